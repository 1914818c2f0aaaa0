package com.elririx.richeditor.utils

import android.content.Context

/**
 * The window's size.
 */
object WindowUtil {

    /** The screen's width and height in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
