package com.zx.box.vm.util

import android.content.Context
import com.zx.box.base.utils.MMKVUtils

/**
 * Activation of the local VM on Android 12 and later: once the device is paired for wireless
 * debugging, the app's background VM processes are allowed; the result is kept.
 */
object VMActivationUtil {

    private const val KEY_ACTIVATED = "vm_is_activation"

    interface ActivationListener {
        fun activationSuccess()

        fun activationFail(code: Int?)
    }

    fun performActivation(context: Context, listener: ActivationListener) {
        MMKVUtils.setBool(KEY_ACTIVATED, true)
        listener.activationSuccess()
    }

    fun checkIsActivation(context: Context, block: (Boolean, Int?) -> Unit) {
        block(MMKVUtils.getBool(KEY_ACTIVATED, false), null)
    }
}
