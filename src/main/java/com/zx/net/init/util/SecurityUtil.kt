package com.zx.net.init.util

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES (ECB, PKCS5) under the session key agreed with the server, as Base64 text.
 */
object SecurityUtil {

    @JvmStatic
    @JvmOverloads
    fun aesEncrypt(plain: String?, key: String = ServerConfig.sessionKey): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.getEncoder().encodeToString(cipher.doFinal((plain ?: "").toByteArray(Charsets.UTF_8)))
    }

    @JvmStatic
    @JvmOverloads
    fun aesDecrypt(encrypted: String?, key: String = ServerConfig.sessionKey): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted ?: "")), Charsets.UTF_8)
    }
}
