package com.zx.box.mine.model

data class FeedBackVo(
    var id: Long = 0,
    var content: String = "",
    var reply: String? = null,
    var createTime: String = "",
    var isChecked: Int = 1
)
