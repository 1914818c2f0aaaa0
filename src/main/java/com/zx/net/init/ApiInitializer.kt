package com.zx.net.init

import com.google.gson.Gson
import com.zx.box.log.BLog
import com.zx.net.NetManager
import com.zx.net.ResultVo
import com.zx.net.init.model.InitVo
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

/**
 * The backend's init call: hands the server the AES session key (InitParams, under the server's RSA
 * public key) and takes the hosts of its services (InitVo) into ServerConfig. The setting
 * box.api.rsaPubKey, given with box.api.base, is the public key of the server that setting names.
 */
object ApiInitializer {

    private interface InitApi {
        @POST("api/init")
        suspend fun init(@Body params: String, @Header("isInit") isInit: String = "true"): ResultVo<InitVo>?
    }

    fun init(block: (Boolean) -> Unit) {
        if (!ServerConfig.isIniting.compareAndSet(false, true)) return
        System.getProperty("box.api.rsaPubKey")?.let { ServerConfig.serverRsaPubKey = it }
        CoroutineScope(Dispatchers.IO).launch {
            val success = try {
                val params = rsaEncrypt(Gson().toJson(ServerConfig.InitParams()))
                val result = NetManager.create(InitApi::class.java).init(params)
                if (result?.isSuccess == true && result.data != null) {
                    ServerConfig.initVo = result.data
                    ServerConfig.isInit.set(true)
                }
                ServerConfig.isInit.get()
            } catch (e: Exception) {
                BLog.e("init failed: ${e.message}")
                false
            } finally {
                ServerConfig.isIniting.set(false)
            }
            block(success)
        }
    }

    /** RSA (PKCS#1) in blocks of 117 bytes, the most a 1024-bit key takes, Base64. */
    private fun rsaEncrypt(text: String): String {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(ServerConfig.serverRsaPubKey)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        val bytes = text.toByteArray(Charsets.UTF_8)
        val out = java.io.ByteArrayOutputStream()
        for (start in bytes.indices step 117) {
            out.write(cipher.doFinal(bytes, start, minOf(117, bytes.size - start)))
        }
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }
}
