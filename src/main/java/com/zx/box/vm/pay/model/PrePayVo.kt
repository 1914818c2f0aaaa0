package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class PrePayVo {
    var orderId: String? = null
    var payType: String? = null
}
