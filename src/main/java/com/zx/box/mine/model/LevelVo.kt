package com.zx.box.mine.model

data class LevelVo(
    var level: Int = 0,
    var levelIcon: String? = null,
    var growthValue: Int = 0
)
