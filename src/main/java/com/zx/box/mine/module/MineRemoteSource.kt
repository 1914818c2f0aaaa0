/*
 * Turns calls from the personal ("mine") screens into requests on the MineApi service. Each
 * suspend method packs its arguments into a Gson JsonObject, a multipart body or a single file
 * part, then returns the service's result unchanged. The service object is built lazily, once, and
 * every method reaches it through getMineApiService, so nothing is created until the first
 * request. Most requests use the service's own routes. The phone binding, logout verification and
 * password methods instead pass a full URL built from ServerConfig.initVo.userCenterDomain. No
 * state is kept between calls apart from the lazily built service, and no method here calls or
 * retries another request.
 */
package com.zx.box.mine.module

import android.text.TextUtils

import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.JsonObject
import com.zx.box.common.model.FrameVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.MessageVo
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.model.UpGradeVo
import com.zx.box.log.BLog
import com.zx.box.mine.MineApi
import com.zx.box.mine.model.FansAndFollowCount
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.model.FeedBackExtVo
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.mine.model.GetAcquiredFrameListVo
import com.zx.box.mine.model.GetNotGainFrameListVo
import com.zx.box.mine.model.GetQQVo
import com.zx.box.mine.model.GetUserFrameVo
import com.zx.box.mine.model.IntegralInfoVo
import com.zx.box.mine.model.IntegralListVo
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.model.LogoutReasonVo
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.model.MineHeadVo
import com.zx.box.mine.model.MyCloudExchangeLinkVo
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.model.QQKfVo
import com.zx.box.mine.model.TaskDetail
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.box.mine.model.UserLevelRecordVo
import com.zx.box.mine.model.VipLevelTopInfoVo
import com.zx.box.mine.model.VipTaskInfoVo
import com.zx.box.mine.model.VipTaskRecordVo
import com.zx.box.mine.model.VipWelfareVo
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo
import com.zx.net.init.util.CryptUtil
import com.zx.net.init.util.ServerConfig

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 个人页面网络来源
 */
class MineRemoteSource {

        /**
         * Kotlin's lazy runs createMineApiService on the first read of value and caches what it
         * returns. In the default synchronized mode, concurrent first callers still share one
         * instance.
         */
        private val mineApiService: Lazy<MineApi> = lazy {
                createMineApiService()
        }

        /**
         * This is the single access point to the service, so the lazy creation happens on the
         * first request rather than when this class is constructed.
         */
        private fun getMineApiService(): MineApi {
                return mineApiService.value
        }

        /**
         * 添加反馈
         * @param content 内容
         * @param files 图片文件地址
         * @param qq qq号
         * @param wx 微信号
         */
        suspend fun addFeedback(
            content: String,
            files: List<File>?,
            qq: String?,
            wx: String?,
        ): ResultVo<Any> {
                // The body is assembled by hand as a form multipart so the text fields and any
                // number of images travel in one request.
                val builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                builder.addFormDataPart("content", content)
                // A null list and an empty list both skip the loop, so a text-only feedback sends
                // just content plus whichever contact fields are present.
                if (!files.isNullOrEmpty()) {
                        for (i in files.indices) {
                                val file: File = files[i]
                                // Each file becomes its own part under the same field name files,
                                // in list order, with the file's name as the part filename. For
                                // example, three images give three files parts.
                                val fileBody =
                                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                                builder.addFormDataPart("files", file.name, fileBody)
                        }
                }
                // TextUtils.isEmpty is true for null as well as for an empty string, so the !!
                // below only runs once qq holds at least one character. The same holds for wx.
                if (!TextUtils.isEmpty(qq)) {
                        builder.addFormDataPart("qq", qq!!)
                }
                if (!TextUtils.isEmpty(wx)) {
                        builder.addFormDataPart("wx", wx!!)
                }
                val requestBody: MultipartBody = builder.build()
                return getMineApiService().addFeedback(requestBody)
        }

