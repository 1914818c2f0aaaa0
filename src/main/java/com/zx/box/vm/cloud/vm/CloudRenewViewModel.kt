package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.util.DecimalUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.ui.widget.CouponView
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * Renewal of one phone, or of several of the same play type: the renewal goods of that play
 * type, the phones chosen, the coupons, and the renewal order (goodsType 2).
 */
class CloudRenewViewModel : BaseDialogViewModel() {

    private val payRepository by lazy { PayRepository() }
    private val cloudVmRepository by lazy { CloudVmRepository() }

    val currentDevicePhoneInfoId = MutableLiveData<String?>()
    val currentPlayType = MutableLiveData(0)
    val cloudBuyList = MutableLiveData<MutableList<GoodsInfo>>(ArrayList())
    val cloudDeviceList = MutableLiveData<MutableList<CloudDeviceVo>>(ArrayList())
    val devicesCnt = MutableLiveData(1)
    val priceSum = MutableLiveData(0.0)
    val priceSumDiscount = MutableLiveData(0.0)
    val couponList = MutableLiveData<MutableList<CouponVo>>()
    val couponGroupList = MutableLiveData<MutableList<CouponView.CouponGroup>>(mutableListOf())
    val curCouponText = MutableLiveData(ResourceUtils.getString(R.string.vm_coupon_num, 0))
    val curUseCoupon = MutableLiveData<CouponVo?>()
    private var supplier = 2

    /** The goods item chosen, or null before the goods load. */
    val selectedItem: GoodsInfo?
        get() = cloudBuyList.value?.firstOrNull { it.isSelected }

    fun setSupplier(supplier: Int) {
        this.supplier = supplier
    }

    /**
     * Loads the coupons, the renewal goods of the current play type and the user's phones; the
     * current phone starts selected.
     */
    fun init() {
        launchResult2({ payRepository.getMyCouponList() }, {}, {
            it.adapterUiFromResponseSingle2({ group ->
                couponList.value = group?.allCoupons() ?: mutableListOf()
                curCouponText.value = ResourceUtils.getString(R.string.vm_coupon_num, couponList.value?.size ?: 0)
                updatePrices()
            })
        })
        launchResult2({ payRepository.getGoodsList(2) }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({ tabs ->
                val tab = tabs?.getOrNull(currentPlayType.value ?: 0) ?: tabs?.firstOrNull()
                val goods = tab?.goods ?: arrayListOf()
                goods.forEachIndexed { index, item -> item.isSelected = index == 0 }
                cloudBuyList.value = goods
                updatePrices()
            }, { e -> setError(e?.message) })
        })
        launchResult2({ cloudVmRepository.getUserCloudPhones() }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({ list ->
                val devices = list?.toMutableList() ?: mutableListOf()
                devices.forEach { d -> d.isSelected = d.phoneInfoId == currentDevicePhoneInfoId.value }
                setCloudDeviceList(devices)
            })
        })
    }

    fun selectedItem(position: Int) {
        val list = cloudBuyList.value
        if (list.isNullOrEmpty() || position !in list.indices) return
        list.forEachIndexed { index, item -> item.isSelected = index == position }
        cloudBuyList.value = list
        updatePrices()
    }

    fun setCloudDeviceList(data: MutableList<CloudDeviceVo>?) {
        cloudDeviceList.value = data ?: arrayListOf()
        devicesCnt.value = cloudDeviceList.value!!.count { it.isSelected }
        updatePrices()
    }

    private fun updatePrices() {
        val price = DecimalUtil.doubleValue((selectedItem?.presentPrice ?: 0.0) * (devicesCnt.value ?: 0))
        priceSumDiscount.value = price
        priceSum.value = price
    }

    /**
     * Orders the renewal of the selected phones; the order goes to the pay screen (request code
     * 23).
     */
    fun addOrder() {
        val item = selectedItem ?: return
        val selected = cloudDeviceList.value?.filter { it.isSelected } ?: emptyList()
        if (selected.isEmpty()) {
            setError(ResourceUtils.getString(R.string.vm_please_select_devices))
            return
        }
        val request = AddCloudOrderVo()
        request.goodsType = 2
        request.goodsId = item.id
        request.goodsName = item.name
        request.goodsNum = selected.size
        request.money = priceSumDiscount.value ?: 0.0
        request.couponId = curUseCoupon.value?.id
        request.phoneId = selected.joinToString(",") { it.phoneInfoId }
        request.phoneSupplier = selected.joinToString(",") { it.phoneSupplier.toString() }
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
