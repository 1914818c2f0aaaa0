package com.zx.box.mine.model

data class FansOrFollowVo(
    var userId: Long = 0,
    var isChecked: Int = 1,
    var state: Int = 0,
    var nickName: String = "",
    var frameIcon: String? = null,
    var followTime: String = "",
    var userIcon: String? = null,
    var levelIcon: String? = null
)
