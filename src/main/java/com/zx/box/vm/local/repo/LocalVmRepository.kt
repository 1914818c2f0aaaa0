package com.zx.box.vm.local.repo

import com.google.gson.JsonObject
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.vm.local.model.VmGoodsVo
import com.zx.box.vm.local.model.VmRomVo
import com.zx.net.NetManager
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import com.zx.net.base.BaseRepository
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LocalVmApi {

    @POST
    suspend fun getVmRom(
        @Body data: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/localVm/getVmRom"
    ): ResultVo<VmRomVo>

    @POST
    suspend fun getVmGoodsInfo(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/localVm/goodsInfo"
    ): ResultVo<VmGoodsVo>

    @POST
    suspend fun addOrder(
        @Body data: JsonObject,
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/localVm/addOrder"
    ): ResultVo<OrderInfoVo>
}

/**
 * The local VM's rom and its privilege goods and order.
 */
class LocalVmRepository : BaseRepository() {

    private val api by lazy { NetManager.create(LocalVmApi::class.java) }

    suspend fun getVmRom(romType: Int): RequestLoadState<VmRomVo?> = withContext(Dispatchers.IO) {
        val data = JsonObject()
        data.addProperty("romType", romType)
        convertResultVo2RequestState(api.getVmRom(data))
    }

    suspend fun getVmGoodsInfo(): RequestLoadState<VmGoodsVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(api.getVmGoodsInfo())
    }

    suspend fun addOrder(goodsId: Long): RequestLoadState<OrderInfoVo?> = withContext(Dispatchers.IO) {
        val data = JsonObject()
        data.addProperty("goodsId", goodsId)
        data.addProperty("goodsNum", 1)
        convertResultVo2RequestState(api.addOrder(data))
    }
}
