/*
 * Adds two headers to outgoing OkHttp requests. The token header carries the user token after
 * SecurityUtil.aesEncrypt. The params header carries a RequestSignature serialised to JSON. The
 * token service is looked up through BoxRouter on every request; when that lookup or the token is
 * null, an empty string is encrypted instead. Requests whose address without its query matches
 * ignoreInterceptApi pass through unchanged.
 */
package com.zx.box.network.interceptor

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zx.box.network.service.UserTokenService
import com.zx.net.init.util.MD5Util
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig
import com.zx.box.router.BoxRouter
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    companion object {

        private val ignoreInterceptApi = ArrayList<String>().apply {
            add("https://www.gstatic.com/generate_204") // 网络连通性检测
            add("https://api.example/api/init")
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 比较不带查询参数的完整地址
        val url = request.url.newBuilder().query(null).build().toString()
        if (ignoreInterceptApi.contains(url)) {
            return chain.proceed(request)
        }
        val tokenService =
            BoxRouter.navigation("/network_module/service/token") as UserTokenService?
        val userToken = tokenService?.token ?: ""
        return chain.proceed(
            request.newBuilder()
                .addHeader(
                    "token", SecurityUtil.aesEncrypt(userToken)
                )
                .addHeader(
                    "params", Gson().toJson(
                        RequestSignature()
                    )
                )
                .build()
        )
    }

    /**
     * The properties are initialised in order, so signature hashes the timestamp and clientId set
     * just above. For example, timestamp 1000 and clientId 7 hash the string 1000|7| followed by
     * the signKey. Gson writes the fields under the keys a, b and c.
     */
    class RequestSignature {
        @SerializedName("a")
        var timestamp: String = (System.currentTimeMillis() / 1000).toString()  // 客户端请求时间时间戳(秒)
        @SerializedName("b")
        var clientId: String = ServerConfig.clientId
        @SerializedName("c")
        var signature: String? =
            MD5Util.md5(timestamp + "|" + clientId + "|" + ServerConfig.initVo.signKey)
    }
}
