package com.zx.box.mine.model

/**
 * 我的公会: the guild, its members and the caller's own post (positionType 1 master, 2 deputy,
 * 3 member).
 */
data class GuildInfoVo(
    var guildInfoId: Long = 0,
    var guildName: String = "",
    var members: Int = 0,
    var rank: Int = 0,
    var labelList: List<GuildLabelVo> = listOf(),
    var memberList: List<GuildMemberVo> = listOf(),
    var positionType: Int = 3
) {
    constructor(rank: GuildRankVo) : this(rank.guildInfoId, rank.guildName, rank.members, rank.rank, rank.labelList)
}
