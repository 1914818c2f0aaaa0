package com.zx.box.mine.model

data class FeedBackExtVo(
    var isChecked: Int = 1
)
