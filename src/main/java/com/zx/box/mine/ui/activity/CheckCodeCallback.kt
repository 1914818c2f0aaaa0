package com.zx.box.mine.ui.activity

import android.app.Activity

/**
 * Runs once the destroy-account code is accepted and the account closed: logs out and leaves the
 * code screen.
 */
class CheckCodeCallback(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        CheckCodeLogout()
        activity.finish()
    }
}
