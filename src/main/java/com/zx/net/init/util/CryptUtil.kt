package com.zx.net.init.util

object CryptUtil {

    /** Passwords go to the server as their MD5. */
    @JvmStatic
    fun MD5Encode(text: String?): String = MD5Util.md5(text)
}
