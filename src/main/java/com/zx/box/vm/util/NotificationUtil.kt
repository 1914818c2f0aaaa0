package com.zx.box.vm.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notification permission, which the pairing notification needs.
 */
object NotificationUtil {

    fun checkNotificationEnabled(context: Context?): Boolean {
        val ctx = context ?: return false
        return NotificationManagerCompat.from(ctx).areNotificationsEnabled()
    }

    /** The channel is on; a channel that does not exist yet counts as on. */
    fun checkNotificationsChannelEnabled(context: Context?, channelId: String): Boolean {
        val ctx = context ?: return false
        val channel = ctx.getSystemService(NotificationManager::class.java)?.getNotificationChannel(channelId)
            ?: return true
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    fun toNotificationSet(context: Context?) {
        val ctx = context ?: return
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}
