/*
 * Two empty BaseActivity screens that the game page starts.
 */
package com.quamera.qianyou.activities.qianyou_chongzhi.activity

import com.quamera.qianyou.activities.BaseActivity

class AppraiseQianYouActivity : BaseActivity()

class BuyGameYiYuanActivity : BaseActivity()
