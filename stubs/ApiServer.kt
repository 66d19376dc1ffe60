// Stand-in for the app's server: serves base_url on this machine from stubs/server.json.
package com.quamera.qianyou.server

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Replies with HTTP 200, sending stubs/game.png for /game.png and otherwise a JSON map chosen by
 * the ac query value, whose code field carries the outcome; lb_details hands out gifts by removing
 * them from a list kept across requests.
 */
object ApiServer {
    fun start(): HttpServer {
        val data = JsonParser.parseString(File("stubs/server.json").readText()).asJsonObject
        val gifts = data["gifts"].asJsonArray.toMutableList()
        fun reply(code: Int, message: String, data: Any? = null) = mapOf("code" to code, "message" to message, "data" to data)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8089), 0)
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val game = data["games"].asJsonObject[query["gid"]]
            val body = if (exchange.requestURI.path == "/game.png") File("stubs/game.png").readBytes() else Gson().toJson(
                when (query["ac"]) {
                    "details" -> if (game == null) reply(0, "游戏不存在") else reply(1, "", game)
                    "phone_login" -> if (query["phone"]!!.matches(Regex("\\d{11}"))) reply(1, "", query["phone"])
                    else reply(0, "手机号格式不正确")
                    "is_cert" -> if (game == null) reply(0, "游戏不存在")
                    else if (data["certified"].asJsonArray.any { it.asString == query["uid"] }) reply(1, "") else reply(2, "请先实名认证")
                    "lb_details" -> if (gifts.isEmpty()) reply(0, "礼包已领完") else reply(1, "", gifts.removeAt(0))
                    else -> reply(0, "没有这个接口")
                }
            ).toByteArray()
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return server
    }
}
