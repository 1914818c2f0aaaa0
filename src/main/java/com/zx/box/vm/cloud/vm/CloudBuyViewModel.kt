package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.util.DecimalUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * The older buy page: standard (page 0) and HD (page 1) goods, a count, and the order.
 */
class CloudBuyViewModel : BaseDialogViewModel() {

    private val payRepository by lazy { PayRepository() }

    val tabTitle = mutableListOf(
        ResourceUtils.getString(R.string.cloud_title_bd),
        ResourceUtils.getString(R.string.cloud_title_hd)
    )
    var currentPlayType = 0
    val bdList = MutableLiveData<MutableList<GoodsInfo>>(ArrayList())
    val hdList = MutableLiveData<MutableList<GoodsInfo>>(ArrayList())
    val devicesCnt = MutableLiveData(1)
    val priceSum = MutableLiveData(0.0)

    init {
        launchResult2({ payRepository.getGoodsList(1) }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({ tabs ->
                bdList.value = tabs?.getOrNull(0)?.goods?.also { g -> g.firstOrNull()?.isSelected = true } ?: ArrayList()
                hdList.value = tabs?.getOrNull(1)?.goods?.also { g -> g.firstOrNull()?.isSelected = true } ?: ArrayList()
                updatePrice()
            }, { e -> setError(e?.message) })
        })
    }

    private fun currentList() = if (currentPlayType == 1) hdList else bdList

    private fun selected(): GoodsInfo? = currentList().value?.firstOrNull { it.isSelected }

    private fun updatePrice() {
        priceSum.value = DecimalUtil.doubleValue((selected()?.presentPrice ?: 0.0) * (devicesCnt.value ?: 0))
    }

    private fun select(list: MutableLiveData<MutableList<GoodsInfo>>, position: Int) {
        val goods = list.value ?: return
        goods.forEachIndexed { index, item -> item.isSelected = index == position }
        list.value = goods
        updatePrice()
    }

    fun selectedBDItem(position: Int) = select(bdList, position)

    fun selectedHDItem(position: Int) = select(hdList, position)

    fun addDevices() {
        val count = (devicesCnt.value ?: 0) + 1
        if (count in 1..999) {
            devicesCnt.value = count
            updatePrice()
        }
    }

    fun cutDevices() {
        val count = (devicesCnt.value ?: 0) - 1
        if (count in 1..999) {
            devicesCnt.value = count
            updatePrice()
        }
    }

    fun setDevicesCnt(text: String?) {
        val count = text?.toIntOrNull()
        if (count == null || count !in 1..999) {
            setError(ResourceUtils.getString(R.string.vm_cloud_buy_cnt_invalid_hint))
            return
        }
        devicesCnt.value = count
        updatePrice()
    }

    /**
     * Orders the selected goods; the order goes to the pay screen (request code 23).
     */
    fun addOrder() {
        val item = selected() ?: return
        val request = AddCloudOrderVo()
        request.goodsType = 1
        request.goodsId = item.id
        request.goodsName = item.name
        request.goodsNum = devicesCnt.value ?: 1
        request.money = priceSum.value ?: 0.0
        setLoadDialog(true)
        launchResult2({ payRepository.addOrder(request) }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({ orderId ->
                setLoadDialog(false, requestCode = 23, data = OrderInfoVo().apply {
                    this.orderId = orderId
                    price = request.money
                    actionType = 0
                })
            }, { e ->
                setLoadDialog(false)
                setError(e?.message)
            })
        })
    }
}
