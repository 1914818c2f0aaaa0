package com.zx.box.mine.model

/**
 * 公会职位: positionType 2 deputy, 3 member.
 */
data class GuildPostVo(
    var positionType: Int = 3,
    var name: String = ""
)
