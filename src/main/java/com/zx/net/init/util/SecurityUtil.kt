package com.zx.net.init.util

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The AES layer of the app's protocol: bodies and the token header travel as AES/ECB/PKCS5 under the session
 * key that the init call handed to the server, in Base64.
 */
object SecurityUtil {

    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    @JvmStatic
    fun aesEncrypt(plain: String?, key: String = ServerConfig.sessionKey): String {
        if (plain.isNullOrEmpty()) return ""
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)
    }

    @JvmStatic
    fun aesDecrypt(encrypted: String?, key: String = ServerConfig.sessionKey): String {
        if (encrypted.isNullOrEmpty()) return ""
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), "AES"))
        return String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8)
    }
}
