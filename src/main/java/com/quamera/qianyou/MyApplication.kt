/*
 * Holds the running Application in a static field and builds the shared video cache proxy from it
 * lazily, only after onCreate has set instance.
 */
package com.quamera.qianyou

import android.app.Application
import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: MyApplication
        private val proxy by lazy { HttpProxyCacheServer(instance) }

        fun getProxy(context: Context): HttpProxyCacheServer? = proxy
    }
}
