package com.zx.box.mine.model

data class VipWelfareVo(
    var list: List<VipWelfareVoItem> = listOf()
)

data class VipWelfareVoItem(
    var name: String = "",
    var icon: String? = null,
    var level: Int = 0
)
