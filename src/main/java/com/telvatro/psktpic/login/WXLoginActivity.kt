/*
 * Opened through startActiviy from any activity; its button calls login on
 * UserManager.getInstance() and finishes as soon as that call returns.
 */
package com.telvatro.psktpic.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.meijvd.common.UserManager
import com.telvatro.psktpic.R

/**
 * The sign-in screen: one WeChat button, which signs in and closes the screen.
 */
class WXLoginActivity : Activity() {

    companion object {
        fun startActiviy(activity: Activity?) {
            // A null activity makes this a no-op; the intent carries no extras.
            activity?.startActivity(Intent(activity, WXLoginActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_login)
        findViewById<View>(R.id.btn_wx_login).setOnClickListener {
            UserManager.getInstance().login()
            finish()
        }
    }
}
