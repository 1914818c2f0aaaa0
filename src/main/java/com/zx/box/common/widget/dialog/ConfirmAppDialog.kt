package com.zx.box.common.widget.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

/**
 * A confirm dialog over an activity: a title, a content (HTML, so that it can hold links), one positive button.
 */
class ConfirmAppDialog(private val activity: Activity) {

    interface OnClickListener {
        fun onPositiveClick(dialog: ConfirmAppDialog)

        fun onNegativeClick(dialog: ConfirmAppDialog) {}
    }

    private var title: String? = null
    private var content: String? = null
    private var positive: String? = null
    private var autoDismiss = true
    private var listener: OnClickListener? = null
    private var dialog: AlertDialog? = null

    fun setTitle(title: String?) = apply { this.title = title }

    fun setContent(content: String?) = apply { this.content = content }

    fun setPositive(positive: String?) = apply { this.positive = positive }

    /** Whether a tap on the button also closes the dialog. */
    fun setAutoDismiss_2(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }

    fun setOnClickListener(listener: OnClickListener?) = apply { this.listener = listener }

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun show(): ConfirmAppDialog {
        val built = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(HtmlCompat.fromHtml(content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(positive, null)
            .setOnCancelListener { listener?.onNegativeClick(this) }
            .create()
        built.setOnShowListener {
            built.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                listener?.onPositiveClick(this)
                if (autoDismiss) built.dismiss()
            }
        }
        dialog = built
        built.show()
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
