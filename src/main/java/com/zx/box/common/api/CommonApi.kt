package com.zx.box.common.api

import com.google.gson.JsonObject
import com.zx.box.common.bean.CustomerUrlVo
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.model.VmfaqPrivilegeVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend calls that every module shares: adverts, share data, the privilege of cloud phones, customer service. */
interface CommonApi {
    @POST("api/advert/list")
    suspend fun getAdvertBannerList(@Body json: JsonObject): ResultVo<List<AdvertBannerVo>>?

    @POST("api/share/getShareData")
    suspend fun getShareData(@Body json: JsonObject): ResultVo<ShareDataVo>?

    @POST("api/share/getSharePrivilege")
    suspend fun getShareDataPrivilege(@Body json: JsonObject): ResultVo<ShareDataVo>?

    @POST("api/vmfaq/getPrivilege")
    suspend fun getVmfaqPrivilege(@Body json: JsonObject): ResultVo<VmfaqPrivilegeVo>?

    @POST("api/customer/url")
    suspend fun customerUrl(@Body json: JsonObject): ResultVo<CustomerUrlVo>?
}
