package com.zx.net.init.module

import com.zx.net.ResultVo
import retrofit2.Response

/**
 * The envelope of a synchronous call; an HTTP failure or no body gives an envelope with that
 * HTTP code and no data.
 */
fun <T> parseResponse(call: () -> Response<ResultVo<T>>): ResultVo<T> {
    val response = call()
    return response.body() ?: ResultVo(response.code(), response.message(), null)
}
