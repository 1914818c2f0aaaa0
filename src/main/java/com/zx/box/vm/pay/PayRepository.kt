/*
 * Wraps calls on PayRemoteSource and returns each reply as a RequestLoadState. Every method moves
 * its remote call onto Dispatchers.IO with withContext, so callers suspend without blocking their
 * own thread. The reply object then goes to convertResultVo2RequestState, inherited from
 * BaseRepository. The only state is remoteSource, which all calls on one repository instance
 * share, and no method depends on another having run first.
 */
package com.zx.box.vm.pay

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
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayRepository : BaseRepository() {

    /**
     * Created once with the repository, so every method below reuses this same remote source
     * object.
     */
    private val remoteSource = PayRemoteSource()


    /**
     * withContext returns the value of the block's last expression, so the converted state becomes
     * the function's result once the IO call has finished.
     */
    suspend fun getGoodList(): RequestLoadState<VipGoods?> = withContext(Dispatchers.IO) {
        val resultVo = remoteSource.getGoodList()
        convertResultVo2RequestState(resultVo)
    }


    /**
     * Kotlin picks an overload by argument type: a Long goodsId selects this one, while an
     * AddCloudOrderVo selects the addOrder below, which yields a String payload instead of
     * VipOrderInfo.
     */
    suspend fun addOrder(goodsId: Long): RequestLoadState<VipOrderInfo?> =
        withContext(Dispatchers.IO) {
            val resultVo = remoteSource.addOrder(goodsId)
            convertResultVo2RequestState(resultVo)
        }


    /**
     * The three-argument orderQuery below also takes actionType and couponId and yields an untyped
     * Any? payload instead of PayStatusVo.
     */
    suspend fun orderQuery(orderId: String): RequestLoadState<PayStatusVo?> =
        withContext(Dispatchers.IO) {
            val resultVo = remoteSource.orderQuery(orderId)
            convertResultVo2RequestState(resultVo)
        }

    suspend fun prePay(orderId: String, payType: String): RequestLoadState<PrePayResultVo?> =
        withContext(Dispatchers.IO) {
            val resultVo = remoteSource.prePay(orderId, payType)
            convertResultVo2RequestState(resultVo)
        }


    /**
     * Unlike getGoodList, this takes a mealType and yields a list of TabInfo rather than a single
     * VipGoods.
     */
    suspend fun getGoodsList(mealType: Int): RequestLoadState<List<TabInfo>?> = withContext(Dispatchers.IO) {
        val resultVo = remoteSource.getGoodsList(mealType)
        convertResultVo2RequestState(resultVo)
    }

    suspend fun getMyCouponList(): RequestLoadState<CouponGroupVo?> = withContext(Dispatchers.IO) {
        val resultVo = remoteSource.getMyCouponList()
        convertResultVo2RequestState(resultVo)
    }

    suspend fun addOrder(data: AddCloudOrderVo): RequestLoadState<String?> = withContext(Dispatchers.IO) {
        val resultVo = remoteSource.addOrder(data)
        convertResultVo2RequestState(resultVo)
    }

    suspend fun addPlayTypeUpgradeOrder(
        phoneSupplier: Int,
        phoneInfoId: String,
        playTypeUpgradeType: Int
    ): RequestLoadState<UpgradeOrderVo?> = withContext(Dispatchers.IO) {
        val resultVo = remoteSource.addPlayTypeUpgradeOrder(phoneSupplier, phoneInfoId, playTypeUpgradeType)
        convertResultVo2RequestState(resultVo)
    }


    /**
     * actionType may be null, and it is passed to the remote source unchanged.
     */
    suspend fun orderQuery(orderId: String, actionType: Int?, couponId: Long): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
        val resultVo = remoteSource.orderQuery(orderId, actionType, couponId)
        convertResultVo2RequestState(resultVo)
    }

    /**
     * This overload takes a PrePayVo body in place of the orderId and payType strings, but it
     * still yields PrePayResultVo.
     */
    suspend fun prePay(actionType: Int?, data: PrePayVo): RequestLoadState<PrePayResultVo?> = withContext(Dispatchers.IO) {
        val resultVo = remoteSource.prePay(actionType, data)
        convertResultVo2RequestState(resultVo)
    }

    /**
     * Like orderQuery, this takes a couponId alongside the order id and returns an untyped
     * payload.
     */
    suspend fun cancelOrder(orderId: String, couponId: Long): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
        val resultVo = remoteSource.cancelOrder(orderId, couponId)
        convertResultVo2RequestState(resultVo)
    }

    suspend fun defaultGoodsTab(): RequestLoadState<DefaultTabVo?> = withContext(Dispatchers.IO) {
        val resultVo = remoteSource.defaultGoodsTab()
        convertResultVo2RequestState(resultVo)
    }

    /**
     * The payload type is a nullable list, so callers must allow for a null list inside the state
     * as well as an empty one.
     */
    suspend fun getActivePayChannelList(): RequestLoadState<List<PayChannelInfo>?> = withContext(Dispatchers.IO) {
        val resultVo = remoteSource.getActivePayChannelList()
        convertResultVo2RequestState(resultVo)
    }

}
