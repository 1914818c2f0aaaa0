package com.zx.net.init.module

import android.util.Base64
import com.google.gson.Gson
import com.zx.net.NetManager
import com.zx.net.ResultVo
import com.zx.net.init.model.InitVo
import com.zx.net.init.util.ServerConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

interface InitApi {
    @POST("api/init")
    suspend fun init(@Header("isInit") isInit: Boolean, @Body body: RequestBody): ResultVo<InitVo>?
}

/** Reads a synchronous call's answer; a failed call or an empty body gives null. */
fun <T> parseResponse(call: () -> Response<ResultVo<T>>): ResultVo<T>? =
    try {
        val response = call()
        if (response.isSuccessful) response.body() else null
    } catch (e: Exception) {
        null
    }

/**
 * The init exchange: the app's InitParams (its AES session key among them) go to the server under the server's
 * RSA public key; the answer gives the hosts of each service. The setting `box.api.rsaPubKey` replaces the key.
 */
suspend fun requestInit(): Boolean {
    if (ServerConfig.isInit.get() || !ServerConfig.isIniting.compareAndSet(false, true)) {
        return ServerConfig.isInit.get()
    }
    try {
        System.getProperty("box.api.rsaPubKey")?.takeIf { it.isNotEmpty() }?.let { ServerConfig.serverRsaPubKey = it }
        val params = Gson().toJson(ServerConfig.InitParams())
        val body = rsaEncrypt(params, ServerConfig.serverRsaPubKey).toRequestBody("text/plain".toMediaType())
        val result = NetManager.create(InitApi::class.java).init(true, body)
        val vo = result?.data
        if (result?.isSuccess == true && vo != null) {
            ServerConfig.initVo = vo
            ServerConfig.isInit.set(true)
        }
    } catch (e: Exception) {
        // no answer: the app stays uninitialised and may try again
    } finally {
        ServerConfig.isIniting.set(false)
    }
    return ServerConfig.isInit.get()
}

private fun rsaEncrypt(text: String, publicKey: String): String {
    val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)))
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, key)
    val bytes = text.toByteArray(Charsets.UTF_8)
    val out = java.io.ByteArrayOutputStream()
    var offset = 0
    while (offset < bytes.size) {
        val length = minOf(117, bytes.size - offset)
        out.write(cipher.doFinal(bytes, offset, length))
        offset += length
    }
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}
