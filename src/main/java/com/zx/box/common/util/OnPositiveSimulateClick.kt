/*
 * Shared callback that sends a synthetic tap at (10, 10) to a view.
 */
package com.zx.box.common.util

import android.view.View

object OnPositiveSimulateClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        JiGuangLoginUtil.simulateClick(view, 10F, 10F)
    }
}
