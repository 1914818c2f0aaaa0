package com.zx.box.mine.model

/**
 * 公会搜索历史的一项.
 */
data class SearchHistoryVo(
    var content: String = ""
)
