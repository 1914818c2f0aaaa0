package com.zx.box.vm.pay.model

import androidx.annotation.Keep

/**
 * The cloud-phone order body: goodsType 1 buys, 2 renews; phoneId and phoneSupplier are comma
 * lists in the same order.
 */
@Keep
class AddCloudOrderVo {
    var goodsType: Int = 1
    var goodsId: Long = 0L
    var goodsName: String? = null
    var goodsNum: Int = 0
    var money: Double = 0.0
    var couponId: Long? = null
    var appointOs: String? = null
    var phoneId: String? = null
    var phoneSupplier: String? = null
}
