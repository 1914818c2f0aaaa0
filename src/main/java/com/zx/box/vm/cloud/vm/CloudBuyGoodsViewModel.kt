package com.zx.box.vm.cloud.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.TabInfo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup
import com.zx.box.vm.pay.PayRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * The buy page's shared state: the goods tabs (one per play type, tab index = play type), the
 * user's coupons and, when renewing, the user's phones.
 */
class CloudBuyGoodsViewModel : BaseDialogViewModel() {

    private val payRepository by lazy { PayRepository() }
    private val cloudVmRepository by lazy { CloudVmRepository() }

    val tabArray = MutableLiveData<ArrayList<TabInfo>>(arrayListOf())
    val curTab = MutableLiveData(0)
    val clickTabPosition = MutableLiveData(-1)
    var lastClickTabPosition = 0
    val loadCompleted = MutableLiveData(false)
    val couponList = MutableLiveData<MutableList<CouponVo>>()
    val couponGroupList = MutableLiveData<MutableList<CouponGroup>>(mutableListOf())
    val curCouponText = MutableLiveData(ResourceUtils.getString(R.string.vm_coupon_num, 0))
    val isRenewTab = ObservableBoolean(false)
    val cloudDeviceList = MutableLiveData<MutableList<CloudDeviceVo>>(mutableListOf())

    /** The tab of the bound phone's play type, where its renewal is bought; -1 when buying. */
    var renewTabPosition = -1

    /**
     * Loads the coupons, then the goods tabs (renewal goods for a bound phone) and opens the tab
     * of playType.
     */
    fun getMyCouponList(isBound: Boolean, playType: Int) {
        renewTabPosition = if (isBound) playType else -1
        launchResult2({ payRepository.getMyCouponList() }, {
            setError(ErrorCodeUtils.getErrorString(it))
            getGoodsTabs(isBound, playType)
        }, {
            it.adapterUiFromResponseSingle2({ group ->
                couponList.value = group?.allCoupons() ?: mutableListOf()
                curCouponText.value = ResourceUtils.getString(R.string.vm_coupon_num, couponList.value?.size ?: 0)
                getGoodsTabs(isBound, playType)
            }, {
                getGoodsTabs(isBound, playType)
            })
        })
    }

    private fun getGoodsTabs(isBound: Boolean, playType: Int) {
        launchResult2({ payRepository.getGoodsList(if (isBound) 2 else 1) }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({ tabs ->
                if (!tabs.isNullOrEmpty()) {
                    tabArray.value = ArrayList(tabs)
                    clickTabPosition.value = if (playType in tabs.indices) playType else 0
                }
            }, { e ->
                setError(e?.message)
            })
        })
    }

    /**
     * The user's phones, offered for renewal.
     */
    fun getDeviceList() {
        launchResult2({ cloudVmRepository.getUserCloudPhones() }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({ list ->
                cloudDeviceList.value = list?.toMutableList() ?: mutableListOf()
            }, { e ->
                setError(e?.message)
            })
        })
    }

    fun resetRenewTabState(position: Int) {
        isRenewTab.set(position == renewTabPosition)
    }
}
