package com.zx.box.common.api

import com.google.gson.JsonObject
import com.zx.box.base.vo.AppFilterVo
import com.zx.net.NetManager
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST

/** The list of packages that the report of installed games leaves out. */
interface AppFilterApi {
    @POST("api/app/filterReport")
    suspend fun appFilterReport(@Body json: JsonObject): ResultVo<List<AppFilterVo>>
}

/**
 * The backend calls that are made directly, without a repository's load state.
 */
class CommonRemoteSource {

    private val api by lazy { NetManager.create(AppFilterApi::class.java) }

    suspend fun appFilterReport(): ResultVo<List<AppFilterVo>> = api.appFilterReport(JsonObject())
}
