package com.zx.box.common.util

import android.app.Dialog
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment

object DialogUtils {

    /** Whether the dialog is on screen. */
    @JvmStatic
    fun isShowing(dialog: DialogFragment?): Boolean = dialog?.dialog?.isShowing == true

    /** Dismisses the dialog when it is showing; a dialog already gone, or never shown, is left as it is. */
    @JvmStatic
    fun tryDismiss(dialog: DialogFragment?) {
        try {
            if (dialog != null && dialog.isAdded) dialog.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun tryDismiss(dialog: Dialog?) {
        try {
            if (dialog?.isShowing == true) dialog.dismiss()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun tryDismiss(pop: PopupWindow?) {
        try {
            if (pop?.isShowing == true) pop.dismiss()
        } catch (e: Exception) {
        }
    }
}
