/*
 * Shows a game detail screen. onCreate inflates the layout and calls initView, which reads the
 * "gid" extra and fetches the game through GameApi. The fetch callback fills the text fields, a
 * proxied auto-starting video, the icon and a horizontal screenshot strip. The copy, claim, gift
 * and free-account click handlers are attached only once that fetch returns. onPause stops all
 * video playback, and the HttpListener overrides simply forward to BaseActivity.
 */
package com.quamera.qianyou.activities.qianyou_chongzhi.activity

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.listeners.HttpListener
import com.quamera.qianyou.MyApplication
import com.quamera.qianyou.R
import com.quamera.qianyou.activities.BaseActivity
import com.quamera.qianyou.activities.LoginActivity
import com.quamera.qianyou.activities.VerifiedActivity
import com.quamera.qianyou.activities.qianyou.ui.activity.ContactServiceActivity
import com.quamera.qianyou.http.bean.QianYouImg
import com.quamera.qianyou.net.api.GameApi
import com.quamera.qianyou.utils.ImageLoader
import com.quamera.qianyou.utils.Utils

import kotlinx.android.synthetic.main.activity_game_qianyou.*

import org.jetbrains.anko.startActivity

class GameQianYouActivity : BaseActivity(), HttpListener {
    /**
     * Looks up a string in the application's manifest meta-data by key, and returns an empty
     * string when getApplicationInfo throws NameNotFoundException.
     */
    private fun getApplicationMetaValue(metaKey: String): String {
        return try {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString(metaKey)!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    override fun onRequestFinish() {
        super.onRequestFinish()
    }

    private fun initView() {
        kefu.setOnClickListener {
            startActivity<ContactServiceActivity>()
        }
        // The id read here is shared by the review screen and the game request below, so it must
        // be set before either uses it.
        gid = intent.getStringExtra("gid").toString()
        gamePingrl.setOnClickListener {
            startActivity<AppraiseQianYouActivity>("gid" to gid)
        }
        // Everything that depends on the game data, labels and click handlers alike, is set up
        // inside this callback, where it is the loaded game.
        GameApi.getQianYouGame(gid) {
            gamename.text = Utils.formatName(it.name)
            adminname.text = it.client
            gametype.text = it.types
            gameserver.text = it.server
            liucheng.text =
                "1、点击免费领号；\n2、成功后，你将直接获得拥有该商品信息的账号密码，账号为无绑定资料的新注册账号，可自行绑定信息；\n3、可在个人中心查看账号信息；\n4、领号后24小时内未进行游戏登录，账号将进行回收，提供给其他用户；\n5、根据国家相关法律规定，未成年人不能参与虚拟物品交易；"
            gameName.text = Utils.formatName(it.name)
            gameType.text = it.types
            gameBiaoQian.text = it.biaoqian
            // The video URL is routed through the application's proxy, and the non-null assertion
            // means getProxy must return a proxy here.
            val proxy =
                MyApplication.getProxy(activity)!!
            val proxyUrl = proxy.getProxyUrl(it.video.video)
            jzvideo.setUp(proxyUrl, "", Jzvd.SCREEN_NORMAL)
            Glide.with(activity).load(it.video.image).into(jzvideo.posterImageView)
            Glide.with(activity).load(it.icon).into(gameIcon)
            // Simulating a tap on the start button makes the video begin playing as soon as it is
            // set up, without user action.
            jzvideo.startButton.performClick()
            myrecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            val gameBannerAdapter = GameDetailBannerAdapter(R.layout.game_detail_banner_item, it.imgs)
            myrecycler.adapter = gameBannerAdapter
            // Screenshot URLs are collected in the same order as the adapter's items, so a clicked
            // position maps to the matching URL in BannerItemClickListener.
            val urlList = ArrayList<String>()
            it.imgs.forEach {
                urlList.add(it.imageurl)
            }
            gameBannerAdapter.setOnItemClickListener(BannerItemClickListener(this, urlList))
            copyurl.setOnClickListener(CopyClickListener(it))
            lingqu.setOnClickListener(LingQuClickListener(this, it))
            gameGift.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Gift requests are sent only for logged-in users, with the activity receiving
                    // the result through GiftCallback; anyone else is sent to LoginActivity.
                    if (Utils.isLogin()) {
                        GameApi.requestGift(GiftCallback(this@GameQianYouActivity))
                    } else {
                        startActivity<LoginActivity>()
                    }
                }
            })
            // The view parameter is ignored with an underscore so that it inside this lambda still
            // refers to the game.
            linghao.setOnClickListener { _ ->
                //这个去充值页面
                if (Utils.isLogin()) {
                    // Code 1 opens the purchase screen with the game's tag, poster image, id and a
                    // fixed price of "1". Code 2 requires identity verification first, and any
                    // other code only shows the server's message.
                    GameApi.getGameAccount(it.id) { account -> //去点击免费领号
                        when (account.code) {
                            1 -> {
                                startActivity<BuyGameYiYuanActivity>(
                                    "titles" to it.biaoqian,
                                    "img" to it.video.image,
                                    "price" to "1",
                                    "gameId" to it.id
                                )
                            }
                            2 -> startActivity<VerifiedActivity>()
                            else -> Utils.toast(account.message)
                        }
                    }
                } else {
                    //去登录
                    startActivity<LoginActivity>()
                }
            }
        }
    }

    /**
     * Leaving the screen releases every Jzvd player, calls goOnPlayOnPause and resets the
     * library's normal orientation to portrait.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        Jzvd.goOnPlayOnPause()
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Holds the Activity itself so that Glide calls and the layout manager inside lambdas get an
     * Activity context rather than the lambda receiver.
     */
    val activity = this
    var gid = ""
    var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_qianyou)
        initView()

    }

    override fun onSuccessWithMessage(inf: Any, msg: String) {
        super.onSuccessWithMessage(inf, msg)
    }

    override fun onSuccess(inf: Any) {
        super.onSuccess(inf)
    }

    override fun onPageSuccessWithMessage(inf: Any, page: Int, pageSize: Int, msg: String) {
        super.onPageSuccessWithMessage(inf, page, pageSize, msg)
    }

    override fun onPageSuccess(inf: Any, page: Int, pageSize: Int) {
        super.onPageSuccess(inf, page, pageSize)
    }

    override fun onRequestStart() {
        super.onRequestStart()

    }

    override fun onError(tip: String) {
        super.onError(tip)
    }

    /**
     * Binds each QianYouImg by loading its imageurl into the item's image view. Clicks are handled
     * by the listener attached in initView.
     */
    class GameDetailBannerAdapter(layoutId: Int, data: ArrayList<QianYouImg>) :
        BaseQuickAdapter<QianYouImg, BaseViewHolder>(layoutId, data) {
        override fun convert(helper: BaseViewHolder, item: QianYouImg) {
            ImageLoader.load(
                helper.getView(R.id.image),
                item.imageurl
            )
        }
    }
}
