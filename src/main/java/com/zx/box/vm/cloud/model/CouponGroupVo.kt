package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
class CouponGroupVo {
    var usableList: MutableList<CouponVo>? = null
    var unusableList: MutableList<CouponVo>? = null

    /** Every coupon of the user; the buy page works out which ones the order meets. */
    fun allCoupons(): MutableList<CouponVo> =
        ((usableList ?: mutableListOf()) + (unusableList ?: mutableListOf())).toMutableList()
}
