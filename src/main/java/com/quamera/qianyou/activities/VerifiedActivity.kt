/*
 * Screen with no behaviour of its own beyond BaseActivity.
 */
package com.quamera.qianyou.activities

class VerifiedActivity : BaseActivity()
