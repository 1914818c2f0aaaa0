package com.zx.box.mine.model

data class UserLevelBannerVo(
    var level: Int = 0,
    var levelIcon: String? = null,
    var growthValue: Int = 0
)
