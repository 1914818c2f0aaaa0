/*
 * Declares the Retrofit endpoints of the payment service as suspend functions. Each @Url parameter
 * defaults to a full address made of ServerConfig.initVo.payDomain plus a fixed path, so the
 * Retrofit base URL is not used. Kotlin evaluates default arguments on every call, so a changed
 * payDomain applies to the next request. addOrder, orderQuery and prePay each exist twice, and the
 * body type picks the overload: JsonObject goes to the xxMember paths, and AddCloudOrderVo or
 * RequestBody goes to the vmfaq paths. Callers may pass another url to reach a different path with
 * the same body and result type.
 */
package com.zx.box.vm.pay

import com.google.gson.JsonObject
import com.zx.box.common.model.PayChannelInfo
import com.zx.box.common.model.TabInfo
import com.zx.box.common.model.VipGoods
import com.zx.box.common.model.VipOrderInfo
import com.zx.box.vm.cloud.model.CouponGroupVo
import com.zx.box.vm.cloud.model.DefaultTabVo
import com.zx.box.vm.cloud.model.UpgradeOrderVo
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.PayStatusVo
import com.zx.box.vm.pay.model.PrePayResultVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface PayApi {

    /**
     * Takes no body. It differs by one letter from getGoodsList below, which posts a mealType body
     * to the vmfaq path and returns tabs.
     */
    @POST
    suspend fun getGoodList(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/xxMember/getGoodList"
    ): ResultVo<VipGoods>

    @POST
    suspend fun addOrder(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/xxMember/addOrder",
        @Body data: JsonObject,
    ): ResultVo<VipOrderInfo>

    @POST
    suspend fun orderQuery(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/xxMember/orderQuery",
        @Body data: JsonObject,
    ): ResultVo<PayStatusVo?>

    @POST
    suspend fun prePay(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/xxMember/prePay",
        @Body data: JsonObject,
    ): ResultVo<PrePayResultVo>

    @GET
    suspend fun getActivePayChannelList(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/payChannelConfig/getActivePayChannelList",
    ): ResultVo<List<PayChannelInfo>>

    @POST
    suspend fun getGoodsList(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/goodsList",
        @Body data: JsonObject,
    ): ResultVo<List<TabInfo>>

    @POST
    suspend fun addPlayTypeUpgradeOrder(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/addPlayTypeUpgradeOrder",
        @Body data: JsonObject,
    ): ResultVo<UpgradeOrderVo>

    @POST
    suspend fun addOrder(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/addOrder",
        @Body data: AddCloudOrderVo,
    ): ResultVo<String?>

    /**
     * The result is typed Any?, so the payload stays untyped. PayRemoteSource reuses this
     * declaration for the localVm and xxMember orderQuery paths by passing its own url.
     */
    @POST
    suspend fun orderQuery(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/orderQuery",
        @Body data: RequestBody,
    ): ResultVo<Any?>

    @POST
    suspend fun prePay(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/prePay",
        @Body data: RequestBody,
    ): ResultVo<PrePayResultVo>

    @POST
    suspend fun cancelOrder(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/cancelOrder",
        @Body data: RequestBody,
    ): ResultVo<Any?>


    /**
     * Posted with no body, like getMyCouponList.
     */
    @POST
    suspend fun defaultGoodsTab(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/defaultGoodsTab",
    ): ResultVo<DefaultTabVo>

    @POST
    suspend fun getMyCouponList(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/myCoupon",
    ): ResultVo<CouponGroupVo?>
}
