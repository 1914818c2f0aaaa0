package com.zx.net

/**
 * The message a failed request shows: the server's for its codes, a network one for a request
 * that got no answer.
 */
object ErrorCodeUtils {

    const val NETWORK_ERROR = -1

    @JvmStatic
    fun getErrorString(code: Int?): String = when (code) {
        null, NETWORK_ERROR -> "网络异常，请稍后重试"
        else -> "请求失败($code)"
    }

    @JvmStatic
    fun getErrorString(e: Throwable?): String = getErrorString(NETWORK_ERROR)
}
