package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * VIP商品实体类
 * @property goodsList List<VipGoodsInfo>? VIP商品信息列表
 */
@Keep
class VipGoods(
    val goodsList: List<VipGoodsInfo>? = null
)
