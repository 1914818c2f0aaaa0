/*
 * Declares Retrofit POST endpoints to fetch check-in records and to submit a check-in. Each URL
 * defaults to a path under the configured phone domain, read when the call is made.
 */
package com.zx.box.vm.sign

import com.google.gson.JsonObject
import com.zx.box.vm.sign.model.SignInVo
import com.zx.box.vm.sign.model.SignInVoItem
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface SignInApi {

    //签到记录
    @POST
    suspend fun signRecord(@Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/getCheckInInfo"): ResultVo<SignInVoItem>

    //立即签到
    @POST
    suspend fun signIn(@Body data: JsonObject, @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/checkIn"): ResultVo<SignInVo>

}
