/*
 * Invokable task that finds the one-key login label's parent in the activity window and taps it.
 */
package com.zx.box.common.util

import android.app.Activity

class OnPositiveDecorTask(private val activity: Activity): Function0<Unit> {
    override fun invoke() {
        activity.run {
            JiGuangLoginUtil.findOneKeyLoginParent(window.decorView, OnPositiveSimulateClick)
        }
    }
}
