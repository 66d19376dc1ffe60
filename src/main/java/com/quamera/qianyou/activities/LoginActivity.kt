/*
 * Sends the typed phone number to the login API and closes the screen only after the server
 * accepts it; a refusal leaves it open with a toast.
 */
package com.quamera.qianyou.activities

import android.os.Bundle
import com.quamera.qianyou.R
import com.quamera.qianyou.net.api.GameApi
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        login.setOnClickListener {
            GameApi.phoneLogin(phone.text.toString()) { finish() }
        }
    }
}
