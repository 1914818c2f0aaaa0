package com.zx.box.vm.util

import com.zx.box.common.util.LocalPathUtil
import java.io.File

/**
 * The game-center plugin APK, when one was downloaded to the cache directory.
 */
object PluginUtil {

    private const val PLUGIN_APK = "plugin.apk"

    fun getPluginApkPath(): String? {
        val file = File(LocalPathUtil.getCacheDir(), PLUGIN_APK)
        return if (file.isFile) file.absolutePath else null
    }
}
