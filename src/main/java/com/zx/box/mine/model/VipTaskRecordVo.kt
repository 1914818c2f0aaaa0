package com.zx.box.mine.model

data class VipTaskRecordVo(
    var list: List<VipTaskRecordVoItem> = listOf()
)

data class VipTaskRecordVoItem(
    var taskName: String = "",
    var exp: Int = 0,
    var createTime: String = ""
)
