/*
 * Shows two kinds of prompt dialog, each held in its own single process-wide slot. A new request
 * first dismisses a visible dialog of the same kind, then replaces it. show builds a dialog whose
 * positive button opens this app's details page in system settings. showTipsDialog2 forwards both
 * of its buttons to caller lambdas. Each method displays only when given an activity, but it
 * stores the new dialog either way.
 */
package com.zx.box.common.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import java.lang.ref.WeakReference

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.dialog.PromptDialog2

object PermissionDialogUtil {

    /**
     * 权限弹窗（提示信息和需要用的权限）
     */
    private var promptDialog: PromptDialog? = null
    fun getDialog() = promptDialog
    fun setDialog(dialog: PromptDialog?) {
        promptDialog = dialog
    }
    private var promptDialogTips: PromptDialog2? = null
    fun getDialogTips() = promptDialogTips
    fun setDialogTips(dialog: PromptDialog2?) {
        promptDialogTips = dialog
    }

    fun show(
        activity: FragmentActivity?,
        title: Int,
        content: Int,
        positiveBtnText: Int
    ) {

        if (getDialog() != null && getDialog()!!.isShowing) {
            getDialog()!!.dismiss()
        }
        // Cleared before building, so a build that throws leaves the slot empty rather than
        // holding a dismissed dialog.
        setDialog(null)
        // The click listener captures only a weak reference, so the stored dialog does not keep
        // the activity alive; once the activity is collected, the positive click does nothing.
        val activityRef = WeakReference(activity)
        setDialog(
            PromptDialog.Builder()
                .setTitle(title).setContent(content)
                .setPositiveBtnText(positiveBtnText)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        // 跳转到应用详情设置页
                        activityRef.get()?.let {
                            // A package: URI built from the activity's own package name selects
                            // this app's details page.
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", it.packageName, null)
                            )
                            it.startActivity(intent)
                        }
                    }

                    override fun onNegativeClick() {
                    }

                    override fun onLoading(loading: Boolean, hint: String?) {
                    }
                }).build() as PromptDialog
        )
        // With a null activity the dialog is built and stored but never shown.
        if (activity != null && getDialog() != null) {
            val fm: FragmentManager = activity.supportFragmentManager
            getDialog()!!.show(fm)
        }
    }

    fun showTipsDialog2(
        activity: FragmentActivity?,
        title: Int,
        content: Int,
        positiveBtnText: Int,
        negativeBtnText: Int,
        positiveClick: () -> Unit,
        negativeClick: () -> Unit = {}
    ) {
        // Same dismiss-then-replace rule as show, but on a separate slot, so one dialog of each
        // kind can be on screen at once.
        if (getDialogTips() != null && getDialogTips()!!.isShowing) {
            getDialogTips()!!.dismiss()
        }
        setDialogTips(null)
        // Both buttons are shown and the close button is hidden; each button calls its lambda, and
        // negativeClick does nothing by default.
        setDialogTips(
            PromptDialog2.Builder()
                .negativeBtnVisible(View.VISIBLE)
                .setTitle(title).setContent(content)
                .closeBtnVisible(View.GONE)

                .setNegativeBtnText(negativeBtnText)
                .setPositiveBtnText(positiveBtnText)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        positiveClick.invoke()
                    }

                    override fun onNegativeClick() {
                        negativeClick.invoke()
                    }

                    override fun onLoading(loading: Boolean, hint: String?) {
                    }
                }).build() as PromptDialog2
        )
        if (activity != null && getDialogTips() != null) {
            val fm: FragmentManager = activity.supportFragmentManager
            getDialogTips()!!.show(fm)
        }
    }
}
