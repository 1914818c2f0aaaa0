package com.zx.box.mine.model

data class IntegralInfoVo(
    var integral: Int = 0
)
