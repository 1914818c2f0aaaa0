/*
 * Shows a centred, 537dp-tall welfare dialog with the number of free member days and one button
 * that closes it. A touch outside does not close it.
 */
package com.zx.box.vm.local.ui.dialog

import android.view.Gravity
import android.view.View
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogNewUserWelfareBinding

class VMNewUserWelfareDialog : BaseDialog<VmDialogNewUserWelfareBinding>() {
    /**
     * Read once in initView, so setFreeMemberDay must be called before the view is created. Later
     * calls do not change the shown text. Defaults to 0.
     */
    private var freeMemberDay = 0
    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(dpValue = 537f)
    }

    override fun initView(v: View?) {
        mBinding?.includeKnow?.tvString = AppCore.getAppContext().getString(R.string.vm_free_member_know_tips)
        mBinding?.includeKnow?.clJumper?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvFreeDay?.setText(freeMemberDay.toString())
    }

    fun setFreeMemberDay(day: Int) {
        this.freeMemberDay = day
    }

    override fun setLayout(): Int {
        return R.layout.vm_dialog_new_user_welfare
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
