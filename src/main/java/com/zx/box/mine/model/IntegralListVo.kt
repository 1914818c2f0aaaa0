package com.zx.box.mine.model

data class IntegralListVo(
    var content: String = "",
    var integral: Int = 0,
    var createTime: String = ""
)
