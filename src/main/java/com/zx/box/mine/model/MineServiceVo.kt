package com.zx.box.mine.model

/**
 * 个人页工具格: action is a MineServiceAction code; mark is the red-dot count, markType 2 a plain dot.
 */
data class MineServiceVo(
    var iconRes: Int = 0,
    var nameResId: Int = 0,
    var action: Int = 0,
    var mark: Int = 0,
    var markType: Int = 1,
    var enable: Boolean? = true
)
