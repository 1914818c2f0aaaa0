package com.zx.net.init.util

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES under the session key that the init call hands the server (ServerConfig.sessionKey), Base64: the
 * encrypted request bodies and the token.
 */
object SecurityUtil {

    private fun cipher(mode: Int): Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
        init(mode, SecretKeySpec(ServerConfig.sessionKey.toByteArray(Charsets.UTF_8), "AES"))
    }

    fun aesEncrypt(text: String?): String =
        Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal((text ?: "").toByteArray(Charsets.UTF_8)))

    fun aesDecrypt(text: String?): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text ?: "")), Charsets.UTF_8)
}
