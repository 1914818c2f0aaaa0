/*
 * Declares two suspend Retrofit POST calls that send a JSON body for a token and return a nullable
 * ResultVo<TokenVo>; each URL defaults to a path appended to ServerConfig.initVo.phoneDomain, read
 * on every call.
 */
package com.zx.box.agora

import com.google.gson.JsonObject
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AgoraTokenApi {

    /**
     * 获取token
     */
    @POST
    suspend fun getRtcToken(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/rtcToken"
    ): ResultVo<TokenVo>?


    /**
     * 获取token
     */
    @POST
    suspend fun getRtmToken(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/rtmToken"
    ): ResultVo<TokenVo>?


}
