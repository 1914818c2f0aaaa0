package com.zx.box.common.util

import android.content.res.Configuration
import com.zx.box.base.utils.AppCore

object ScreenUtils {
    @JvmStatic
    fun isScreenLand(): Boolean = AppCore.getResources().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
