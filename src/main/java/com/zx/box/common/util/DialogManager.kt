package com.zx.box.common.util

import androidx.fragment.app.FragmentActivity
import com.zx.box.common.R
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog

/** Dialogs that come before a system request. */
object DialogManager {

    /**
     * Storage: granted already gives onGranted at once; otherwise a dialog tells why it is needed, and its
     * positive button makes the request (request), its negative one gives onDenied.
     */
    @JvmStatic
    fun showRequestStoragePermissionDialog(
        activity: FragmentActivity,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        request: () -> Unit
    ) {
        if (PermissionUtil.checkStorePermission2()) {
            onGranted()
            return
        }
        ConfirmDialog.Builder()
            .setTitle(R.string.dialog_permission_title)
            .setContent(R.string.request_permission_prompt)
            .setPositiveBtnText(R.string.dialog_permission_positive_text)
            .setNegativeBtnText(R.string.cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() = request()

                override fun onNegativeClick() = onDenied()
            })
            .build()
            .show(activity.supportFragmentManager)
    }
}
