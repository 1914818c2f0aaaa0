/*
 * Wraps each PushApi endpoint in a suspend function that packs its plain arguments into a Gson
 * JsonObject request body and returns the endpoint's nullable ResultVo unchanged. Every call goes
 * through one lazily created PushApi instance. No call catches exceptions, so network or parsing
 * failures reach the caller.
 */
package com.zx.jpush.impl

import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceVo
import com.zx.jpush.api.PushApi
import com.zx.jpush.bean.JNewMsgPushState
import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.net.ResultVo

class PushRemoteSource {
    /**
     * Built by createPushApiService on first access and then reused by every method, because lazy
     * caches the first result.
     */
    private val pushApiService: PushApi by lazy {
        createPushApiService()
    }

    // 绑定极光id
    suspend fun accountBindJPush(registrationId: String): ResultVo<Any>? {
        val jsonObject = JsonObject()
        jsonObject.addProperty("registrationId", registrationId)
        return pushApiService.accountBindJPush(jsonObject)
    }

    // 解绑定极光id
    suspend fun accountUnBindJPush(registrationId: String): ResultVo<Any>? {
        val jsonObject = JsonObject()
        jsonObject.addProperty("registrationId", registrationId)
        return pushApiService.accountUnBindJPush(jsonObject)
    }

    /**
     * 云手机详情
     */
    suspend fun getCloudDeviceDetails(
            phoneId: String,
            phoneSupplier: Int
    ): ResultVo<CloudDeviceVo>? {
        val json = JsonObject()
        json.addProperty("phoneId", phoneId)
        json.addProperty("phoneSupplier", phoneSupplier)
        // The url argument is left out, so the interface default is used: a full URL built from
        // ServerConfig.initVo.phoneDomain and read at the time of each call, not a path on the
        // base URL.
        return pushApiService.getCloudDeviceDetails(json)
    }

    /**
     * 获取当前设置开关
     */
    suspend fun getSetupJPushList(): ResultVo<List<JPushSettingData>>? {
        // The endpoint takes a @Body parameter, so an empty JSON object is sent even though no
        // filter fields are set.
        val json = JsonObject()
        return pushApiService.getSetupJPushList(json)
    }

    /**
     * 点赞评论标记为已读
     */
    suspend fun myLikeRead(
            postId: Long,
            likedPostId: Long,
            likedType: Int,
            commentId: Long,
            commentReplyId: Long
    ): ResultVo<Any>? {
        val json = JsonObject()
        json.addProperty("postId", postId)
        json.addProperty("likedPostId", likedPostId)
        json.addProperty("likedType", likedType)
        json.addProperty("commentId", commentId)
        json.addProperty("commentReplyId", commentReplyId)
        return pushApiService.myLikeRead(json)
    }

    /**
     * 动态已读
     */
    suspend fun myDynamicRead(id: Long, createUserId: Long): ResultVo<Any>? {
        val json = JsonObject()
        json.addProperty("id", id)
        json.addProperty("createUserId", createUserId)
        return pushApiService.myDynamicRead(json)
    }

    /**
     * 设置推送接口
     */
    suspend fun setupJPush(jpushType: PushType, switchType: SwitchType): ResultVo<Any>? {
        val json = JsonObject()
        // The enums' value fields are sent, not their names. Changing an enum's value therefore
        // changes what the server receives.
        json.addProperty("jpushType", jpushType.value)
        json.addProperty("switchType", switchType.value)
        return pushApiService.setupJPush(json)
    }

    /**
     * 反馈消息全部已读
     */
    suspend fun feedbackReadAll(): ResultVo<Any>? {
        // This endpoint declares no body, so nothing is built here.
        return pushApiService.feedbackReadAll()
    }

    /**
     * 获取新消息推送开关状态
     */
    suspend fun triggerNewMsgPushState(): ResultVo<JNewMsgPushState>? {
        // Passes the service result straight through. A null ResultVo is returned as is.
        return pushApiService.triggerNewMsgPushState()
    }
}
