package com.zx.box.common.model

/** One entry of a "more" pop list: its text, icon, whether a red dot marks it, and its paddings (px). */
data class PopMoreVo(
    var name: String?,
    var icon: Int = 0,
    var showDot: Boolean = false,
    var paddingHorizontal: Int = 0,
    var paddingTop: Int = 0,
    var paddingBottom: Int = 0,
)
