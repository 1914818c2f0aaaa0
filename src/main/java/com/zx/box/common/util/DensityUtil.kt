package com.zx.box.common.util

import android.content.Context
import com.zx.box.base.utils.AppCore

/**
 * dp and pixels on the app's screen, and the screen's size.
 */
object DensityUtil {

    @JvmStatic
    fun dp2px(dpValue: Float): Float = dpValue * AppCore.getResources().displayMetrics.density

    @JvmStatic
    fun dp2pxInt(dpValue: Float): Int = (dp2px(dpValue) + 0.5f).toInt()

    @JvmStatic
    fun dp2pxInt(context: Context?, dpValue: Float): Int =
        (dpValue * (context?.resources ?: AppCore.getResources()).displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun sp2px(spValue: Float): Float = spValue * AppCore.getResources().displayMetrics.scaledDensity

    @JvmStatic
    fun px2dp(pxValue: Float): Float = pxValue / AppCore.getResources().displayMetrics.density

    @JvmStatic
    fun getScreenWidth(): Int = AppCore.getResources().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = AppCore.getResources().displayMetrics.heightPixels

    /** The status bar's height in pixels (0 where the system names none). */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
