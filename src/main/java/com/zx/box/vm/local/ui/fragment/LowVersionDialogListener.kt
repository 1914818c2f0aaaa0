/*
 * Handles the low-version dialog's buttons: confirm opens a fixed download address in a browser
 * through the dialog's activity; close does nothing.
 */
package com.zx.box.vm.local.ui.fragment

import com.zx.box.common.util.JumpUtils
import com.zx.box.vm.local.ui.dialog.VMLowVersionDialog

class LowVersionDialogListener(private val dialog: VMLowVersionDialog) : VMLowVersionDialog.OnListener {
    override fun confirm() {
        JumpUtils.jumpUriToBrowser(
            dialog.requireActivity(),
            "https://download.example/apk/twsj_026.apk",
        )
    }

    override fun close() {
    }
}
