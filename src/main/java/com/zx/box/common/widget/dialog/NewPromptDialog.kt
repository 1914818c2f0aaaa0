/*
 * Shows a centered prompt dialog built from a Builder, reaching its views through the data binding
 * instead of id lookups. initView fills the title, the content, an included commit button, a
 * cancel text and a close icon, then passes custom content on. The commit button is filled by the
 * local helper rather than by a base setter.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep

import com.zx.box.common.R
import com.zx.box.common.databinding.DialogNewPromptBinding

/**
 * 只展示基础信息的提示对话框
 *
 */
@Keep
open class NewPromptDialog : PromptBuildDialog<DialogNewPromptBinding>() {
    private fun setIncludeBtnPositive() {
        // 优先使用原来的🤔
        if (!builder?.positiveSsb.isNullOrEmpty()) {
            mBinding?.includeCommitBtn?.tvString = builder?.positiveSsb?.toString()
        } else if (!builder?.positiveText.isNullOrEmpty()) {
            mBinding?.includeCommitBtn?.tvString = builder?.positiveText
        }

        // The click listener is attached even when no text was supplied.
        mBinding?.includeCommitBtn?.clJumper?.setOnClickListener { onPositiveClick() }
    }

    override fun initView(v: View?) {
        // 📢标题
        setTextViewTitle(mBinding?.tvTitle)
        // 📢内容
        setTextViewContent(mBinding?.tvContent, mBinding?.nsContent)
        //确认按钮
        setIncludeBtnPositive()
        // 📢取消按钮
        setTextviewNegative(mBinding?.tvCancel)
        //关闭按钮
        setImageViewClose(mBinding?.ivClose)

        // 📢自定义内容区域
        addCustomView(mBinding?.clExpand, builder?.customView)
        addCustomView(mBinding?.clExpand, builder?.viewResId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun addCustomViewCallback(customView: View?) {

    }

    /**
     * 指定布局
     * @return Any
     */
    override fun setLayout(): Any {
        return R.layout.dialog_new_prompt
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }


    open class Builder : PromptBuildDialog.Builder() {
        override fun build(): NewPromptDialog {
            return NewPromptDialog().apply {
                builder = this@Builder
            }
        }

    }
}
