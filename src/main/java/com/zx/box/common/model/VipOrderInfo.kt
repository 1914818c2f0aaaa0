package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * VIP订单信息实体类
 * @property orderId String 订单号
 * @property money Double 支付金额
 */

@Keep
class VipOrderInfo(
    var orderId: String = "",
    var money: Double = 0.0
)
