package com.zx.box.common.model

import android.graphics.Color

/**
 * The play types of a cloud phone (0 standard, 1 high, 2 ultra definition) and the colour of the
 * tag that shows one on a phone's cell.
 */
object PlayType {

    fun getPlayTypeBgColor(playType: Int): Int = when (playType) {
        1 -> Color.parseColor("#2F80ED")
        2 -> Color.parseColor("#9B51E0")
        else -> Color.parseColor("#27AE60")
    }
}
