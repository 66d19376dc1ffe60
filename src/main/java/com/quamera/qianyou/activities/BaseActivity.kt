/*
 * Common open base for the app's plain Activity screens.
 */
package com.quamera.qianyou.activities

import android.app.Activity

open class BaseActivity : Activity()
