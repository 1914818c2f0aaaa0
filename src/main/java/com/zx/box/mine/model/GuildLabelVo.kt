package com.zx.box.mine.model

/**
 * 公会标签; isSelected marks the labels chosen on the create and manage screens.
 */
data class GuildLabelVo(
    var id: Long = 0,
    var name: String = "",
    var isSelected: Boolean = false
)