        /**
         * 注销用户
         * */
        suspend fun addLogoutUser(logoutReasonId: Long, logoutReasonDetails: String? = null): ResultVo<Any> {
                val map = JsonObject()
                map.addProperty("logoutReasonId", logoutReasonId)
                // Only the reason id is required. The details field is added only when the text is
                // non-null and non-empty, so passing an empty string sends the same body as
                // passing nothing.
                logoutReasonDetails?.let {
                        if (logoutReasonDetails.isNotEmpty()) {
                                map.addProperty("logoutReasonDetails",logoutReasonDetails)
                        }
                }
                // The body goes straight to the service. The verification steps, logoutSendCode
                // and logoutCheckCode, are separate calls, and nothing here ties them to this
                // request.
                return getMineApiService().addLogoutUser(map)
        }

        /**
         * 绑定手机号
         * @param newPhone 新手机号
         * @param verifyCode 验证码
         */
        suspend fun bindPhone(newPhone: String, verifyCode: String): ResultVo<Any> {
                val map = JsonObject()
                map.addProperty("newPhone", newPhone)
                map.addProperty("verifyCode", verifyCode)
                // This goes through the phoneReBind service method but to the bindPhone path.
                // Because the service is given the full URL, the user center domain is read from
                // ServerConfig at each call. The same service method serves bindPhone,
                // bindPhoneSendCode and phoneReBind, with only the path changing.
                return getMineApiService().phoneReBind(
                        "${ServerConfig.initVo.userCenterDomain}/api/gbox/user/bindPhone",
                        map
                )
        }

        /**
         * 绑定手机号之发送验证码
         * @param newPhone 新手机号
         */
        suspend fun bindPhoneSendCode(newPhone: String): ResultVo<Any> {
                val map = JsonObject()
                map.addProperty("newPhone", newPhone)
                // Only the new number is sent. It shares the phoneReBind service method with
                // bindPhone, and only the path differs.
                return getMineApiService().phoneReBind(
                        "${ServerConfig.initVo.userCenterDomain}/api/gbox/user/bindPhoneSendCode",
                        map
                )
        }

        /**
         * 取消云享手册红点
         *
         */
        suspend fun cancelHeadFrameRedDot(): ResultVo<Any> {
                return getMineApiService().cancelHeadFrameRedDot()
        }

        /**
         * 移除头像处戴的框
         */
        suspend fun cancelWearFrameIcon(): ResultVo<Any> {
                return getMineApiService().cancelWearFrameIcon()
        }

        /**
         * 预览设置头像框
         * @param receiveId 获得id
         * 0(脱下头像框)、1(佩戴头像框)
         */
        suspend fun editFrameIcon(receiveId: Long, wearType: Int): ResultVo<Any> {
                // The wearType value is not checked here, so any Int, not only the 0 or 1
                // described above, goes to the server as given.
                val map = JsonObject()
                map.addProperty("receiveId", receiveId)
                map.addProperty("wearType", wearType)
                return getMineApiService().editFrameIcon(map)
        }

