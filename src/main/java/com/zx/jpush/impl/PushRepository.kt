package com.zx.jpush.impl

import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The push calls (PushRemoteSource), each answer as a RequestLoadState; run on Dispatchers.IO. */
class PushRepository : BaseRepository() {

    private val remoteSource by lazy { PushRemoteSource() }

    /** Unbinds this device's push registration id from the account. */
    suspend fun unbindJPushRequest(registrationId: String): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.accountUnBindJPush(registrationId))
    }

    /** Switches one kind of push on or off. */
    suspend fun setupJPush(jpushType: PushType, switchType: SwitchType): RequestLoadState<Any?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.setupJPush(jpushType, switchType))
        }

    /** The user's push switches. */
    suspend fun getSetupJPushList(): RequestLoadState<List<JPushSettingData>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getSetupJPushList())
    }

    /** Marks the user's feedback replies read (after a feedback notice was opened). */
    suspend fun batchOperate(): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.feedbackReadAll())
    }
}
