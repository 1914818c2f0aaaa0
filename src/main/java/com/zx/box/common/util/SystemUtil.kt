package com.zx.box.common.util

import android.os.Build

object SystemUtil {
    /** The Android release, e.g. "12". */
    @JvmStatic
    fun getAndroidVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun is64BitSystem(): Boolean = Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
}
