package com.zx.box.mine.model

data class LogoutReasonVo(
    var id: Long = 0,
    var reason: String = "",
    var isSelected: Boolean = false
)
