/*
 * Backs a payment dialog, keeping the payment channels, the current order and a web-view flag in
 * LiveData for the UI to observe. getActivePayChannelList loads the channels and preselects the
 * first one, and selectedItem changes the choice. prePay then copies the chosen channel type into
 * orderInfo and requests a pre-payment, whose result reaches the UI through setLoadDialog.
 * orderQuery and cancelOrder act on an order id passed in, and orderQuery reports paid or unpaid
 * through a callback. Every request goes through launchResult2, and error messages go to setError.
 */
package com.zx.box.vm.pay.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.model.PayChannelInfo
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class PayViewModel : BaseDialogViewModel() {
    /**
     * Created on the first getPayRepository call and reused after that.
     */
    private val payRepository = lazy { PayRepository() }

    //充值方式/支付方式
    var payTypeList = MutableLiveData<List<PayChannelInfo>>(arrayListOf())

    //订单信息
    var orderInfo = MutableLiveData<OrderInfoVo>()

    //游戏内，网页支付视图
    var isShowWebView = MutableLiveData(false)

    /**
     * 支付中,避免频繁支付
     */
    var isPaying = false

    init {
        // orderInfo never starts null, but prePay still returns early until something sets an
        // orderId on it.
        orderInfo.value = OrderInfoVo()
    }

    protected fun getPayRepository(): PayRepository {
        return payRepository.value
    }


    /**获取激活的支付通道列表 */
    fun getActivePayChannelList() {
        launchResult2(
            callApi = { getPayRepository().getActivePayChannelList() },
            onError = { e -> setError(ErrorCodeUtils.getErrorString(e)) },
            onResult = {
                adapterUiFromResponseSingle2(it, {
                    // A null or empty response leaves the old list in place. Selecting the first
                    // channel gives getSelectedItem a default.
                    if (!it.isNullOrEmpty()) {
                        it[0].isSelected = true
                        payTypeList.value = it
                    }
                }, { errCode, errMsg ->
                    errMsg?.let { msg -> setError(msg) }
                })
            }
        )
    }

    /**
     * 选中支付类型
     * @param position
     */
    fun selectedItem(position: Int) {
        val list = payTypeList.value
        if (list.isNullOrEmpty()) return
        val size = list.size
        if (size > 0) {
            // Only the index equal to position is marked selected. For a position outside the
            // list, such as 5 with 3 channels, every item is cleared and prePay falls back to
            // "WECHAT".
            for (i in 0..<size) {
                payTypeList.value?.get(i)?.isSelected = i == position
            }
        }
        // The items were changed in place, so assigning the same list again is what notifies
        // observers.
        payTypeList.value = payTypeList.value
    }

    fun getSelectedItem(): PayChannelInfo? {
        if (payTypeList.value.isNullOrEmpty()) return null
        // Returns the first selected channel, or null if none is selected.
        payTypeList.value?.forEach {
            if (it.isSelected) {
                return it
            }
        }
        return null
    }

    /**
     * 根据类型执行支付
     * @param actionType
     */
    fun prePay(actionType: Int?) {
        // The lock and isPaying keep a second prePay from starting while one is running. Every
        // completion branch below resets isPaying.
        synchronized(this) {
            if (isPaying) return
            if (orderInfo.value == null || orderInfo.value?.orderId == null) return
            // With no channel selected, the type defaults to "WECHAT".
            val payType = getSelectedItem()?.type ?: "WECHAT"
            // A null price counts as 0.0, so free orders go through and only negative prices stop
            // here.
            if ((orderInfo.value?.price ?: 0.0) < 0.0) return
            //  选中支付类型 并将类型带入订单实体
            orderInfo.value?.payType = payType
            setLoadDialog(true)
            isPaying = true
            launchResult2(
                callApi = {
                    if (actionType == 2 || actionType == 3 || actionType == 4) {
                        // Action types 2, 3 and 4 send only the order id and type. Every other
                        // value, null included, sends a PrePayVo along with the action type.
                        getPayRepository().prePay(orderInfo.value?.orderId!!, payType)
                    } else {
                        val prePayVo = PrePayVo()
                        prePayVo.payType = payType
                        prePayVo.orderId = orderInfo.value?.orderId!!
                        getPayRepository().prePay(actionType, prePayVo)
                    }
                },
                onError = {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false)
                    isPaying = false
                },
                onResult = {
                    adapterUiFromResponseSingle2(it, { prePayResult ->
                        setLoadDialog(false, requestCode = 25, data = prePayResult)
                        // requestCode 25 closes the loading dialog and hands prePayResult to its
                        // handler.
                        isPaying = false
                        // Assigning orderInfo again tells observers that payType was set above.
                        orderInfo.value = orderInfo.value
                    }, { errCode, errMsg ->
                        errMsg?.let { msg -> setError(msg) }
                        setLoadDialog(false)
                        isPaying = false
                    })
                }
            )
        }
    }

    /**
     * 订单查询
     * @param actionType
     */
    public fun orderQuery(
        orderId: String?,
        actionType: Int?,
        couponId: Long,//使用的优惠卷
        block: (Boolean) -> Any? = { _ -> },
    ) {
        // With an empty id the method returns and block is never called.
        if (orderId.isNullOrEmpty()) return
        if (actionType == 2 || actionType == 3 || actionType == 4) {
            // These are the same action types that prePay sends to the order-id endpoint, so their
            // status is checked the same way.
            queryOrderStatus(orderId, block)
            return
        }

        launchResult2(
            callApi = { getPayRepository().orderQuery(orderId, actionType, couponId) },
            onError = { e -> setError(ErrorCodeUtils.getErrorString(e)) },
            onResult = {
                adapterUiFromResponseSingle2(it, {
                    block(true)
                }, { errCode, errMsg ->
                    if (errCode == 60003) {
                        // Only error code 60003 reports false. Other error codes call neither
                        // block nor setError.
                        block(false)
                    }
                })
            }
        )
    }

    /**查询订单状态
     * @param orderId
     * @param block
     */
    private fun queryOrderStatus(
        orderId: String?,
        block: (Boolean) -> Any? = { _ -> },
    ) {
        if (orderId.isNullOrEmpty()) return
        launchResult2(
            callApi = {
                getPayRepository().orderQuery(orderId)
            },
            onError = { e -> setError(ErrorCodeUtils.getErrorString(e)) },
            onResult = {
                adapterUiFromResponseSingle2(it, { vo ->
                    when (vo?.payStatus) {
                        // Only payStatus 0 (false) and 2 (true) call block. Any other status, or a
                        // null result, leaves the caller with no answer.
                        0 -> {
                            block(false)
                        }

                        2 -> {
                            block(true)
                        }
                    }
                }, { errCode, errMsg ->
                    if (errCode == 60003) {
                        block(false)
                    }
                })
            }
        )
    }


    /** 消费者取消订单
     * @param orderId
     */
    fun cancelOrder(orderId: String?, couponId: Long) {
        if (orderId.isNullOrEmpty()) return
        // On success nothing is updated here, and only a server error message is shown.
        launchResult2(
            callApi = {
                getPayRepository().cancelOrder(orderId, couponId)
            },
            onError = { e -> setError(ErrorCodeUtils.getErrorString(e)) },
            onResult = {
                adapterUiFromResponseSingle2(it, {
                }, { errCode, errMsg ->
                    errMsg?.let { msg -> setError(msg) }
                })
            }
        )
    }

}
