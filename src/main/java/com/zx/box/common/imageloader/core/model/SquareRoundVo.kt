package com.zx.box.common.imageloader.core.model

/**
 * The corner radius of a rounded square image, and its border width.
 */
data class SquareRoundVo(val radius: Int, val borderWidth: Int)
