package com.zx.box.common.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

/**
 * VIP商品信息实体类
 * @property id Long VIP商品ID
 * @property name String VIP商品名称
 * @property describes String 描述
 * @property duration Int 时长
 * @property originalPrice Double 原价
 * @property presentPrice Double 现价
 */

@Keep
class VipGoodsInfo(
    var id: Long = 0L,
    var name: String = "",
    var describes: String = "",
    var duration: Int = 0,
    var originalPrice: Double = 0.0,
    var presentPrice: Double = 0.0,
    var isSelected : ObservableBoolean = ObservableBoolean(false)
)
