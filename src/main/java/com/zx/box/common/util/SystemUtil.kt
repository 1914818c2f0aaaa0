package com.zx.box.common.util

import android.os.Build

/**
 * The device's system: its Android version and whether it runs 64-bit code.
 */
object SystemUtil {

    @JvmStatic
    fun getAndroidVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun is64BitSystem(): Boolean = Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
}
