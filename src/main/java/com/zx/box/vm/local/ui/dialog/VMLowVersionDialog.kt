package com.zx.box.vm.local.ui.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R

/** Tells that the local VM does not run on this Android version; confirm or close goes to the listener. */
class VMLowVersionDialog : BaseDialog<ViewDataBinding>() {

    interface OnListener {
        fun confirm()

        fun close()
    }

    private var listener: OnListener? = null

    fun setOnListener(listener: OnListener) {
        this.listener = listener
    }

    override fun setLayout(): Any = LayoutInflater.from(requireContext()).inflate(R.layout.vm_dialog_low_version, null)

    override fun initView(v: View?) {
        v?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            listener?.confirm()
            dismiss()
        }
        v?.findViewById<View>(R.id.tv_close)?.setOnClickListener {
            listener?.close()
            dismiss()
        }
    }
}
