/*
 * Empty BaseActivity screen that the game page's kefu button opens.
 */
package com.quamera.qianyou.activities.qianyou.ui.activity

import com.quamera.qianyou.activities.BaseActivity

class ContactServiceActivity : BaseActivity()
