package com.zx.box.mine.model

data class GetGuildLabelVo(
    var labelList: List<GuildLabelVo> = listOf()
)
