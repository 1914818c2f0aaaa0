/*
 * A centered prompt dialog that spans the full width, wraps its height and takes all of its
 * content from a PromptBuildDialog builder. The nested Builder's build creates the dialog and
 * attaches itself. initView then reads that builder to fill the bound layout: title, scrollable
 * content, negative button, close icon and custom views first, then the positive label.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep

import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogPrompt2Binding

@Keep
class PromptDialog2 : PromptBuildDialog<DialogPrompt2Binding>(){

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(v: View?) {
        setTextViewTitle(mBinding?.tvTitle)
        // The content text view is passed together with nsContent, so the base class handles both
        // the text and its enclosing view.
        setTextViewContent(mBinding?.tvContent,mBinding?.nsContent)
        setTextviewNegative(mBinding?.btnNegative)
        setImageViewClose(mBinding?.ivClose)
        // Both builder sources go into the same clExpand container, the ready-made view first and
        // then the layout resource, so a builder may supply either one or both.
        addCustomView(mBinding?.clExpand,builder?.customView)
        addCustomView(mBinding?.clExpand,builder?.viewResId)
        // The styled positive text takes precedence over the plain one
        if (builder?.positiveSsb != null && builder?.positiveSsb?.isNotEmpty() == true) {
            mBinding?.run {
                includeBtnPositive.tvString = builder?.positiveSsb?.toString() ?: AppCore.getAppContext().getString(R.string.dialog_permission_positive_text)
            }
        }else if (builder?.positiveText != null && builder?.positiveText?.isNotEmpty() == true) {
            mBinding?.run {
                includeBtnPositive.tvString = builder?.positiveText?: AppCore.getAppContext().getString(R.string.dialog_permission_positive_text)
            }
        }
        // The click listener is attached whichever label branch ran, so the positive button always
        // routes to onPositiveClick.
        mBinding?.includeBtnPositive?.clJumper?.setOnClickListener {
            onPositiveClick()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun addCustomViewCallback(customView: View?) {

    }
    override fun setLayout(): Any {
        return R.layout.dialog_prompt2
    }

    class Builder: PromptBuildDialog.Builder(){

        /**
         * Each call returns a new dialog that holds this builder, which initView reads later, so
         * the builder has to be fully configured before the dialog is shown.
         */
        override fun build(): PromptDialog2 {
            return PromptDialog2().also {
                it.builder = this
            }
            }
    }
}
