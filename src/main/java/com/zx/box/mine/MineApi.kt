package com.zx.box.mine

import com.google.gson.JsonObject
import com.zx.box.common.model.FrameVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.MessageVo
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.model.UpGradeVo
import com.zx.box.mine.model.FansAndFollowCount
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.model.FeedBackExtVo
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.mine.model.GetAcquiredFrameListVo
import com.zx.box.mine.model.GetGuildLabelVo
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.GuildRankVo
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
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * 个人页面接口
 */
interface MineApi {

    @POST("/api/adConfig/list")
    suspend fun getAdConfigList(@Body json: JsonObject): ResultVo<List<GetAdConfigVo>>

    @POST("/api/feedback/add")
    suspend fun addFeedback(@Body body: MultipartBody): ResultVo<Any>

    @POST("/api/gbox/user/addLogoutUser")
    suspend fun addLogoutUser(@Body json: JsonObject): ResultVo<Any>

    @POST
    suspend fun phoneReBind(@Url url: String, @Body json: JsonObject): ResultVo<Any>

    @POST
    suspend fun exchangePhoneBindGetCode(@Url url: String, @Body json: JsonObject): ResultVo<Any>

    @POST
    suspend fun exchangePhoneBindNewPhoneCode(@Url url: String, @Body json: JsonObject): ResultVo<Any>

    @POST
    suspend fun exchangePhoneBindVerifyCode(@Url url: String, @Body json: JsonObject): ResultVo<Any>

    @POST
    suspend fun logoutCheckCode(@Url url: String, @Body json: JsonObject): ResultVo<Any>

    @POST
    suspend fun logoutSendCode(@Url url: String): ResultVo<Any>

    @POST
    suspend fun updatePassword(@Url url: String, @Body json: JsonObject): ResultVo<Any>

    @POST("/api/headFrame/cancelRedDot")
    suspend fun cancelHeadFrameRedDot(): ResultVo<Any>

    @POST("/api/headFrame/cancelWear")
    suspend fun cancelWearFrameIcon(): ResultVo<Any>

