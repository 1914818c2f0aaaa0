package com.zx.net.base

import com.zx.net.RequestLoadState
import com.zx.net.ResultVo

/**
 * Turns the backend's envelope into the screens' load state.
 */
open class BaseRepository {

    fun <T> convertResultVo2RequestState(resultVo: ResultVo<T>?): RequestLoadState<T?> {
        if (resultVo == null) return RequestLoadState.Error(null, null)
        return if (resultVo.isSuccess) {
            RequestLoadState.Success(resultVo.data)
        } else {
            RequestLoadState.Error(resultVo.code, resultVo.msg)
        }
    }
}
