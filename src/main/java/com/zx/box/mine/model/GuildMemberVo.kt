package com.zx.box.mine.model

/**
 * 公会成员; isSettingPost marks the row whose post is being chosen.
 */
data class GuildMemberVo(
    var userId: Long = 0,
    var nikeName: String = "",
    var positionType: Int = 3,
    var isSettingPost: Boolean = false
)
