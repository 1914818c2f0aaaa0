package com.zx.box.common.api

import com.google.gson.JsonObject
import com.zx.box.common.bean.CustomerUrlVo
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.model.VmfaqPrivilegeVo
import com.zx.net.NetManager
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The shared backend calls (CommonApi), each answer as a RequestLoadState; run on Dispatchers.IO. */
class CommonRepository : BaseRepository() {

    suspend fun customerUrl(appName: String): RequestLoadState<CustomerUrlVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(api.customerUrl(JsonObject().apply { addProperty("appName", appName) }))
    }

    companion object {
        private val api: CommonApi by lazy { NetManager.create(CommonApi::class.java) }
        private val repository = CommonRepository()

        /** The adverts of a place (position) on a page (type); either may be left out. */
        suspend fun getAdvertBannerList(type: Int?, position: Int? = null): RequestLoadState<List<AdvertBannerVo>?> =
            withContext(Dispatchers.IO) {
                repository.convertResultVo2RequestState(api.getAdvertBannerList(JsonObject().apply {
                    type?.let { addProperty("type", it) }
                    position?.let { addProperty("position", it) }
                }))
            }

        suspend fun getShareData(pic: String?): RequestLoadState<ShareDataVo?> = withContext(Dispatchers.IO) {
            repository.convertResultVo2RequestState(api.getShareData(JsonObject().apply { addProperty("pic", pic) }))
        }

        suspend fun getShareDataPrivilege(activityId: Long): RequestLoadState<ShareDataVo?> = withContext(Dispatchers.IO) {
            repository.convertResultVo2RequestState(api.getShareDataPrivilege(JsonObject().apply { addProperty("activityId", activityId) }))
        }

        suspend fun getVmfaqPrivilege(): RequestLoadState<VmfaqPrivilegeVo?> = withContext(Dispatchers.IO) {
            repository.convertResultVo2RequestState(api.getVmfaqPrivilege(JsonObject()))
        }
    }
}
