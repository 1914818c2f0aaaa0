package com.zx.box.common.util

import android.os.Build

/**
 * Traits of the device maker's system that the app's guides depend on.
 */
object AppManagerUtils {

    /** Honor's system hides the wireless-debugging switch in the developer options. */
    @JvmStatic
    fun isWifiDebugHide(): Boolean = Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
}