        /**
         * 编辑用户信息
         *
         * @param nikeName 用户昵称
         * @param icon 用户头像
         * @param sex 1:男 0:女 3:保密(微信同)
         * @param birthday  出生时间
         * @param province 省
         * @param city 市
         * @return ResultVo
         */
        suspend fun editUserInfo(
            nikeName: String?,
            icon: String?,
            sex: Int? = -1,
            birthday: String?,
            province: String?,
            city: String?
        ): ResultVo<Any> {
                // The body is a partial update: each field is added only when it carries a value,
                // so omitted fields are left out of the body rather than sent as empty.
                val map = JsonObject()
                if (!TextUtils.isEmpty(nikeName)) {
                        map.addProperty("nikeName", nikeName)
                }
                if (!TextUtils.isEmpty(icon)) {
                        map.addProperty("icon", icon)
                }
                // Only the default -1 leaves sex out. A null is not -1, so passing null still adds
                // a sex entry, while 0, 1 and 3 are sent as they are.
                if (sex != -1) {
                        map.addProperty("sex", sex)
                }
                if (!TextUtils.isEmpty(birthday)) {
                        map.addProperty("birthday", birthday)
                }

                // Province and city go only as a pair. With province set and city empty, neither
                // is sent.
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                        map.addProperty("province", province)
                        map.addProperty("city", city)
                }
                return getMineApiService().editUserInfo(map)
        }

        /**
         * 换绑手机号之发送验证码
         */
        suspend fun exchangePhoneBindGetCode(): ResultVo<Any> {
                val map = JsonObject()
                // The device id from DevicePropertiesManager.getClientId is the only field. No
                // phone number is sent, unlike the new-phone code request below.
                map.addProperty("deviceId", DevicePropertiesManager.getClientId())
                // The request goes to the loginSendCode path on the user center domain, not to a
                // rebind-specific path.
                return getMineApiService().exchangePhoneBindGetCode(
                        "${ServerConfig.initVo.userCenterDomain}/api/gbox/user/loginSendCode",
                        map
                )
        }

        /**
         * 换绑手机号之新手机号发送验证码
         * @param newPhone 新手机号
         */
        suspend fun exchangePhoneBindNewPhoneCode(newPhone: String): ResultVo<Any> {
                val map = JsonObject()
                map.addProperty("newPhone", newPhone)
                // Only the new number is sent, to the reBindSendCode path. The domain is read from
                // ServerConfig when the call runs.
                return getMineApiService().exchangePhoneBindNewPhoneCode(
                        "${ServerConfig.initVo.userCenterDomain}/api/gbox/user/reBindSendCode",
                        map
                )
        }

        /**
         * 换绑手机号验证验证码
         * @param verifyCode 验证码
         */
        suspend fun exchangePhoneBindVerifyCode(verifyCode: String): ResultVo<Any> {
                val map = JsonObject()
                map.addProperty("verifyCode", verifyCode)
                // This is the same checkCode URL that logoutCheckCode uses; only the service
                // method differs.
                return getMineApiService().exchangePhoneBindVerifyCode(
                        "${ServerConfig.initVo.userCenterDomain}/api/gbox/user/checkCode",
                        map
                )
        }

        /**
         * 粉丝新通知状态全部已读
         *
         */
        suspend fun fansStateAllRead(): ResultVo<Any> {
                return getMineApiService().fansAllRead()
        }

        /**
         * 粉丝新通知状态已读
         * @param beFollowUserId 被关注人的userid
         */
        suspend fun fansStateRead(beFollowUserId: Long): ResultVo<Any> {
                // One follower's notice is marked read by that user's id, while fansStateAllRead
                // needs no body at all.
                val map = JsonObject()
                map.addProperty("beFollowUserId", beFollowUserId)
                return getMineApiService().fansRead(map)
        }

        /**
         * 关注 (follow true) 或取消关注
         * @param beFollowUserId 被关注人的userid
         */
        suspend fun follow(beFollowUserId: Long, follow: Boolean): ResultVo<Any> {
                val map = JsonObject()
                map.addProperty("beFollowUserId", beFollowUserId)
                // Both endpoints take the same body holding just the target id, and the Boolean
                // alone picks the endpoint. For example, follow = false sends the id to
                // cancelFollow.
                return if (follow) getMineApiService().follow(map) else getMineApiService().cancelFollow(map)
        }

        /**
         * 获取所有用户已解锁的头像框
         */
        suspend fun getAcquiredFrameList(): ResultVo<GetAcquiredFrameListVo> {
                val map = JsonObject()
                // 1:不包含已获得但已过期的头像框,2:包含已获得但已过期的头像框
                map.addProperty("tagType", 2)//默认传2
                return getMineApiService().getAcquiredFrameList(map)
        }

        /**
         * 获取所有vip等级
         */
        suspend fun getAllLevels(): ResultVo<ArrayList<LevelVo>> {
                return getMineApiService().getAllLevels()
        }

        /**
         * 获取注销理由
         */
        suspend fun getLogoutReasonList(): ResultVo<List<LogoutReasonVo>> = getMineApiService().getLogoutReasonList()

        /**
         * 消息列表
         * @param pageNum
         */
        suspend fun getMessageList(pageNum: Int, pageSize : Int = 20) : PagedResultListVo<MessageVo>?{
                // pageNum is sent exactly as the caller passes it and pageSize defaults to 20. The
                // result type is nullable, so callers handle a null page.
                val map = JsonObject()
                map.addProperty("pageNum", pageNum)
                map.addProperty("pageSize", pageSize)
                return getMineApiService().getMessageList(map)
        }

        /**
         * 我的头部信息
         *
         */
        suspend fun getMineHeadInfo(): ResultVo<MineHeadVo> {
                return getMineApiService().getMineHeadInfo()
        }

        /**
         * 获取我的积分列表
         * @param pageNum 页码
         */
        suspend fun getMyIntegral(
            pageNum: Int,
            pageSize: Int = 20
        ): PagedResultListWithExtVo<IntegralListVo, IntegralInfoVo>? {
                // The body is the same paging body as the message list. The result pairs the
                // IntegralListVo rows with an extra IntegralInfoVo value carried beside the page.
                val map = JsonObject()
                map.addProperty("pageNum", pageNum)
                map.addProperty("pageSize", pageSize)
                return getMineApiService().getMyIntegral(map)
        }

        /**
         * 获取尚未获得的头像框
         */
        suspend fun getNotGainFrameList(): ResultVo<GetNotGainFrameListVo> {
                val map = JsonObject()
                // 1:不包含已获得但已过期的头像框,2:包含已获得但已过期的头像框
                map.addProperty("tagType", 1)//默认传1
                // The acquired list passes 2 and this list passes 1, so the two frame requests
                // differ in endpoint and tagType.
                return getMineApiService().getNotGainFrameList(map)
        }

        /**
         * 获取QQ群列表
         */
        suspend fun getQQ(): ResultVo<List<GetQQVo>> {
                return getMineApiService().getQQ()
        }

        /**
         * QQ客服获取
         */
        suspend fun getQQKf(): ResultVo<QQKfVo> {
                return getMineApiService().getQQKf()
        }

        /**
         * 获取任务成长详情
         */
        suspend fun getTaskDetail(): ResultVo<TaskDetail> {
                return getMineApiService().getTaskDetail()
        }

        /**
         * 获取任务列表
         * @param type 1:新手任务列表 2:成长任务列表
         * @param isMarket 1:应用商店版本 0:官方版本
         * @param platform 1:android 2:ios
         */
        suspend fun getTaskList(
            type: Int,
            isMarket: Boolean,
            platform: Int = 1
        ): ResultVo<ArrayList<TaskVo>> {
                val map = JsonObject()
                map.addProperty("type", type)
                // The Boolean is mapped to the channelType field: isMarket = true sends 1 and
                // false sends 0. Platform defaults to 1.
                map.addProperty("channelType", if (isMarket) 1 else 0)
                map.addProperty("platform", platform)
                return getMineApiService().getTaskList(map)
        }

        /**
         * 获取已戴头像框
         */
        suspend fun getUserFrameIcon(): ResultVo<GetUserFrameVo> {
                return getMineApiService().getUserFrameIcon()
        }

        /**
         * 注销验证验证码
         * @param verifyCode 验证码
         */
        suspend fun logoutCheckCode(verifyCode: String): ResultVo<Any> {
                val map = JsonObject()
                map.addProperty("verifyCode", verifyCode)
                // The checkCode URL is shared with exchangePhoneBindVerifyCode, and the code is
                // the only field.
                return getMineApiService().logoutCheckCode(
                        "${ServerConfig.initVo.userCenterDomain}/api/gbox/user/checkCode",
                        map
                )
        }

        /**
         * 注销发送验证码
         */
        suspend fun logoutSendCode(): ResultVo<Any> {
                // No body is sent; only the full logoutSendCode URL is passed to the service.
                return getMineApiService().logoutSendCode(
                        "${ServerConfig.initVo.userCenterDomain}/api/gbox/user/logoutSendCode"
                )
        }

        /**
         * 未读消息单独已读
         * @param appNewsId 未读消息单独已读
         */
        suspend fun messageRead(appNewsId: Long): ResultVo<Any> {
                val map = JsonObject()
                map.addProperty("appNewsId", appNewsId)
                return getMineApiService().messageRead(map)
        }

        /**
         * 未读消息 全部已读
         */
        suspend fun messageReadAll(): ResultVo<Any> {
                return getMineApiService().messageReadAll()
        }

        /**
         * 我的模块 顶部banner
         *
         */
        suspend fun mineBanner(): ResultVo<MineBannerVo> {
                return getMineApiService().mineBanner()
        }

        /**
         * 我的动态列表
         * @param pageNum 页码
         * @param pageSize 每页大小
         */
        suspend fun myDynamic(pageNum: Int, pageSize: Int = 20): PagedResultListVo<MyDynamicVo> {
                val map = JsonObject()
                map.addProperty("pageNum", pageNum)
                map.addProperty("pageSize", pageSize)
                // Like the other paged lists, pageSize defaults to 20 when the caller leaves it
                // out.
                return getMineApiService().myDynamic(map)
        }

        /**
         * 我的动态列表 点赞消息已读
         * @param id 点赞的帖子id或点赞的评论id
         * @param createUserId 点赞用户id
         */
        suspend fun myDynamicRead(id: Long, createUserId: Long): ResultVo<Any> {
                val map = JsonObject()
                map.addProperty("id", id)
                map.addProperty("createUserId", createUserId)
                return getMineApiService().myDynamicRead(map)
        }

        /**
         * 我的粉丝关注数量
         */
        suspend fun myFansAndFollowCount(): ResultVo<FansAndFollowCount> {
                return getMineApiService().myFansAndFollowCount()
        }

        /**
         * 反馈类型以及色值查询
         */
        suspend fun myFeedbackList(): ResultVo<List<FeedBackVo>> {
                return getMineApiService().myFeedbackList()
        }

        /**
         * 我的反馈列表
         * @param pageNum 页码
         * @param pageSize 每页大小
         */
        suspend fun myFeedbackListNew(pageNum: Int, pageSize: Int): PagedResultListWithExtVo<FeedBackVo, FeedBackExtVo> {
                // Unlike the other paged methods, pageSize has no default here, so every caller
                // must choose it.
                val map = JsonObject()
                map.addProperty("pageNum", pageNum)
                map.addProperty("pageSize", pageSize)
                return getMineApiService().myFeedbackListNew(map)
        }

        /**
         * 我的反馈列表 全部通知已读
         *
         */
        suspend fun myFeedbackReadAll(): ResultVo<Any> {
                return getMineApiService().myFeedbackReadAll()
        }

        /**
         * 我的关注/我的粉丝列表
         * @param myFansListType 我的粉丝列表：3
         * @param pageNum 页码
         * @param pageSize 每页大小
         */
        suspend fun myFollowOrFans(myFansListType: Int, pageNum: Int, pageSize: Int = 20): PagedResultListVo<FansOrFollowVo> {
                val map = JsonObject()
                // myFansListType selects which list the server returns. Only the value 3 is
                // described, and any other value is passed through unchecked.
                map.addProperty("myFansListType", myFansListType)
                map.addProperty("pageNum", pageNum)
                map.addProperty("pageSize", pageSize)
                return getMineApiService().myFansOrFollow(map)
        }

        /**
         * 我的点赞
         * @param pageNum 页码
         * @param pageSize 每页大小
         */
        suspend fun myLike(pageNum: Int, pageSize: Int = 20): PagedResultListVo<MyLikeVo> {
                val map = JsonObject()
                map.addProperty("pageNum", pageNum)
                map.addProperty("pageSize", pageSize)
                return getMineApiService().myLike(map)
        }

        /**
         * 我的点赞 全部已读
         *
         */
        suspend fun myLikeAllRead(): ResultVo<Any> {
                return getMineApiService().myLikeAllRead()
        }

        /**
         * 我的点赞 单条已读
         *
         */
        suspend fun myLikeRead(
            postId: Long,
            likedPostId: Long,
            likedType: Int,
            commentId: Long,
            commentReplyId: Long
        ): ResultVo<Any> {
                // All five ids are always sent, even ones the liked item does not use, so the
                // caller decides what to pass for ids that do not apply.
                val map = JsonObject()
                map.addProperty("postId", postId)
                map.addProperty("likedPostId", likedPostId)
                map.addProperty("likedType", likedType)
                map.addProperty("commentId", commentId)
                map.addProperty("commentReplyId", commentReplyId)
                return getMineApiService().myLikeRead(map)
        }

        /**
         * 实名认证
         * @param realName 真实姓名
         * @param idNumber 身份证号
         */
        suspend fun nameVerify(realName: String, idNumber: String): ResultVo<Any> {
                // The name and id number are placed in the body as given; no encoding is applied
                // before sending.
                val map = JsonObject()
                map.addProperty("realName", realName)
                map.addProperty("idNumber", idNumber)
                return getMineApiService().nameVerify(map)
        }

        /**
         * 设置消息通知状态
         * @param setType 提示类型 1:APP提示 2:华为推送 3:小米推送 4:oppo推送 5:荣耀推送  6:vivo推送
         * @param status 是否已读：0否 1:是
         */
        suspend fun newsSet(setType: Int, status: Int): ResultVo<Any> {
                val map = JsonObject()
                // setType and status are forwarded without any range check against the values
                // listed above.
                map.addProperty("setType", setType)
                map.addProperty("status", status)
                return getMineApiService().newsSet(map)
        }

        /**
         * 我的云享兑换链接
         */
        suspend fun obtainCloudExchangeLink(): ResultVo<MyCloudExchangeLinkVo> {
                return getMineApiService().obtainCloudExchangeLink()
        }

        /**
         * 获取用户任务回显
         * @param type 1:新手任务列表 2:成长任务列表
         * @param channelType 0(官方渠道) 1(应用市场)
         */
        suspend fun obtainTaskInfo(type: Int, channelType: Int): ResultVo<VipTaskInfoVo> {
                // Unlike getTaskList, the channel arrives as an Int, so the caller supplies 0 or 1
                // directly.
                val map = JsonObject()
                map.addProperty("type", type)
                map.addProperty("channelType", channelType)
                return getMineApiService().obtainTaskInfo(map)
        }

        /**
         * vip已领取任务记录
         */
        suspend fun obtainTaskRecord(): ResultVo<VipTaskRecordVo> {
                return getMineApiService().obtainTaskRecord()
        }

        /**
         * vip顶部升级信息
         */
        suspend fun obtainVipTopInfo(): ResultVo<VipLevelTopInfoVo> {
                return getMineApiService().obtainVipTopInfo()
        }

        /**
         * vip福利
         */
        suspend fun obtainWelfare(): ResultVo<VipWelfareVo> {
                return getMineApiService().obtainVipWelfare()
        }

        /**
         * 完成绑定新手机号
         * @param newPhone 新手机号
         * @param verifyCode 验证码
         */
        suspend fun phoneReBind(newPhone: String, verifyCode: String): ResultVo<Any> {
                val map = JsonObject()
                map.addProperty("newPhone", newPhone)
                map.addProperty("verifyCode", verifyCode)
                return getMineApiService().phoneReBind(
                        "${ServerConfig.initVo.userCenterDomain}/api/gbox/user/phoneRebind",
                        map
                )
        }

        /**
         * 领取框
         * @param frameIconId 获得id
         */
        suspend fun receiveFrameIcon(frameIconId: Long): ResultVo<FrameVo> {
                val map = JsonObject()
                map.addProperty("frameIconId", frameIconId)
                return getMineApiService().receiveFrameIcon(map)
        }

        /**
         * 统计历史任务
         *
         */
        suspend fun statHistoryTask(): ResultVo<Any> {
                return getMineApiService().statHistoryTask()
        }

        /**
         * 领取奖励
         * @param type 1:新手任务 2:成长任务
         * @param taskType 任务类型（参照task表）
         * @param platform 1:android 2:ios
         */
        suspend fun takeIntegral(type: Int, taskType: Int, platform: Int = 1): ResultVo<TaskVo> {
                // type and platform use the same codes as getTaskList, and platform defaults to 1
                // here too.
                val map = JsonObject()
                map.addProperty("type", type)
                map.addProperty("taskType", taskType)
                map.addProperty("platform", platform)
                return getMineApiService().takeIntegral(map)
        }

        /**
         * 修改用户密码
         * @param password  旧密码
         * @param newPassword 新密码
         */
        suspend fun updatePassword(password: String? = null, newPassword: String? = null): ResultVo<Any> {
                // Both values start as null so the map can still be built if hashing fails.
                var encodePassword: String? = null
                var newEncodePassword: String? = null
                try {
                        // Each password is replaced by the result of CryptUtil.MD5Encode before it
                        // enters the body, so the raw strings are never placed in the map.
                        encodePassword = CryptUtil.MD5Encode(password)
                        newEncodePassword = CryptUtil.MD5Encode(newPassword)
                } catch (e: Exception) {
                        // A failure is only logged. If the first call throws, both values stay
                        // null; if the second throws, only newPassword stays null. Either way the
                        // request is still sent.
                        BLog.e(e.message)
                }
                val map = JsonObject()
                map.addProperty("password", encodePassword)
                map.addProperty("newPassword", newEncodePassword)
                // projectType is fixed at 1 for every password change sent from here.
                map.addProperty("projectType", 1)

                return getMineApiService().updatePassword(
                        "${ServerConfig.initVo.userCenterDomain}/api/gbox/user/updatePassword",
                        map
                )
        }

        /**
         * 上传日志
         * @param file 日志文件
         */
        suspend fun uploadLog(file: File): ResultVo<String> {
                // Unlike addFeedback, a single part is built with createFormData under the field
                // name file and handed to the service on its own.
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val filePart = MultipartBody.Part.createFormData("file", file.name,requestFile)
                return getMineApiService().uploadLog(filePart)
        }

        /**
         * 我的模块 顶部user level banner
         *
         */
        suspend fun userLevelBanner(): ResultVo<UserLevelBannerVo> {
                return getMineApiService().userLevelBanner()
        }

        /**
         * 用户升级记录
         * @param pageNum 页码
         * @param pageSize 每页大小
         */
        suspend fun userLevelRecord(
            pageNum: Int,
            pageSize: Int = 20
        ): PagedResultListVo<UserLevelRecordVo> {
                // This is the standard paging body, with pageSize defaulting to 20.
                val map = JsonObject()
                map.addProperty("pageNum", pageNum)
                map.addProperty("pageSize", pageSize)
                return getMineApiService().userLevelRecord(map)
        }


        /**
         * 最新版本信息
         */
        suspend fun checkAppVersion(): ResultVo<UpGradeVo> {
                return getMineApiService().checkAppVersion()
        }

        /**
         * 消息中心各类未读数
         */
        suspend fun getNewsTop(): ResultVo<NewsTopVo> {
                return getMineApiService().getNewsTop()
        }

        /**
         * 广告位配置
         * @param position 广告位
         */
        suspend fun getAdConfigList(position: Int): ResultVo<List<GetAdConfigVo>> {
                val map = JsonObject()
                // The position code is sent unchecked, and the result is whatever list of ad
                // configs the service returns for it.
                map.addProperty("position", position)
                return getMineApiService().getAdConfigList(map)
        }
}
