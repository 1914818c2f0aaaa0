package com.zx.jpush.impl

import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 推送: the push calls of [PushRemoteSource], each on Dispatchers.IO, answered as a RequestLoadState.
 */
class PushRepository : BaseRepository() {

    private val remoteSource = PushRemoteSource()

    /** Unbinds this device's push registration id from the account. */
    suspend fun unbindJPushRequest(registrationId: String): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.accountUnBindJPush(registrationId))
    }

    suspend fun setupJPush(jpushType: PushType, switchType: SwitchType): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.setupJPush(jpushType, switchType))
    }

    suspend fun getSetupJPushList(): RequestLoadState<List<JPushSettingData>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getSetupJPushList())
    }
}
