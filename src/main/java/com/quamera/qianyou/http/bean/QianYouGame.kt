/*
 * Gson models for the server's JSON: a game with its video and images, and the code, message and
 * optional data envelope that wraps every reply.
 */
package com.quamera.qianyou.http.bean

import com.google.gson.JsonElement

class QianYouImg(val imageurl: String)

class QianYouVideo(val video: String, val image: String)

class QianYouGame(
    val id: String, val name: String, val client: String, val types: String, val server: String, val biaoqian: String,
    val icon: String, val url: String, val video: QianYouVideo, val imgs: ArrayList<QianYouImg>
)

class BaseResponse(val code: Int, val message: String, val data: JsonElement?)
