/*
 * Wraps AgoraTokenApi by building the JSON request bodies for the RTC and RTM token calls and
 * passing back the network result unchanged.
 */
package com.zx.box.agora

import com.google.gson.JsonObject
import com.zx.net.ResultVo

class AgoraTokenRemoteSource {

    /**
     * Lazily built on the first token request, so creating this class does not call
     * networkServiceInit.
     */
    private val networkService by lazy { networkServiceInit<AgoraTokenApi>() }

    /**
     * 获取rtc的token
     */
    suspend fun getRtcToken(rtcUserId: Int, phoneId: String): ResultVo<TokenVo>? {
        val jsonObject = JsonObject()
        jsonObject.addProperty("rtmUserId", rtcUserId)
        jsonObject.addProperty("phoneId", phoneId)
        return networkService.getRtcToken(jsonObject)
    }


    /**
     * 获取rtm的token
     */
    suspend fun getRtmToken(rtmUserId: String): ResultVo<TokenVo>? {
        val jsonObject = JsonObject()
        jsonObject.addProperty("rtmUserId", rtmUserId)
        return networkService.getRtmToken(jsonObject)
    }


}
