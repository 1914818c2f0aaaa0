package com.zx.box.mine.model

data class VipLevelTopInfoVo(
    var vipLevel: Int = 0,
    var exp: Int = 0,
    var nextLevelExp: Int = 0
)
