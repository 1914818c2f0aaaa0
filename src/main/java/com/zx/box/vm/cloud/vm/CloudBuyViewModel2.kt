/*
 * Holds the state for a cloud-device purchase and renewal dialog: a goods list with one selected
 * item, a purchase count, a renewal count, and the price totals derived from them. init loads
 * goods, notice, ad flag and default OS, then sets the purchase count to 1. The count setters and
 * item selection recompute totals through updatePrices. Renewal has two modes in renewType: 0
 * renews the single device in phoneInfoId, and 1 renews the selected entries of cloudDeviceList.
 * addOrder and addRenewOrder turn this state into an AddCloudOrderVo, send it through
 * PayRepository, and pass the order id back with request code 23.
 */
package com.zx.box.vm.cloud.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.model.TabInfo
import com.zx.box.common.util.DecimalUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class CloudBuyViewModel2 : BaseDialogViewModel() {

    private val payRepository by lazy {
        PayRepository()
    }

    var isRenew = ObservableBoolean(false) // 是否是续费
    var cloudBuyList = MutableLiveData<MutableList<GoodsInfo>>(ArrayList()) // 商品列表
    var devicesCnt = MutableLiveData<Int>(0) // 设备数量
    var priceSum = MutableLiveData<Double>(0.0) // 价格总和
    var priceSumDiscount = MutableLiveData<Double>(0.0) // 折扣价格总和
    var jumpVideoAD = MutableLiveData<Boolean>()
    var describes = MutableLiveData<String>()
    var isShowAD = MutableLiveData<Boolean>(false)
    var notice = MutableLiveData("")
    var isShowNotice = MutableLiveData(false)
    val curUseCoupon = MutableLiveData<CouponVo>()
    var renewType = MutableLiveData(0) // 续费类型,0:云机 1:云机列表
    var devicesSelectCnt = MutableLiveData<Int>(1) // 续费设备数量
    var devicesRenewListSelectCnt = MutableLiveData<Int>(1) // 续费列表设备数量
    var cloudDeviceList = MutableLiveData<MutableList<CloudDeviceVo>>(ArrayList()) // 续费列表
    val lastSelectStatus = HashMap<String, Boolean>()
    /**
     * Device renewed in mode 0; selectedItem also uses it to reselect only this device when a
     * quota forces mode 0.
     */
    var phoneInfoId = ""
    /**
     * Sent as phoneSupplier when not renewing a device list.
     */
    var supplier = 1
    val systemOs = ObservableField<String>()
    val systemName = ObservableField<String>()

    /**
     * 系统列表
     */
    var osList = arrayListOf<SystemOsVo>()

    /**
     * In mode 1 joins the phoneSupplier of every selected device in list order, e.g. suppliers 1
     * and 2 give "1,2", matching the order of ids from getPhoneId; any other mode sends the single
     * supplier field.
     */
    private fun joinPhoneSuppliers(): String {
        return when (renewType.value) {
            1 -> {
                val phoneList = mutableListOf<Int>()
                cloudDeviceList.value!!.forEach {
                    if (it.isSelected) {
                        phoneList.add(it.phoneSupplier)
                    }
                }
                phoneList.joinToString(",")
            }

            else -> supplier.toString()
        }
    }

    /**
     * 检查设备数量是否合法
     */
    private fun isValidCount(cnt: Int) = cnt in 1..999

    /**
     * 更新设备数量
     */
    private fun updateDevicesCnt(cnt: Int) {
        if (isValidCount(cnt)) {
            devicesCnt.value = cnt
            updatePrices()
        }
    }

    /**
     * 更新续费数量
     */
    private fun updateRenewCnt(cnt: Int) {
        // In-range counts are stored without repricing; zero or negative counts are stored and
        // priced, giving a 0.0 total; counts above 999 are ignored.
        if (isValidCount(cnt)) {
            devicesSelectCnt.value = cnt
        } else if (cnt <= 0) {
            devicesSelectCnt.value = cnt
            updatePrices(true)
        }
    }

    /**
     * Mode 0 sends one id; every other value, null included, joins the ids of the selected list
     * entries with commas.
     */
    private fun getPhoneId(): String {
        return when (renewType.value) {
            0 -> phoneInfoId
            else -> {
                val idList = mutableListOf<String>()
                cloudDeviceList.value!!.forEach {
                    if (it.isSelected) {
                        idList.add(it.phoneInfoId)
                    }
                }
                idList.joinToString(",")
            }
        }
    }

    /**
     * 更新商品列表，默认选中第一项
     */
    private fun updateGoodsList(data: ArrayList<GoodsInfo>) {
        // Only index 0 is flagged and others are not cleared, but getSelectedItem returns the
        // first flagged item, so index 0 wins.
        if (data.size > 0) {
            data[0].isSelected = true
        }

        cloudBuyList.value = data
    }

    /**
     * 刷新续费数量
     */
    private fun refreshRenewCnt() {
        // Mode 0 always renews one device; mode 1 uses the number selected in the list; other
        // values change nothing.
        when (renewType.value) {
            0 -> updateRenewCnt(1)
            1 -> updateRenewCnt(devicesRenewListSelectCnt.value ?: 1)
        }
    }

    /**
     * 刷新设备选择信息，用于表示续费设备
     */
    private fun refreshDeviceSelection() {
        // An empty or missing list leaves both counts and prices untouched.
        if (cloudDeviceList.value.isNullOrEmpty()) {
            return
        }
        var selectCnt = 0

        cloudDeviceList.value!!.forEach {
            if (it.isSelected) {
                selectCnt++
            }
        }

        devicesRenewListSelectCnt.value = selectCnt
        devicesSelectCnt.value = selectCnt
        // Runs after both counts are written, so in mode 0 the renewal count is reset to 1 even
        // when several devices are selected.
        refreshRenewCnt()
        updatePrices(true)
    }

    /**
     * 更新价格
     */
    private fun updatePrices(isRenew: Boolean = false) {
        // Both totals get the same value: presentPrice times the purchase count, or times the
        // renewal count when isRenew is true (this parameter shadows the field). With no selected
        // item both become 0.0.
        getSelectedItem()?.let {
            val cnt = when (isRenew) {
                true -> devicesSelectCnt.value
                else -> devicesCnt.value
            } ?: 0
            priceSumDiscount.value = DecimalUtil.doubleValue(it.presentPrice * cnt)
            priceSum.value = DecimalUtil.doubleValue(it.presentPrice * cnt)
        } ?: run {
            priceSumDiscount.value = 0.0
            priceSum.value = 0.0
        }
    }

    /**
     * 添加设备
     */
    fun addDevices() {
        getSelectedItem()?.let {
            // With a quota, reaching quotaTimes clamps the count and shows a toast. For example,
            // quotaTimes 5 and count 5 keeps 5, toasts and returns without repricing.
            if (it.quotaFlag == 1 && it.quotaTimes <= (devicesCnt.value ?: 0)) {
                devicesCnt.value = it.quotaTimes
                ToastUtil.toastWithShortTime(
                    msg = ResourceUtils.getString(
                        R.string.vm_maximum_purchase_limit,
                        it.quotaTimes
                    )
                )

                return
            }
        }

        // Without a quota the count still stops at 999 through isValidCount.
        val count = (devicesCnt.value ?: 0) + 1

        if (isValidCount(count)) {
            devicesCnt.value = count
            updatePrices()
        }
    }

    /**
     * 设备移除了一个
     */
    fun cutDevices() {
        // A count of 1 would become 0, which fails isValidCount, so the count never drops below 1
        // here.
        val count = (devicesCnt.value ?: 0) - 1
        if (isValidCount(count)) {
            devicesCnt.value = count
            updatePrices()
        }
    }

    /**
     * 获取选中的item
     */
    fun getSelectedItem(): GoodsInfo? {
        if (cloudBuyList.value.isNullOrEmpty()) {
            return null
        }

        // Returns the first flagged item; selection is kept exclusive by selectedItem.
        cloudBuyList.value!!.forEach {
            if (it.isSelected) {
                return it
            }
        }

        return null
    }

    /**
     * 添加订单
     */
    fun addOrder() {
        // Orders need a selected item, a non-negative total and a positive purchase count;
        // otherwise it returns silently.
        val selectItem = getSelectedItem() ?: return
        if ((priceSumDiscount.value ?: 0.0) < 0.0) return
        val count = (devicesCnt.value ?: 0)
        if (count <= 0) {
            return
        }

        val dataRequest = AddCloudOrderVo()
        dataRequest.goodsType = 1
        dataRequest.goodsId = selectItem.id
        dataRequest.goodsName = selectItem.name
        dataRequest.goodsNum = count
        // The money sent is the total already computed by updatePrices, not recalculated here.
        dataRequest.money = priceSumDiscount.value!!
        dataRequest.couponId = curUseCoupon.value?.id
        dataRequest.appointOs = systemOs.get() ?: ""
        // Every outcome below closes this loading dialog again.
        setLoadDialog(true)

        // The first lambda sends the request, the second turns a thrown failure into an error
        // message, and the third reads the server response.
        launchResult2({
            payRepository.addOrder(dataRequest)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({ orderId ->
                setLoadDialog(false, requestCode = 23, data = OrderInfoVo().apply {
                    this.orderId = orderId
                    price = dataRequest.money
                    actionType = 0
                })
            }, { code, msg ->
                setLoadDialog(false)
                setError(code, msg)
            })
        })
    }

    // 添加续费订单
    fun addRenewOrder() {
        val selectItem = getSelectedItem() ?: return
        val phoneIds = getPhoneId() ?: return
        // Unlike addOrder, a failed check here tells the user to select devices.
        if ((priceSumDiscount.value ?: 0.0) < 0.0) {
            ToastUtil.toastWithShortTime(
                msg = ResourceUtils.getString(R.string.vm_please_select_devices)
            )

            return
        }
        // Renewal uses the renewal count, not the purchase count.
        val count = (devicesSelectCnt.value ?: 0)
        if (count <= 0) {
            ToastUtil.toastWithShortTime(
                msg = ResourceUtils.getString(R.string.vm_please_select_devices)
            )
            return
        }

        val dataRequest = AddCloudOrderVo()
        dataRequest.phoneId = phoneIds
        dataRequest.goodsType = 2
        dataRequest.goodsId = selectItem.id
        dataRequest.goodsName = selectItem.name
        dataRequest.goodsNum = count
        dataRequest.money = priceSumDiscount.value!!
        dataRequest.couponId = curUseCoupon.value?.id
        // In mode 1 this lines up with phoneIds because both walk the same list with the same
        // selection filter.
        dataRequest.phoneSupplier = joinPhoneSuppliers()
        setLoadDialog(true)

        launchResult2({
            payRepository.addOrder(dataRequest)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({ orderId ->
                setLoadDialog(false, requestCode = 23, data = OrderInfoVo().apply {
                    this.orderId = orderId
                    price = dataRequest.money
                    actionType = 0
                })
            }, { code, msg ->
                setLoadDialog(false)
                setError(code, msg)
            })
        })
    }

    fun init(item: TabInfo) {
        // An empty notice leaves any earlier notice and its visibility unchanged.
        if (!item.notice.isNullOrEmpty()) {
            notice.value = item.notice
            isShowNotice.value = true
        }
        updateGoodsList(item.goods)
        describes.value = item.describes
        // The ad entry shows only when there is both a description and a non-empty vides list.
        isShowAD.value = (item.describes.isNotEmpty() && !item.vides.isNullOrEmpty())
        osList = item.osList
        if (osList.isNotEmpty()) {
            // The first OS is the default sent as appointOs by addOrder.
            systemOs.set(osList[0].os)
            systemName.set(osList[0].osName)
        }
        updateDevicesCnt(1)
    }

    /**
     * 设置续费设备列表
     */
    fun setCloudDeviceList(data: MutableList<CloudDeviceVo>?) {
        // A null list becomes empty, which refreshDeviceSelection then skips.
        cloudDeviceList.value = data ?: arrayListOf()
        refreshDeviceSelection()
    }

    fun jumpVideoAD(view: View) {
        jumpVideoAD.value = true
    }

    /**
     * 商品项被点击 position 商品位置
     */
    fun selectedItem(position: Int, isRenew: Boolean) {
        if (cloudBuyList.value.isNullOrEmpty()) {
            return
        }

        // position must be a valid index, or get throws.
        val clickData = cloudBuyList.value?.get(position)
        if (clickData != null && clickData.quotaFlag == 1) {
            if (isRenew) {
                // If the quota is below the renewal count, the list selection collapses to the
                // current device and the mode switches to 0. For example, quotaTimes 2 with 3
                // devices selected ends in mode 0 with count 1.
                if (clickData.quotaTimes < (devicesSelectCnt.value ?: 0)) {
                    devicesRenewListSelectCnt.value = 1
                    cloudDeviceList.value?.let {
                        it.forEach { info ->
                            info.isSelected = phoneInfoId == info.phoneInfoId
                        }
                    }
                    setRenewType(0)
                }
            } else if (clickData.quotaTimes < (devicesCnt.value ?: 0)) {
                // For purchases the count is clamped down to the quota.
                devicesCnt.value = clickData.quotaTimes
            }

        }

        // Makes the clicked item the only selected one.
        for (i in 0 until (cloudBuyList.value?.size ?: 0)) {
            cloudBuyList.value?.get(i)?.isSelected = i == position
        }

        // The flags were changed inside the same list, so reassigning it is what makes observers
        // redraw.
        cloudBuyList.value = cloudBuyList.value
        updatePrices(isRenew)
    }

    /**
     * 设置设备数量
     */
    fun setDevicesCnt(str: String?) {
        // Empty input is ignored; text that is not an integer or is outside 1..999 shows the
        // invalid-count error.
        if (str.isNullOrEmpty()) {
            return
        }

        try {
            val numInt = str.toInt()
            if (!isValidCount(numInt)) {
                setError(ResourceUtils.getString(R.string.vm_cloud_buy_cnt_invalid_hint))
                return
            }

            updateDevicesCnt(numInt)
        } catch (e: Exception) {
            setError(ResourceUtils.getString(R.string.vm_cloud_buy_cnt_invalid_hint))
        }
    }

    /**
     * 续费类型
     */
    fun setRenewType(type: Int) {
        // Switching to list mode is refused with a toast when the quota is smaller than the number
        // of selected devices, e.g. quotaTimes 2 with 3 selected.
        if (type == 1) {
            val selectItem = getSelectedItem() ?: return
            if (selectItem.quotaFlag == 1
                && selectItem.quotaTimes < (devicesRenewListSelectCnt.value ?: 0)
            ) {
                ToastUtil.toastWithShortTime(
                    msg = ResourceUtils.getString(
                        R.string.vm_maximum_purchase_limit,
                        selectItem.quotaTimes
                    )
                )

                return
            }
        }

        // The mode is set first so that refreshRenewCnt picks the count for the new mode before
        // repricing.
        renewType.value = type
        refreshRenewCnt()
        updatePrices(true)
    }
}
