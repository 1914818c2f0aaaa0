package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogInputBottomBinding

/** An input bar at the bottom of the screen: the field and OK. */
open class InputBottomDialog : InputBuildDialog<DialogInputBottomBinding>() {

    override fun setLayout(): Any = R.layout.dialog_input_bottom

    override fun initView(v: View?) {
        val binding = mBinding ?: return
        binding.data = inputBuilder
        setBtnPositive(binding.btnPositive)
    }

    override fun gravity(): Int = Gravity.BOTTOM

    open class Builder : InputBuildDialog.Builder() {
        override fun build(): InputBottomDialog = InputBottomDialog().also { it.builder = this }
    }
}
