package com.zx.box.mine.model

/**
 * 公会排行/搜索结果的一行.
 */
data class GuildRankVo(
    var guildInfoId: Long = 0,
    var guildName: String = "",
    var members: Int = 0,
    var rank: Int = 0,
    var labelList: List<GuildLabelVo> = listOf()
)
