package com.zx.box.mine.repo

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.AdvertBannerVo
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
import com.zx.box.mine.module.MineRemoteSource
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 个人页面数据: each call runs on Dispatchers.IO and hands back the answer as a RequestLoadState
 * (the paged lists as they come).
 */
class MineRepository : BaseRepository() {

    private val remoteSource = MineRemoteSource()

    /** An answer with no data of its own; its success carries Unit. */
    @Suppress("UNCHECKED_CAST")
    private fun done(resultVo: ResultVo<Any>): RequestLoadState<Any> {
        val state = convertResultVo2RequestState(resultVo)
        return if (state is RequestLoadState.Success) RequestLoadState.Success(state.data ?: Unit) else state as RequestLoadState<Any>
    }

    suspend fun addFeedback(content: String, files: List<File>?, qq: String?, wx: String?): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.addFeedback(content, files, qq, wx))
    }

    suspend fun addLogoutUser(logoutReasonId: Long, logoutReasonDetails: String? = null): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.addLogoutUser(logoutReasonId, logoutReasonDetails))
    }

    suspend fun bindPhone(newPhone: String, verifyCode: String): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.bindPhone(newPhone, verifyCode))
    }

    suspend fun bindPhoneSendCode(newPhone: String): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.bindPhoneSendCode(newPhone))
    }

    suspend fun cancelHeadFrameRedDot(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.cancelHeadFrameRedDot())
    }

    suspend fun cancelWearFrameIcon(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.cancelWearFrameIcon())
    }

    suspend fun editFrameIcon(receiveId: Long, wearType: Int): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.editFrameIcon(receiveId, wearType))
    }

    suspend fun editUserInfo(nikeName: String?, icon: String?, sex: Int? = -1, birthday: String?, province: String?, city: String?): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.editUserInfo(nikeName, icon, sex, birthday, province, city))
    }

    suspend fun exchangePhoneBindGetCode(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.exchangePhoneBindGetCode())
    }

    suspend fun exchangePhoneBindNewPhoneCode(newPhone: String): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.exchangePhoneBindNewPhoneCode(newPhone))
    }

    suspend fun exchangePhoneBindVerifyCode(verifyCode: String): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.exchangePhoneBindVerifyCode(verifyCode))
    }

    suspend fun fansStateAllRead(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.fansStateAllRead())
    }

    suspend fun fansStateRead(beFollowUserId: Long): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.fansStateRead(beFollowUserId))
    }

    suspend fun follow(beFollowUserId: Long, follow: Boolean): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.follow(beFollowUserId, follow))
    }

    suspend fun getAcquiredFrameList(): RequestLoadState<GetAcquiredFrameListVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getAcquiredFrameList())
    }

    suspend fun getAllLevels(): RequestLoadState<ArrayList<LevelVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getAllLevels())
    }

    suspend fun getLogoutReasonList(): RequestLoadState<List<LogoutReasonVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getLogoutReasonList())
    }

    suspend fun getMessageList(pageNum: Int, pageSize : Int = 20): PagedResultListVo<MessageVo>? = withContext(Dispatchers.IO) {
        remoteSource.getMessageList(pageNum, pageSize)
    }

    suspend fun getMineHeadInfo(): RequestLoadState<MineHeadVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getMineHeadInfo())
    }

    suspend fun getMyIntegral(pageNum: Int, pageSize: Int = 20): PagedResultListWithExtVo<IntegralListVo, IntegralInfoVo>? = withContext(Dispatchers.IO) {
        remoteSource.getMyIntegral(pageNum, pageSize)
    }

    suspend fun getNotGainFrameList(): RequestLoadState<GetNotGainFrameListVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getNotGainFrameList())
    }

    suspend fun getQQ(): RequestLoadState<List<GetQQVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getQQ())
    }

    suspend fun getQQKf(): RequestLoadState<QQKfVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getQQKf())
    }

    suspend fun getTaskDetail(): RequestLoadState<TaskDetail?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getTaskDetail())
    }

    suspend fun getTaskList(type: Int, isMarket: Boolean, platform: Int = 1): RequestLoadState<ArrayList<TaskVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getTaskList(type, isMarket, platform))
    }

    suspend fun getUserFrameIcon(): RequestLoadState<GetUserFrameVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getUserFrameIcon())
    }

    suspend fun logoutCheckCode(verifyCode: String): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.logoutCheckCode(verifyCode))
    }

    suspend fun logoutSendCode(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.logoutSendCode())
    }

    suspend fun messageRead(appNewsId: Long): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.messageRead(appNewsId))
    }

    suspend fun messageReadAll(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.messageReadAll())
    }

    suspend fun mineBanner(): RequestLoadState<MineBannerVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.mineBanner()).also {
            // the bound phone, read back as "mine_phone" by the phone screens (cleared at logout)
            if (it is RequestLoadState.Success) MMKVUtils.setString("mine_phone", it.data?.phone)
        }
    }

    suspend fun myDynamic(pageNum: Int, pageSize: Int = 20): PagedResultListVo<MyDynamicVo>? = withContext(Dispatchers.IO) {
        remoteSource.myDynamic(pageNum, pageSize)
    }

    suspend fun myDynamicRead(id: Long, createUserId: Long): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.myDynamicRead(id, createUserId))
    }

    suspend fun myFansAndFollowCount(): RequestLoadState<FansAndFollowCount?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.myFansAndFollowCount())
    }

    suspend fun myFeedbackList(): RequestLoadState<List<FeedBackVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.myFeedbackList())
    }

    suspend fun myFeedbackListNew(pageNum: Int, pageSize: Int): PagedResultListWithExtVo<FeedBackVo, FeedBackExtVo>? = withContext(Dispatchers.IO) {
        remoteSource.myFeedbackListNew(pageNum, pageSize)
    }

    suspend fun myFeedbackReadAll(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.myFeedbackReadAll())
    }

    suspend fun myFollowOrFans(myFansListType: Int, pageNum: Int, pageSize: Int = 20): PagedResultListVo<FansOrFollowVo>? = withContext(Dispatchers.IO) {
        remoteSource.myFollowOrFans(myFansListType, pageNum, pageSize)
    }

    suspend fun myLike(pageNum: Int, pageSize: Int = 20): PagedResultListVo<MyLikeVo>? = withContext(Dispatchers.IO) {
        remoteSource.myLike(pageNum, pageSize)
    }

    suspend fun myLikeAllRead(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.myLikeAllRead())
    }

    suspend fun myLikeRead(postId: Long, likedPostId: Long, likedType: Int, commentId: Long, commentReplyId: Long): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.myLikeRead(postId, likedPostId, likedType, commentId, commentReplyId))
    }

    suspend fun nameVerify(realName: String, idNumber: String): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.nameVerify(realName, idNumber))
    }

    suspend fun newsSet(setType: Int, status: Int): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.newsSet(setType, status))
    }

    suspend fun obtainCloudExchangeLink(): RequestLoadState<MyCloudExchangeLinkVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.obtainCloudExchangeLink())
    }

    suspend fun obtainTaskInfo(type: Int, channelType: Int): RequestLoadState<VipTaskInfoVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.obtainTaskInfo(type, channelType))
    }

    suspend fun obtainTaskRecord(): RequestLoadState<VipTaskRecordVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.obtainTaskRecord())
    }

    suspend fun obtainVipTopInfo(): RequestLoadState<VipLevelTopInfoVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.obtainVipTopInfo())
    }

    suspend fun obtainWelfare(): RequestLoadState<VipWelfareVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.obtainWelfare())
    }

    suspend fun phoneReBind(newPhone: String, verifyCode: String): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.phoneReBind(newPhone, verifyCode))
    }

    suspend fun receiveFrameIcon(frameIconId: Long): RequestLoadState<FrameVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.receiveFrameIcon(frameIconId))
    }

    suspend fun statHistoryTask(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.statHistoryTask())
    }

    suspend fun takeIntegral(type: Int, taskType: Int, platform: Int = 1): RequestLoadState<TaskVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.takeIntegral(type, taskType, platform))
    }

    suspend fun updatePassword(password: String? = null, newPassword: String? = null): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        done(remoteSource.updatePassword(password, newPassword))
    }

    suspend fun uploadLog(file: File): RequestLoadState<String?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.uploadLog(file))
    }

    suspend fun userLevelBanner(): RequestLoadState<UserLevelBannerVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.userLevelBanner())
    }

    suspend fun userLevelRecord(pageNum: Int, pageSize: Int = 20): PagedResultListVo<UserLevelRecordVo>? = withContext(Dispatchers.IO) {
        remoteSource.userLevelRecord(pageNum, pageSize)
    }

    suspend fun checkAppVersion(): RequestLoadState<UpGradeVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.checkAppVersion())
    }

    suspend fun getNewsTop(): RequestLoadState<NewsTopVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getNewsTop())
    }

    /** The share pictures (advert place 3); the first one's frameIcon is the picture shared. */
    suspend fun getAdvertBannerList(): RequestLoadState<List<AdvertBannerVo>?> = CommonRepository.getAdvertBannerList(3)

    suspend fun getAdConfigList(position: Int): RequestLoadState<List<GetAdConfigVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getAdConfigList(position))
    }
}
