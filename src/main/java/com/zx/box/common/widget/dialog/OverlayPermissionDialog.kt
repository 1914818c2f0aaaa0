/*
 * Shows a fixed-size centered dialog whose only wired control is a commit button asking to open
 * the overlay permission. Taps are reported to a listener set through setListener.
 */
package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View

import com.zx.box.common.R
import com.zx.box.common.databinding.DialogOverlayPermissionBinding
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

class OverlayPermissionDialog : BaseDialog<DialogOverlayPermissionBinding>() {

    private var listener: BaseDialog.OnClickListener? = null

    override fun setLayout(): Any {
        return R.layout.dialog_overlay_permission
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return DensityUtil.dp2pxInt(dpValue = 311f)
    }

    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(dpValue = 228f)
    }

    override fun initView(v: View?) {
        mBinding?.includeCommitBtn?.tvString =
            ResourceUtils.getString(R.string.common_goto_open_overlay_tips)
        // If setListener was never called, the listener is null and a tap does nothing; nothing
        // here dismisses the dialog.
        mBinding?.includeCommitBtn?.clJumper?.setOnClickListener { listener?.onPositiveClick() }

    }

    fun setListener(listener: BaseDialog.OnClickListener) {
        this.listener = listener
    }
}
