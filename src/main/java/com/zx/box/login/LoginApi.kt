package com.zx.box.login

import com.google.gson.JsonObject
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The user centre's HTTP calls. Every call but nameVerify takes its full URL, built from the host
 * that the init answer gives (ServerConfig.initVo.userCenterDomain). The String bodies are
 * AES-encrypted JSON.
 */
interface LoginApi {

    @POST
    suspend fun login(@Url url: String, @Body body: String): ResultVo<UserInfoVo>

    @POST
    suspend fun getVerifyCode(@Url url: String, @Body body: String): ResultVo<Any>?

    @POST
    suspend fun register(@Url url: String, @Body body: String): ResultVo<UserInfoVo>?

    @POST
    suspend fun bindPhoneSendCode(@Url url: String, @Body body: JsonObject): ResultVo<Any>?

    @POST
    suspend fun phoneBind(@Url url: String, @Body body: JsonObject): ResultVo<Any>?

    @POST
    suspend fun checkCode(@Url url: String, @Body body: JsonObject): ResultVo<Any>?

    @POST
    suspend fun checkPassword(@Url url: String, @Body body: JsonObject): ResultVo<Any>?

    @POST
    suspend fun exchangePhoneBindGetCode(@Url url: String, @Body body: JsonObject): ResultVo<Any>?

    @POST
    suspend fun findPassword(@Url url: String, @Body body: JsonObject): ResultVo<Any>?

    @POST
    suspend fun forgetPassword(@Url url: String, @Body body: JsonObject): ResultVo<ForgetPasswordVo>?

    @POST
    suspend fun setNewPassword(@Url url: String, @Body body: JsonObject): ResultVo<Any>?

    @POST
    suspend fun updatePassword(@Url url: String, @Body body: JsonObject): ResultVo<Any>?

    @POST
    suspend fun verifyAccount(@Url url: String, @Body body: JsonObject): ResultVo<UserInfoVo>?

    @POST("api/gbox/user/nameVerify")
    suspend fun nameVerify(@Body body: JsonObject): ResultVo<Any>?
}
