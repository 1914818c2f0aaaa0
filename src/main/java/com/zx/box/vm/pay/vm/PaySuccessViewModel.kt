package com.zx.box.vm.pay.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.repo.MineRepository
import com.zx.box.vm.R
import com.zx.box.vm.pay.model.PayType
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * The order that was paid, the name of the channel it was paid with, and the ads shown under it.
 */
open class PaySuccessViewModel : BaseDialogViewModel() {

    val orderInfo = MutableLiveData<OrderInfoVo>()

    val payTypeStr = MediatorLiveData<String>().apply {
        addSource(orderInfo) { order ->
            value = ResourceUtils.getString(
                if (order?.payType == PayType.ALIPAY) R.string.vm_pay_alipay else R.string.vm_pay_wechat
            )
        }
    }

    val adList = MutableLiveData<List<GetAdConfigVo>>()

    fun getAdConfigList(position: Int) {
        launchResult2({ MineRepository().getAdConfigList(position) }) { state ->
            state.adapterUiFromResponseSingle2({ list -> adList.value = list })
        }
    }
}
