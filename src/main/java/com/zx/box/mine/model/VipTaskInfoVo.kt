package com.zx.box.mine.model

data class VipTaskInfoVo(
    var list: List<VipTaskInfoVoItem> = listOf()
)

data class VipTaskInfoVoItem(
    var taskName: String = "",
    var taskType: Int = 0,
    var status: Int = 0,
    var exp: Int = 0
)
