/*
 * Robolectric tests that run the game page and the login screen against the local ApiServer. They
 * check the shown text, the activity each tap starts, toasts and the clipboard. Replies arrive
 * from real threads, so until keeps idling the main looper until a condition holds. shown sums a
 * game page up in one string, and tap describes the next started activity.
 */
package com.quamera.qianyou

import android.content.*
import android.os.Looper
import android.view.*
import android.widget.TextView
import cn.jzvd.Jzvd
import com.quamera.qianyou.activities.LoginActivity
import com.quamera.qianyou.activities.qianyou_chongzhi.activity.GameQianYouActivity
import com.quamera.qianyou.net.api.GameApi
import com.quamera.qianyou.server.ApiServer
import com.quamera.qianyou.utils.Utils
import kotlinx.android.synthetic.main.activity_game_qianyou.*
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast

const val URL = "http://127.0.0.1:8089/"

/** Idles the main looper until [done]. */
fun until(done: () -> Boolean) {
    // 500 rounds of 10 ms give about five seconds before fail.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail()
}

fun open(gid: String) = Robolectric.buildActivity(GameQianYouActivity::class.java, Intent().putExtra("gid", gid)).setup()

fun shown(gid: String): String {
    val game = open(gid).get()
    // Waits for either a toast or both the icon and the video poster to be loaded.
    until { toast() != null || game.gameIcon.drawable != null && game.jzvideo.posterImageView.drawable != null }
    val screen = game.jzvideo.parent as ViewGroup
    val texts = (0 until screen.childCount).mapNotNull { (screen.getChildAt(it) as? TextView)?.text }
    return "$texts video ${game.jzvideo.jzDataSource?.currentUrl}, banners ${game.myrecycler.adapter?.itemCount}, toast ${toast()}"
}

/** The start (README). */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun main() = ApiServer.start().run {
        // Reads gid from a system property and prints the summary; stop(0) frees the port.
        println(shown(System.getProperty("gid")))
        stop(0)
    }
}

@RunWith(RobolectricTestRunner::class)
class QianYouTest {
    /**
     * JUnit makes a new instance per test, so each test starts its own server on 8089, and the
     * After method frees the port.
     */
    private val server = ApiServer.start()
    private val screen by lazy { open("1") }
    /**
     * Lazy, so a test builds the screen on first use; game also waits until the name has loaded.
     */
    private val game by lazy { screen.get().also { until { it.gamename.text.isNotEmpty() } } }

    @After
    fun stop() = server.stop(0)

    private fun tap(view: View, vararg extras: String): String {
        view.performClick()
        // A start can follow a server reply, so wait until one is recorded.
        until { shadowOf(game).peekNextStartedActivity() != null }
        val intent = shadowOf(game).nextStartedActivity
        // Explicit intents give their simple class name, implicit ones their action and data, such
        // as ACTION_VIEW with the game url.
        val target = intent.component?.className?.substringAfterLast('.') ?: "${intent.action} ${intent.dataString}"
        return (listOf(target) + extras.map { intent.getStringExtra(it) }).joinToString(" ")
    }

    @Test
    fun showsGame() {
        val shown = shown("1")
        assertTrue(shown.startsWith("[仙侠, 安卓, 角色扮演, 双线1服, 仙侠, 角色扮演, 仙侠VIP, 1、点击免费领号"))
        assertTrue(shown.endsWith("video ${URL}game/1.mp4, banners 2, toast null"))
        // Game 9 has no entry on the server, so the error message of the details call ends up in
        // the toast.
        assertTrue(shown("9").endsWith("toast 游戏不存在"))
    }

    @Test
    fun kefuOpensContactService() = assertEquals("ContactServiceActivity", tap(game.kefu))

    @Test
    fun reviewsOpenWithGid() = assertEquals("AppraiseQianYouActivity 1", tap(game.gamePingrl, "gid"))

    @Test
    fun bannerItemOpensItsOwnImage() {
        until { game.myrecycler.childCount == 2 }
        assertEquals("${Intent.ACTION_VIEW} ${URL}game.png?2", tap(game.myrecycler.getChildAt(1)))
    }

    @Test
    fun lingquOpensGameUrl() = assertEquals("${Intent.ACTION_VIEW} ${URL}game/1", tap(game.lingqu))

    @Test
    fun copyPutsUrlOnClipboard() {
        game.copyurl.performClick()
        assertEquals(URL + "game/1", game.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertEquals("链接已复制", toast())
    }

    @Test
    fun giftHandsOutCodesUntilNoneLeft() {
        assertEquals("LoginActivity", tap(game.gameGift))
        Utils.uid = "13800000002"
        // The server hands out gifts in order and removes each one, so two codes come and then the
        // message for none left.
        for (text in listOf("QY-1001", "QY-1002", "礼包已领完")) {
            game.gameGift.performClick()
            until { toast() == text }
        }
    }

    @Test
    fun accountByCertification() {
        // Not logged in, then a certified uid, then an uncertified one lead to three different
        // screens.
        assertEquals("LoginActivity", tap(game.linghao))
        Utils.uid = "13800000001"
        assertEquals("BuyGameYiYuanActivity 仙侠VIP ${URL}game.png 1 1", tap(game.linghao, "titles", "img", "price", "gameId"))
        Utils.uid = "13800000002"
        assertEquals("VerifiedActivity", tap(game.linghao))
        var code = 1
        // An unknown gid must still reach done, with code 0.
        GameApi.getGameAccount("9") { code = it.code }
        until { code == 0 }
    }

    @Test
    fun pauseReleasesVideo() {
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true
        assertEquals(game.jzvideo, Jzvd.CURRENT_JZVD)
        screen.pause()
        assertNull(Jzvd.CURRENT_JZVD)
    }

    @Test
    fun loginKeepsUidOrShowsWhyNot() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.phone.setText("12345")
        login.login.performClick()
        // A number that is not 11 digits is refused with a toast, and the screen stays open.
        until { toast() == "手机号格式不正确" }
        login.phone.setText("13800000001")
        login.login.performClick()
        // An 11-digit number is stored as uid, and the screen finishes.
        until { login.isFinishing && Utils.isLogin() }
    }
}
