/*
 * Wraps PayApi with methods that take plain arguments, build the request body and return the
 * ResultVo unchanged, with no error handling or retries. Membership calls send a JsonObject, while
 * orderQuery, prePay and cancelOrder for cloud orders send a multipart form. Two of those methods
 * choose the endpoint path from actionType and pass it as the url, overriding the interface
 * default; the rest rely on the default. The PayApi client is built lazily and shared by every
 * method of this instance.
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
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import okhttp3.MultipartBody

class PayRemoteSource {

    /**
     * Created on the first request, not at construction; later calls on this instance reuse the
     * same client.
     */
    private val api by lazy {
        @Suppress("UNCHECKED_CAST") val destination =
            pay.destination as SubServiceInitializer<PayApi>
        ServiceCreator.create(
            destination
        )
    }

    suspend fun getGoodList(): ResultVo<VipGoods> {
        return api.getGoodList()
    }

    suspend fun addOrder(goodsId: Long): ResultVo<VipOrderInfo> {
        val data = JsonObject()
        data.addProperty("goodsId", goodsId)
        // Quantity is fixed at one per order.
        data.addProperty("goodsNum", 1)
        return api.addOrder(data = data)
    }

    suspend fun orderQuery(orderId: String): ResultVo<PayStatusVo?> {
        val data = JsonObject()
        data.addProperty("orderId", orderId)
        return api.orderQuery(data = data)
    }

    suspend fun prePay(orderId: String, payType: String): ResultVo<PrePayResultVo> {
        val data = JsonObject()
        data.addProperty("orderId", orderId)
        data.addProperty("payType", payType)
        return api.prePay(data = data)
    }

    suspend fun getActivePayChannelList(): ResultVo<List<PayChannelInfo>> {
        return api.getActivePayChannelList()
    }

    suspend fun getGoodsList(mealType: Int): ResultVo<List<TabInfo>> {
        val data = JsonObject()
        data.addProperty("mealType", mealType)
        return api.getGoodsList(data = data)
    }

    suspend fun addPlayTypeUpgradeOrder(
        phoneSupplier: Int,
        phoneInfoId: String,
        playTypeUpgradeType: Int,
    ): ResultVo<UpgradeOrderVo> {
        val data = JsonObject()
        data.addProperty("phoneSupplier", phoneSupplier)
        // The phoneInfoId argument is sent under the key phoneId.
        data.addProperty("phoneId", phoneInfoId)
        data.addProperty("playTypeUpgradeType", playTypeUpgradeType)
        return api.addPlayTypeUpgradeOrder(data = data)
    }

    suspend fun addOrder(data: AddCloudOrderVo): ResultVo<String?> {
        return api.addOrder(data = data)
    }

    suspend fun orderQuery(orderId: String, actionType: Int?, couponId: Long): ResultVo<Any?> {
        val build = MultipartBody.Builder()
        build.setType(MultipartBody.FORM)
        build.addFormDataPart("orderId", orderId)
        // Zero means no coupon, so the couponId field is left out rather than sent as 0.
        if (couponId != 0L) {
            build.addFormDataPart("couponId", couponId.toString())
        }

        // Routes by actionType: 0 goes to vmfaq, 1 to localVm, and 2 to 4 to xxMember, while null
        // or any other value falls back to localVm. For example, actionType 3 queries payDomain +
        // /pay/xxMember/orderQuery.
        val url = when (actionType) {
            0 -> {
                ServerConfig.initVo.payDomain + "/pay/vmfaq/orderQuery"
            }

            1 -> {
                ServerConfig.initVo.payDomain + "/pay/localVm/orderQuery"
            }

            2, 3, 4 -> {
                ServerConfig.initVo.payDomain + "/pay/xxMember/orderQuery"
            }

            else -> {
                ServerConfig.initVo.payDomain + "/pay/localVm/orderQuery"
            }
        }
        return api.orderQuery(url, build.build())
    }

    suspend fun prePay(actionType: Int?, data: PrePayVo): ResultVo<PrePayResultVo> {
        val build = MultipartBody.Builder()
        build.setType(MultipartBody.FORM)
        // orderId and payType must be non-null; otherwise !! throws NullPointerException before
        // any request is made.
        build.addFormDataPart("orderId", data.orderId!!)
        build.addFormDataPart("payType", data.payType!!)


        // Uses the same actionType mapping as orderQuery, so the query and the prepay for one
        // actionType reach the same group; for example, null uses /pay/localVm/prePay.
        val url = when (actionType) {
            0 -> {
                ServerConfig.initVo.payDomain + "/pay/vmfaq/prePay"
            }

            1 -> {
                ServerConfig.initVo.payDomain + "/pay/localVm/prePay"
            }

            2, 3, 4 -> {
                ServerConfig.initVo.payDomain + "/pay/xxMember/prePay"
            }

            else -> {
                ServerConfig.initVo.payDomain + "/pay/localVm/prePay"
            }
        }

        return api.prePay(url, build.build())
    }

    suspend fun cancelOrder(orderId: String, couponId: Long): ResultVo<Any?> {
        val build = MultipartBody.Builder()
        build.setType(MultipartBody.FORM)
        build.addFormDataPart("orderId", orderId)
        if (couponId != 0L) {
            build.addFormDataPart("couponId", couponId.toString())
        }
        // No url is passed, so cancellation always uses the vmfaq path, with no actionType
        // routing.
        return api.cancelOrder(data = build.build())
    }


    suspend fun defaultGoodsTab(): ResultVo<DefaultTabVo> {
        return api.defaultGoodsTab()
    }

    suspend fun getMyCouponList(): ResultVo<CouponGroupVo?> {
        return api.getMyCouponList()
    }
}
