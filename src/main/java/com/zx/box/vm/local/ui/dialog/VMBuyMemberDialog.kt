/*
 * Shows a centred membership purchase dialog whose layout depends on proEnter. The buy and cancel
 * buttons only forward to the OnClickListener the caller set. The close icon and a touch outside
 * the dialog dismiss it directly.
 */
package com.zx.box.vm.local.ui.dialog

import android.view.Gravity
import android.view.View
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogBuyMemberBinding

class VMBuyMemberDialog(val proEnter: Boolean) : BaseDialog<VmDialogBuyMemberBinding>() {
    private var clickListener: OnClickListener? = null
    override fun getHeight(): Int {
        // Fixed height of 537dp, converted to pixels for the current screen density.
        return DensityUtil.dp2pxInt(dpValue = 537f)
    }

    override fun initView(v: View?) {
        mBinding?.proEnter = proEnter
        mBinding?.includeGotoBuyMember?.tvString = requireContext().getString(R.string.vm_at_once_to_buy)
        mBinding?.includeGotoBuyMember?.clJumper?.setOnClickListener {
            // Dismissing after a buy or cancel click is left to the listener.
            clickListener?.onPositiveClick()
        }
        mBinding?.tvMemberCancel?.setOnClickListener {
            clickListener?.onNegativeClick()
        }
        // Swallow clicks on the card
        mBinding?.ivMemberCard?.setOnClickListener {
        }
        mBinding?.ivCancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_dialog_buy_member
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.clickListener = listener
    }

    override fun getCancelOutside(): Boolean {
        return true
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
