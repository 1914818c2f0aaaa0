package com.zx.box.vm.local.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.provider.Settings
import androidx.core.app.RemoteInput
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.vm.util.DeveloperUtil

/**
 * Receives the taps and the typed pairing code of the pairing notification: the settings steps open
 * the matching system screen, the code goes to the pairing helper on the bus.
 */
class ReceivePairCodeInputService : Service() {

    enum class Action {
        WIFI_LINK_ACTION, DEVELOP_ACTION, WIFI_DEBUG_ACTION, REPLY_ACTION
    }

    companion object {
        const val KEY_PAIR_CODE = "paring_code"

        fun getPendingIntent(context: Context, action: Action): PendingIntent {
            val intent = Intent(context, ReceivePairCodeInputService::class.java).setAction(action.name)
            val flags = if (action == Action.REPLY_ACTION) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }
            return PendingIntent.getService(context, action.ordinal, intent, flags)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            Action.WIFI_LINK_ACTION.name -> openSettings(Settings.ACTION_WIFI_SETTINGS)
            Action.DEVELOP_ACTION.name -> DeveloperUtil.gotoDeveloperOption(this)
            Action.WIFI_DEBUG_ACTION.name -> openSettings(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            Action.REPLY_ACTION.name -> {
                val code = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_PAIR_CODE)
                if (code != null) {
                    BoxBus.get().of(BoxBusVmEventISubject::class.java)
                        .VM_PAIR_CODE_INPUT_EVENT().post(code.toString().trim())
                }
            }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    private fun openSettings(action: String) {
        startActivity(Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
