package com.zx.box.common.api

import com.google.gson.JsonObject
import com.zx.box.base.vo.AppFilterVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.NetManager
import com.zx.net.ResultVo

/** The shared backend calls whose answers are used as they come (the envelope itself). */
class CommonRemoteSource {

    private val api: CommonApi by lazy { NetManager.create(CommonApi::class.java) }

    /** The packages that the report of installed apps leaves out. */
    suspend fun appFilterReport(): ResultVo<List<AppFilterVo>> =
        api.appFilterReport(JsonObject()) ?: ResultVo(code = ErrorCodeUtils.NETWORK_ERROR)
}
