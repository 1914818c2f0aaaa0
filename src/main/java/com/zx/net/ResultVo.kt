package com.zx.net

/**
 * The backend's answer envelope: code (200 is success), msg and the data.
 */
open class ResultVo<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
) {
    val isSuccess: Boolean
        get() = code == CODE_SUCCESS

    companion object {
        const val CODE_SUCCESS = 200
    }
}
