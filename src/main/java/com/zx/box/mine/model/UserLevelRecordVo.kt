package com.zx.box.mine.model

data class UserLevelRecordVo(
    var content: String = "",
    var growthValue: Int = 0,
    var createTime: String = ""
)
