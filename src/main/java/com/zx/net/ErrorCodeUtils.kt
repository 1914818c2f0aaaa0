package com.zx.net

/**
 * The answer codes that the app tells apart, and the message shown for a code.
 */
object ErrorCodeUtils {

    /** The token was refused: the user has to log in again. */
    const val TOKEN_ERROR = 401

    /** The request limiter stopped the request before it was sent. */
    const val REQUEST_LIMIT = -1001

    /** The request failed on the way: no answer. */
    const val NETWORK_ERROR = -1

    @JvmStatic
    fun getErrorString(code: Int?): String = when (code) {
        NETWORK_ERROR -> "网络异常，请稍后再试"
        TOKEN_ERROR -> "登录已失效，请重新登录"
        REQUEST_LIMIT -> "请求过于频繁，请稍后再试！"
        else -> "请求失败($code)"
    }

    /** A request that threw got no answer: the network message. */
    @JvmStatic
    fun getErrorString(e: Throwable?): String = getErrorString(NETWORK_ERROR)
}
