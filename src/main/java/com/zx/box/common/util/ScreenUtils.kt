package com.zx.box.common.util

import android.content.res.Configuration
import com.zx.box.base.utils.AppCore

/**
 * The screen's orientation.
 */
object ScreenUtils {

    @JvmStatic
    fun isScreenLand(): Boolean =
        AppCore.context().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
