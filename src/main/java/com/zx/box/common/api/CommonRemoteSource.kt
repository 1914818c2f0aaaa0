package com.zx.box.common.api

import com.google.gson.JsonObject
import com.zx.box.base.vo.AppFilterVo
import com.zx.net.NetManager
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST

/** Backend calls whose answer is used as the envelope itself. */
class CommonRemoteSource {

    private val api by lazy { NetManager.create(AppFilterApi::class.java) }

    /** The apps that the report of installed games leaves out. */
    suspend fun appFilterReport(): ResultVo<List<AppFilterVo>> = api.appFilterReport(JsonObject())
}

internal interface AppFilterApi {
    @POST("api/appFilter/list")
    suspend fun appFilterReport(@Body json: JsonObject): ResultVo<List<AppFilterVo>>
}
