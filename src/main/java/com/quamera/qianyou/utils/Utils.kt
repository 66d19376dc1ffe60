/*
 * Keeps the uid in private preferences, where empty means logged out, plus name trimming and
 * toasts.
 */
package com.quamera.qianyou.utils

import android.content.Context
import android.widget.Toast
import com.quamera.qianyou.MyApplication

object Utils {
    private val user get() = MyApplication.instance.getSharedPreferences("user", Context.MODE_PRIVATE)

    var uid: String
        get() = user.getString("uid", "")!!
        set(value) = user.edit().putString("uid", value).apply()

    fun isLogin() = uid != ""

    /**
     * Keeps the text before the first full-width or ASCII open bracket: "A（B)" gives "A".
     */
    fun formatName(name: String) = name.split('（', '(')[0]

    fun toast(msg: String) = Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_SHORT).show()
}
