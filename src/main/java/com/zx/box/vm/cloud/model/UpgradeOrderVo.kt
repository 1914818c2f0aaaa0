package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import com.zx.box.common.bean.OrderInfoVo

@Keep
class UpgradeOrderVo {
    var orderInfo: OrderInfoVo? = null
}
