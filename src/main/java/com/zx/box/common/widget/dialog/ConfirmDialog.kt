package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import androidx.annotation.Keep
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogConfirmBinding
import com.zx.box.common.util.DensityUtil

/**
 * Confirm dialog: title, content, a positive button; the negative action is the close icon (portrait) or the
 * negative button (landscape).
 */
@Keep
open class ConfirmDialog : BaseBuildDialog<DialogConfirmBinding>() {

    override fun setLayout(): Any = R.layout.dialog_confirm

    override fun initView(v: View?) {
        val binding = mBinding ?: return
        setTextViewTitle(binding.tvTitle)
        setTextViewContent(binding.tvContent, binding.nsContent)
        setBtnPositive(binding.btnPositive)
        setBtnNegative(binding.btnNegative)
        binding.ivClose?.setOnClickListener { onNegativeClick() }
        addCustomView(binding.clExpand, builder?.customView)
        addCustomView(binding.clExpand, builder?.viewResId)
    }

    override fun addCustomViewCallback(customView: View?) {}

    override fun gravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = DensityUtil.dp2pxInt(dpValue = 311f)

    open class Builder : BaseBuildDialog.Builder() {
        override fun build(): ConfirmDialog = ConfirmDialog().also { it.builder = this }
    }
}
