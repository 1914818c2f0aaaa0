package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogInputBinding
import com.zx.box.common.util.DensityUtil

/** A centred input dialog: title, the field, OK and cancel. */
open class InputDialog : InputBuildDialog<DialogInputBinding>() {

    override fun setLayout(): Any = R.layout.dialog_input

    override fun initView(v: View?) {
        val binding = mBinding ?: return
        binding.data = inputBuilder
        setTextViewTitle(binding.tvTitle)
        setBtnPositive(binding.btnPositive)
        setBtnNegative(binding.btnNegative)
        setImageViewClose(binding.ivClose)
        addCustomView(binding.clExpand, builder?.customView)
    }

    override fun gravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = DensityUtil.dp2pxInt(dpValue = 311f)

    open class Builder : InputBuildDialog.Builder() {
        override fun build(): InputDialog = InputDialog().also { it.builder = this }
    }
}
