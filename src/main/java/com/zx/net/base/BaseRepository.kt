package com.zx.net.base

import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.net.ErrorCodeUtils
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo

/**
 * Turns the backend's envelope into the screens' load state. A refused token drops the cached user and posts
 * TOKEN_ERROR_EVENT; the limiter's answer posts REQUEST_LIMIT_EVENT.
 */
open class BaseRepository {

    fun <T> convertResultVo2RequestState(resultVo: ResultVo<T>?): RequestLoadState<T?> {
        if (resultVo == null) return RequestLoadState.Error(null, null)
        val events = BoxBus.get().of(BoxBusBaseEventISubject::class.java)
        when (resultVo.code) {
            ErrorCodeUtils.TOKEN_ERROR -> {
                CacheManager.getUserInfoCache().clearUserInfo()
                events.TOKEN_ERROR_EVENT().post(resultVo.msg)
            }
            ErrorCodeUtils.REQUEST_LIMIT -> events.REQUEST_LIMIT_EVENT().post(resultVo.msg)
        }
        return if (resultVo.isSuccess) {
            RequestLoadState.Success(resultVo.data)
        } else {
            RequestLoadState.Error(resultVo.code, resultVo.msg)
        }
    }
}
