package com.zx.box.common.util

import com.zx.box.base.utils.AppCore

/**
 * dp to pixels on the app's screen.
 */
object DensityUtil {

    @JvmStatic
    fun dp2px(dpValue: Float): Float = dpValue * AppCore.getResources().displayMetrics.density
}