    @POST("/api/headFrame/edit")
    suspend fun editFrameIcon(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/gbox/user/editUserInfo")
    suspend fun editUserInfo(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/userFollow/fansAllRead")
    suspend fun fansAllRead(): ResultVo<Any>

    @POST("/api/userFollow/fansRead")
    suspend fun fansRead(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/userFollow/follow")
    suspend fun follow(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/userFollow/cancelFollow")
    suspend fun cancelFollow(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/headFrame/acquiredList")
    suspend fun getAcquiredFrameList(@Body json: JsonObject): ResultVo<GetAcquiredFrameListVo>

    @POST("/api/headFrame/notGainList")
    suspend fun getNotGainFrameList(@Body json: JsonObject): ResultVo<GetNotGainFrameListVo>

    @POST("/api/userLevel/allLevels")
    suspend fun getAllLevels(): ResultVo<ArrayList<LevelVo>>

    @POST("/api/gbox/user/logoutReasonList")
    suspend fun getLogoutReasonList(): ResultVo<List<LogoutReasonVo>>

    @POST("/api/appNews/list")
    suspend fun getMessageList(@Body json: JsonObject): PagedResultListVo<MessageVo>?

    @POST("/api/appNews/newsTop")
    suspend fun getNewsTop(): ResultVo<NewsTopVo>

    @POST("/api/gbox/personalCenter/getMineHeadInfo")
    suspend fun getMineHeadInfo(): ResultVo<MineHeadVo>

    @POST("/api/integral/myIntegral")
    suspend fun getMyIntegral(@Body json: JsonObject): PagedResultListWithExtVo<IntegralListVo, IntegralInfoVo>?

    @POST("/api/customer/qqGroup")
    suspend fun getQQ(): ResultVo<List<GetQQVo>>

    @POST("/api/customer/qqKf")
    suspend fun getQQKf(): ResultVo<QQKfVo>

    @POST("/api/task/detail")
    suspend fun getTaskDetail(): ResultVo<TaskDetail>

    @POST("/api/task/list")
    suspend fun getTaskList(@Body json: JsonObject): ResultVo<ArrayList<TaskVo>>

    @POST("/api/headFrame/userFrame")
    suspend fun getUserFrameIcon(): ResultVo<GetUserFrameVo>

    @POST("/api/appNews/read")
    suspend fun messageRead(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/appNews/readAll")
    suspend fun messageReadAll(): ResultVo<Any>

    @POST("/api/user/mineBanner")
    suspend fun mineBanner(): ResultVo<MineBannerVo>

    @POST("/api/post/myDynamic")
    suspend fun myDynamic(@Body json: JsonObject): PagedResultListVo<MyDynamicVo>

    @POST("/api/post/viewMyDynamicInfo")
    suspend fun myDynamicRead(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/userFollow/count")
    suspend fun myFansAndFollowCount(): ResultVo<FansAndFollowCount>

    @POST("/api/feedback/myList")
    suspend fun myFeedbackList(): ResultVo<List<FeedBackVo>>

    @POST("/api/feedback/myPageList")
    suspend fun myFeedbackListNew(@Body json: JsonObject): PagedResultListWithExtVo<FeedBackVo, FeedBackExtVo>

    @POST("/api/feedback/readAll")
    suspend fun myFeedbackReadAll(): ResultVo<Any>

    @POST("/api/userFollow/myList")
    suspend fun myFansOrFollow(@Body json: JsonObject): PagedResultListVo<FansOrFollowVo>

    @POST("/api/userLiked/myLike")
    suspend fun myLike(@Body json: JsonObject): PagedResultListVo<MyLikeVo>

    @POST("/api/userLiked/clearAllLikedRedDot")
    suspend fun myLikeAllRead(): ResultVo<Any>

    @POST("/api/userLiked/clearOneLikedRedDot")
    suspend fun myLikeRead(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/gbox/user/nameVerify")
    suspend fun nameVerify(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/appNews/newsSet")
    suspend fun newsSet(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/cloudMobile/exchangeLink")
    suspend fun obtainCloudExchangeLink(): ResultVo<MyCloudExchangeLinkVo>

    @POST("/api/vip/taskInfo")
    suspend fun obtainTaskInfo(@Body json: JsonObject): ResultVo<VipTaskInfoVo>

    @POST("/api/vip/taskRecord")
    suspend fun obtainTaskRecord(): ResultVo<VipTaskRecordVo>

    @POST("/api/vip/topInfo")
    suspend fun obtainVipTopInfo(): ResultVo<VipLevelTopInfoVo>

    @POST("/api/vip/welfare")
    suspend fun obtainVipWelfare(): ResultVo<VipWelfareVo>

    @POST("/api/headFrame/receive")
    suspend fun receiveFrameIcon(@Body json: JsonObject): ResultVo<FrameVo>

    @POST("/api/task/statHistory")
    suspend fun statHistoryTask(): ResultVo<Any>

    @POST("/api/task/takeIntegral")
    suspend fun takeIntegral(@Body json: JsonObject): ResultVo<TaskVo>

    @Multipart
    @POST("/api/log/upload")
    suspend fun uploadLog(@Part file: MultipartBody.Part): ResultVo<String>

    @POST("/api/userLevel/banner")
    suspend fun userLevelBanner(): ResultVo<UserLevelBannerVo>

    @POST("/api/appVersion/latest")
    suspend fun checkAppVersion(): ResultVo<UpGradeVo>

    @POST("/api/userLevel/record")
    suspend fun userLevelRecord(@Body json: JsonObject): PagedResultListVo<UserLevelRecordVo>

    @POST("/api/guild/labelList")
    suspend fun getGuildLabelList(): ResultVo<GetGuildLabelVo>

    @POST("/api/guild/create")
    suspend fun createGuild(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/guild/myGuild")
    suspend fun myGuild(): ResultVo<GuildInfoVo>

    @POST("/api/guild/quit")
    suspend fun quitGuild(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/guild/join")
    suspend fun joinGuild(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/guild/rank")
    suspend fun guildRank(): ResultVo<List<GuildRankVo>>

    @POST("/api/guild/search")
    suspend fun searchGuild(@Body json: JsonObject): ResultVo<List<GuildRankVo>>

    @POST("/api/guild/members")
    suspend fun guildMembers(@Body json: JsonObject): ResultVo<List<GuildMemberVo>>

    @POST("/api/guild/manage")
    suspend fun guildManage(@Body json: JsonObject): ResultVo<Any>

    @POST("/api/guild/setPosition")
    suspend fun setGuildPosition(@Body json: JsonObject): ResultVo<Any>
}
