package com.zx.jpush.api

import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceVo
import com.zx.jpush.bean.JNewMsgPushState
import com.zx.jpush.bean.JPushSettingData
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

// 推送
interface PushApi {

    // 设置推送接口
    @POST("/api/jpushSetup/submit")
    suspend fun setupJPush(@Body json: JsonObject): ResultVo<Any>?

    // 获取当前设置开关
    @POST("/api/jpushSetup/list")
    suspend fun getSetupJPushList(@Body json: JsonObject): ResultVo<List<JPushSettingData>>?

    // 绑定用户极光id
    @POST("/api/appJpush/submit")
    suspend fun accountBindJPush(@Body json: JsonObject): ResultVo<Any>?

    // 解绑用户极光id
    @POST("/api/appJpush/delete")
    suspend fun accountUnBindJPush(@Body json: JsonObject): ResultVo<Any>?

    // 标记动态为已读
    @POST("/api/post/viewMyDynamicInfo")
    suspend fun myDynamicRead(@Body json: JsonObject): ResultVo<Any>?

    // 点赞评论标记为已读
    @POST("/api/userLiked/clearOneLikedRedDot")
    suspend fun myLikeRead(@Body json: JsonObject): ResultVo<Any>?

    // 反馈消息全部标记为已读
    @POST("/api/feedback/readAll")
    suspend fun feedbackReadAll(): ResultVo<Any>?

    /**
     * 获取新消息推送开关状态
     */
    @POST("/api/gbox/team/triggerNewMsgPushState")
    suspend fun triggerNewMsgPushState(): ResultVo<JNewMsgPushState>?

    /**
     * 云手机详情
     */
    @POST
    suspend fun getCloudDeviceDetails(
        @Body json: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/phoneDetails"
    ): ResultVo<CloudDeviceVo>?
}
