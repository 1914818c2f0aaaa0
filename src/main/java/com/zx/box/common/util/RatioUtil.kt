package com.zx.box.common.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.zx.box.base.utils.AppCore

object RatioUtil {
    /** The screen's full size in pixels, system bars included. */
    @JvmStatic
    fun getRealSize(): Point {
        val point = Point()
        @Suppress("DEPRECATION")
        (AppCore.context().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
        return point
    }
}
