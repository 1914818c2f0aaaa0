package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
class CouponGroupVo {
    var list: MutableList<CouponVo>? = null
}
