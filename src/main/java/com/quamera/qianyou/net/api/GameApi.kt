/*
 * Server calls for games, gifts, certification and phone login, all built on get. get reports the
 * start on the caller's thread and fetches and parses the reply on a new thread. It then runs the
 * call's handler and the listener's finish on the main thread. Each call treats code 1 as success
 * and sends message to a toast or to onError otherwise.
 */
package com.quamera.qianyou.net.api

import com.google.gson.Gson
import com.gushenge.core.listeners.HttpListener
import com.quamera.qianyou.MyApplication
import com.quamera.qianyou.R
import com.quamera.qianyou.api.ApiUrls
import com.quamera.qianyou.http.bean.BaseResponse
import com.quamera.qianyou.http.bean.QianYouGame
import com.quamera.qianyou.utils.Utils
import java.net.URL
import kotlin.concurrent.thread

object GameApi {
    private val gson = Gson()

    private fun get(url: String, listener: HttpListener? = null, done: (BaseResponse) -> Unit) {
        listener?.onRequestStart()
        thread {
            val address = MyApplication.instance.getString(R.string.base_url) + url
            // An I/O or JSON failure throws here, off the main thread, and neither done nor
            // onRequestFinish is called.
            val reply = gson.fromJson(URL(address).readText(), BaseResponse::class.java)
            MyApplication.instance.mainExecutor.execute {
                done(reply)
                listener?.onRequestFinish()
            }
        }
    }

    fun getQianYouGame(gid: String, done: (QianYouGame) -> Unit) = get(ApiUrls.details + "&gid=" + gid) {
        if (it.code == 1) done(gson.fromJson(it.data, QianYouGame::class.java)) else Utils.toast(it.message)
    }

    fun requestGift(listener: HttpListener) = get(ApiUrls.lbDetails + "&uid=" + Utils.uid, listener) {
        if (it.code == 1) listener.onSuccess(it.data!!.asString) else listener.onError(it.message)
    }

    fun getGameAccount(gid: String, done: (BaseResponse) -> Unit) =
        get(ApiUrls.isCert + "&uid=" + Utils.uid + "&gid=" + gid, done = done)

    fun phoneLogin(phone: String, done: () -> Unit) = get(ApiUrls.phoneLogin + "&phone=" + phone) {
        if (it.code == 1) {
            // For a successful login the data is the uid, which is kept in preferences.
            Utils.uid = it.data!!.asString
            done()
        } else Utils.toast(it.message)
    }
}
