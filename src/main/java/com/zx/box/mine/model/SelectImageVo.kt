package com.zx.box.mine.model

/**
 * One cell of the feedback image grid: itemType 0 a chosen image, 1 the "add" cell.
 */
data class SelectImageVo(
    var path: String = "",
    var itemType: Int = 0
)
