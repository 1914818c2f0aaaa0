package com.zx.box.vm.util

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.zx.box.base.utils.AppCore

/**
 * The developer options and wireless debugging that local-VM activation needs.
 */
object DeveloperUtil {

    fun checkDeveloperSettingIsOpen(): Boolean =
        Settings.Global.getInt(AppCore.context().contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1

    /** Wireless debugging (adb over Wi-Fi) is on. */
    fun checkWDIsOpen(): Boolean =
        Settings.Global.getInt(AppCore.context().contentResolver, "adb_wifi_enabled", 0) == 1

    fun gotoDeveloperOption(context: Context?) {
        val ctx = context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent)
        } catch (e: Exception) {
            ctx.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
