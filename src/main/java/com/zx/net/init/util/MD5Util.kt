package com.zx.net.init.util

import java.security.MessageDigest

object MD5Util {

    /** The MD5 of the text's UTF-8 bytes, in lower-case hex. */
    @JvmStatic
    fun md5(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
