package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import androidx.annotation.Keep
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogPromptBinding
import com.zx.box.common.util.DensityUtil

/** Prompt dialog: title, content and one button that acknowledges it; the close icon closes it. */
@Keep
open class PromptDialog : PromptBuildDialog<DialogPromptBinding>() {

    override fun setLayout(): Any = R.layout.dialog_prompt

    override fun initView(v: View?) {
        val binding = mBinding ?: return
        setTextViewTitle(binding.tvTitle)
        setTextViewContent(binding.tvContent, binding.nsContent)
        setBtnPositive(binding.btnPositive)
        setImageViewClose(binding.ivClose)
        addCustomView(binding.clExpand, builder?.customView)
        addCustomView(binding.clExpand, builder?.viewResId)
    }

    override fun addCustomViewCallback(customView: View?) {}

    override fun gravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = DensityUtil.dp2pxInt(dpValue = 311f)

    open class Builder : PromptBuildDialog.Builder() {
        override fun build(): PromptDialog = PromptDialog().also { it.builder = this }
    }
}
