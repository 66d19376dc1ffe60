/*
 * Loads an image URL into an ImageView with Glide.
 */
package com.quamera.qianyou.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    fun load(view: ImageView, url: String) = Glide.with(view).load(url).into(view)
}
