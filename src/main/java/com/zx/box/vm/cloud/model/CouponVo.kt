package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * discountType 0: decrement is taken off; 1: discount is the percent still paid.
 * conditionArr codes: 1 minimum total, 2 device count, 3 play types (comma list).
 */
@Keep
class CouponVo {
    var id: Long = 0L
    var name: String? = null
    var discountType: Int = 0
    var decrement: Double = 0.0
    var discount: Int = 100
    var conditionArr: MutableList<CouponConditionVo> = mutableListOf()
    var vipMark: Int = 0
    var useActive: Int = 1
    var expireTime: String? = null
    var isSelect: Boolean = false
    var available: Boolean = false

    @Keep
    class CouponConditionVo {
        var code: Int = 0
        var value: String? = null
    }
}
