package com.zx.box.mine.model

data class FansAndFollowCount(
    var followCount: Int = 0,
    var fans: FansCount = FansCount()
)

data class FansCount(
    var fansCount: Int = 0,
    var isChecked: Int = 1
)
