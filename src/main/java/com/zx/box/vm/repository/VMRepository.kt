package com.zx.box.vm.repository

import com.zx.box.common.model.NoticeVo
import com.zx.net.NetManager
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import com.zx.net.base.BaseRepository
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.POST
import retrofit2.http.Url

interface VMNoticeApi {
    @POST
    suspend fun getLocalNotice(
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/localVm/notice"
    ): ResultVo<NoticeVo>

    @POST
    suspend fun getCloudNotice(
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/notice"
    ): ResultVo<NoticeVo>
}

/**
 * The notices shown on the local and cloud VM tabs.
 */
object VMRepository : BaseRepository() {

    private val api by lazy { NetManager.create(VMNoticeApi::class.java) }

    suspend fun getLocalNotice(): RequestLoadState<NoticeVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(api.getLocalNotice())
    }

    suspend fun getCloudNotice(): RequestLoadState<NoticeVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(api.getCloudNotice())
    }
}
