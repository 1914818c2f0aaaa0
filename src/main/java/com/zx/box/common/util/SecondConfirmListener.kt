package com.zx.box.common.util

import android.app.Activity
import com.zx.box.common.widget.dialog.ConfirmAppDialog

/**
 * The one-click login's second confirm: agreeing ticks the agreement, so the login the user tried goes on.
 * [type] is where the dialog came from (0: the login button of the carrier's page).
 */
class SecondConfirmListener(private val type: Int, private val activity: Activity) : ConfirmAppDialog.OnClickListener {

    override fun onPositiveClick(dialog: ConfirmAppDialog) {
        JiGuangLoginUtil.isChecked = true
    }
}
