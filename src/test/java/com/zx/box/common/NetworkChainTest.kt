package com.zx.box.common

import android.app.Application
import backend.TestBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.zx.net.NetManager
import com.zx.net.ResultVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.net.init.util.MD5Util
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The client that the app's services use (NetManager): each request is signed by HeaderInterceptor (with the user's
 * token from the service at /network_module/service/token) and goes
 * through RequestControlInterceptor, which by its default config lets six calls of one path in five seconds
 * through and answers the next itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkChainTest {

    interface ProbeApi {
        @POST
        suspend fun post(@Url url: String, @Body body: JsonObject): ResultVo<Any>?
    }

    @Test
    fun requestsAreSignedAndLimitedAsConfigured() = runBlocking {
        TestBackend.start()
        val seen = CopyOnWriteArrayList<Map<String, String?>>()
        val probe = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        probe.createContext("/") { exchange ->
            seen.add(mapOf("params" to exchange.requestHeaders.getFirst("params"), "token" to exchange.requestHeaders.getFirst("token")))
            val answer = """{"code":200,"msg":"ok"}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        probe.start()
        CacheManager.getUserInfoCache().setUserInfo(UserInfoVo(id = 1, token = "token-1"))
        TestBackend.setRequestLimiter(true)
        try {
            val api = NetManager.create(ProbeApi::class.java)
            val url = "http://127.0.0.1:${probe.address.port}/api/stats/probe"
            val codes = (1..7).map { api.post(url, JsonObject())?.code }

            assertEquals(listOf(200, 200, 200, 200, 200, 200, -1001), codes)
            assertEquals(6, seen.size)
            val params = JsonParser.parseString(seen[0]["params"]).asJsonObject
            val ts = params["a"].asString
            assertEquals(ServerConfig.clientId, params["b"].asString)
            assertEquals(MD5Util.md5(ts + "|" + ServerConfig.clientId + "|" + ServerConfig.initVo.signKey), params["c"].asString)
            // the user's token, as the token service hands it to HeaderInterceptor: AES under the session key
            assertEquals(SecurityUtil.aesEncrypt("token-1"), seen[0]["token"])
        } finally {
            CacheManager.getUserInfoCache().clearUserInfo()
            TestBackend.setRequestLimiter(false)
            probe.stop(0)
        }
    }
}
