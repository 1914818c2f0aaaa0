/*
 * Shows a centred two-button dialog at full width. Either button first notifies the optional
 * listener, which may be absent, and then dismisses the dialog. Cancel maps to onCancel and
 * confirm maps to onConfirm, and the layout comes from vm_dialog_pay_back.
 */
package com.zx.box.vm.cloud.ui.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogPayBackBinding

class PayBackDialog : BaseDialog<VmDialogPayBackBinding>() {



    private var listener: OnFunctionListener? = null


    fun setOnFunctionListener(listener: OnFunctionListener) {
        this.listener = listener
    }



    override fun gravity() = Gravity.CENTER


    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun setLayout(): Any {
        return R.layout.vm_dialog_pay_back
    }

    override fun initView(v: View?) {
        // The listener is called before dismiss, so it runs while the dialog is still attached.
        mBinding?.btnCancel?.setOnClickListener {
            this.listener?.onCancel()
            dismiss()
        }
        mBinding?.btnConfirm?.setOnClickListener {
            this.listener?.onConfirm()
            dismiss()
        }
    }



    override fun onDialogDismiss() {
        super.onDialogDismiss()
    }

    /**
     * 监听
     */
    interface OnFunctionListener {
        fun onCancel()
        fun onConfirm()
    }
}
