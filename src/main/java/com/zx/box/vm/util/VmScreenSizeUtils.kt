/*
 * Reads the device's real screen size and orders its two sides so the result matches the requested
 * orientation, whatever the current rotation.
 */
package com.zx.box.vm.util

import android.util.Size
import com.vmos.core.utils.ScreenUtil
import com.zx.box.base.utils.AppCore

object VmScreenSizeUtils {

    fun getLandscapeSize(): Size {
        val deviceScreenSize = ScreenUtil.getScreenRealSize(AppCore.context())
        // Example: a 1080x2400 screen gives 2400x1080 here and 1080x2400 from getPortraitSize.
        return Size(
            deviceScreenSize.width.coerceAtLeast(deviceScreenSize.height),
            deviceScreenSize.width.coerceAtMost(deviceScreenSize.height)
        )
    }

    fun getPortraitSize(): Size {
        val deviceScreenSize = ScreenUtil.getScreenRealSize(AppCore.context())
        return Size(
            deviceScreenSize.width.coerceAtMost(deviceScreenSize.height),
            deviceScreenSize.width.coerceAtLeast(deviceScreenSize.height)
        )
    }

}
