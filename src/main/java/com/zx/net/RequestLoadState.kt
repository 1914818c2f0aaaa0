package com.zx.net

/**
 * The outcome of a request as the screens see it.
 */
sealed class RequestLoadState<out T> {

    data class Success<out T>(val data: T) : RequestLoadState<T>()

    data class Error(val code: Int? = null, val msg: String? = null) : RequestLoadState<Nothing>() {
        /** The message, as callers that read an error like an exception name it. */
        val message: String? get() = msg
    }
}
