/*
 * Callbacks for the stages of one HTTP request; every method has an empty default, so implementers
 * override only what they need.
 */
package com.gushenge.core.listeners

interface HttpListener {
    fun onRequestStart() {}
    fun onSuccess(inf: Any) {}
    fun onSuccessWithMessage(inf: Any, msg: String) {}
    fun onPageSuccess(inf: Any, page: Int, pageSize: Int) {}
    fun onPageSuccessWithMessage(inf: Any, page: Int, pageSize: Int, msg: String) {}
    fun onError(tip: String) {}
    fun onRequestFinish() {}
}
