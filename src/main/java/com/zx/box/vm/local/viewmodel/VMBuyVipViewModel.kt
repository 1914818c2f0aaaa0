/*
 * Drives a VIP purchase dialog: getGoodList fills the goods LiveData, and addOrder creates an
 * order for a chosen item, then opens the payment screen. Each method raises the load dialog, runs
 * a repository call through launchResult2, and lowers the dialog on the request-failure,
 * response-failure and success paths, so it closes however the call ends. Failures also post a
 * localized error string.
 */
package com.zx.box.vm.local.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.VipGoods
import com.zx.box.common.model.VipGoodsInfo
import com.zx.box.common.model.VipOrderInfo
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.pay.PayRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class VMBuyVipViewModel : BaseDialogViewModel() {

    /**
     * Lazy, so the repository is built only when the first order or goods request runs.
     */
    private val payRepository = lazy {
        PayRepository()
    }

    private val _payRepository: PayRepository
        get() = payRepository.value

    var goods = MutableLiveData<List<VipGoodsInfo>>()

    /**
     * enterType only picks the pay actionType below; goodsId goes both to the order request and
     * into the pay screen's order info.
     */
    fun addOrder(goodsId: Long, enterType: Int) {
        setLoadDialog(true)
        launchResult2<VipOrderInfo>({
            _payRepository.addOrder(goodsId)
        }, {
            setLoadDialog(false)
            setError(ResourceUtils.getString(R.string.vm_local_privilege_order_error))
        }) {
            adapterUiFromResponseSingle2({
                // A successful response with no order data causes no jump and no error, and the
                // dialog still closes.
                if (it != null) {
                    // map the entry point to the pay action type
                    val actionType = when (enterType) {
                        // For example, enterType 0 gives actionType 3, 2 gives 4, and 1 or any
                        // other value gives 2.
                        0 -> 3
                        2 -> 4
                        else -> 2
                    }
                    RouterHelper.VM.jump2Pay(
                        OrderInfoVo().apply {
                            this.orderId = it.orderId
                            this.price = it.money
                            this.goodsId = goodsId
                            this.payType = "WECHAT"
                            this.actionType = actionType
                        }
                    )
                }
                setLoadDialog(false)
            }, { _, _ ->
                setLoadDialog(false)
                setError(ResourceUtils.getString(R.string.vm_local_privilege_order_error))
            })
        }
    }

    fun getGoodList() {
        setLoadDialog(true)
        launchResult2<VipGoods>({
            _payRepository.getGoodList()
        }, {
            setLoadDialog(false)
            setError(ResourceUtils.getString(R.string.vm_local_privilege_goods_error))
        }) {
            adapterUiFromResponseSingle2({
                setLoadDialog(false)
                // A null body becomes an empty list, so observers always receive a non-null value.
                goods.value = it?.goodsList ?: arrayListOf()
            }, { _, _ ->
                setLoadDialog(false)
                setError(ResourceUtils.getString(R.string.vm_local_privilege_goods_error))
            })
        }

    }


}
