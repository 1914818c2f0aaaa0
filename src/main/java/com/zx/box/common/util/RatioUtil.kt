package com.zx.box.common.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.zx.box.base.utils.AppCore

/**
 * The screen's real size in pixels (system bars included).
 */
object RatioUtil {

    @JvmStatic
    fun getRealSize(): Point {
        val wm = AppCore.context().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val bounds = wm.maximumWindowMetrics.bounds
        return Point(bounds.width(), bounds.height())
    }
}
