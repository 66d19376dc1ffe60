// Stand-in for AndroidVideoCache's proxy (not served): hands each url on, uncached.
package com.danikula.videocache

import android.content.Context

class HttpProxyCacheServer(context: Context) {
    /**
     * Returns url unchanged; the library gives a local caching proxy url.
     */
    fun getProxyUrl(url: String) = url
}
