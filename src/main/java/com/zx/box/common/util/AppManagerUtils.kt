package com.zx.box.common.util

import android.os.Build

/**
 * Traits of the device maker's system that the app's guides depend on.
 */
object AppManagerUtils {

    /** Honor's system hides the wireless-debugging switch in the developer options. */
    @JvmStatic
    fun isWifiDebugHide(): Boolean = Build.MANUFACTURER.equals("HONOR", ignoreCase = true)

    private fun madeBy(vararg names: String): Boolean =
        names.any { Build.MANUFACTURER.equals(it, ignoreCase = true) || Build.BRAND.equals(it, ignoreCase = true) }

    fun isHuawei(): Boolean = madeBy("HUAWEI")

    fun isXiaomi(): Boolean = madeBy("Xiaomi", "Redmi")

    fun isOPPO(): Boolean = madeBy("OPPO", "realme")

    fun isVIVO(): Boolean = madeBy("vivo") && !isIqoo()

    fun isSamsung(): Boolean = madeBy("samsung")

    fun isOnePlus(): Boolean = madeBy("OnePlus")

    fun isIqoo(): Boolean = Build.BRAND.equals("iQOO", ignoreCase = true)

    fun isNubia(): Boolean = madeBy("nubia")

    fun isBlackshark(): Boolean = madeBy("blackshark")
}
