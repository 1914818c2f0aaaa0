package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The loading dialog: a spinner and its hint; a tap outside doesn't close it. */
class LoadingDialog : DialogFragment() {

    companion object {
        private const val KEY_TEXT = "text"

        @JvmStatic
        fun newInstance(text: String?): LoadingDialog = LoadingDialog().apply {
            arguments = Bundle().apply { putString(KEY_TEXT, text) }
        }
    }

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            arguments?.getString(KEY_TEXT)?.takeIf { it.isNotEmpty() }?.let { hint ->
                addView(TextView(context).apply { text = hint })
            }
        }
    }

    fun show(manager: FragmentManager) {
        if (!manager.isStateSaved) show(manager, "LoadingDialog")
    }
}
