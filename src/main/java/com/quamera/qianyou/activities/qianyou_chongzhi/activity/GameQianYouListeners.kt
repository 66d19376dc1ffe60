/*
 * Click handlers and a request callback for the game detail screen. The banner and claim handlers
 * hand a URL to whatever app handles ACTION_VIEW. The copy handler puts the game url on the
 * clipboard and shows a toast. GiftCallback passes every HttpListener call on to the activity, but
 * on success and on error it first toasts the text.
 */
package com.quamera.qianyou.activities.qianyou_chongzhi.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gushenge.core.listeners.HttpListener
import com.quamera.qianyou.http.bean.QianYouGame
import com.quamera.qianyou.utils.Utils

class BannerItemClickListener(private val activity: Activity, private val urls: ArrayList<String>) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes urls, so the list must match the adapter's items one for one, or a tap
        // can go out of range.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urls[position])))
    }
}

class CopyClickListener(private val game: QianYouGame) : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("url", game.url))
        Utils.toast("链接已复制")
    }
}

class LingQuClickListener(private val activity: Activity, private val game: QianYouGame) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(game.url)))
    }
}

class GiftCallback(private val activity: GameQianYouActivity) : HttpListener by activity {
    override fun onSuccess(inf: Any) {
        Utils.toast(inf.toString())
        activity.onSuccess(inf)
    }

    override fun onError(tip: String) {
        Utils.toast(tip)
        activity.onError(tip)
    }
}
