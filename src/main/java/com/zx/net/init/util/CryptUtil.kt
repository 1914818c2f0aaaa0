package com.zx.net.init.util

/**
 * The passwords the user centre takes are MD5-encoded; callers catch what a missing password throws.
 */
object CryptUtil {
    fun MD5Encode(text: String?): String = MD5Util.md5(requireNotNull(text) { "no text to encode" })
}
