/*
 * Builds a centered confirm dialog whose title, content, positive button and optional custom
 * content come from a Builder that build() attaches to the new instance. initView looks up the
 * views by id and hands each one to a base-class setter. It keeps the content views in fields so
 * setContent can refresh the text after the dialog is shown. The builder's style picks the layout,
 * and the window fills the width except in landscape, where onConfigurationChanged narrows it to
 * 350 dp.
 */
package com.zx.box.common.widget.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

import com.zx.box.common.R
import com.zx.box.common.databinding.DialogNewConfirmBinding
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.MaxNestedScrollView

/**
 * 选择—— 对话框
 *
 */
@Keep
open class NewConfirmDialog : BaseBuildDialog<DialogNewConfirmBinding>() {
    /**
     * Set in initView; both stay null until the view exists, which setContent checks before
     * touching them.
     */
    var tvContent: TextView? = null
    var nsContent: MaxNestedScrollView? = null

    override fun initView(v: View?) {
        val tvTitle = v?.findViewById<TextView>(R.id.tv_title)
        tvContent = v?.findViewById(R.id.tv_content)
        nsContent = v?.findViewById(R.id.ns_content)
        val tvPositive = v?.findViewById<TextView>(R.id.btn_positive)
        val mClose = v?.findViewById<ImageView>(R.id.iv_close)
        val clExpandView = v?.findViewById<ConstraintLayout>(R.id.cl_expand)

        // 📢标题
        setTextViewTitle(tvTitle)
        // 📢内容
        setTextViewContent(tvContent, nsContent)
        //确认按钮
        setBtnPositive(tvPositive)

        // 📢自定义关闭按钮
        mClose?.setOnClickListener { onNegativeClick() }

        // 📢自定义内容区域
        addCustomView(clExpandView, builder?.customView)
        // The builder's custom View and its layout id are both passed on; the close icon above
        // reuses onNegativeClick instead of a listener of its own.
        addCustomView(clExpandView, builder?.viewResId)
    }

    /**
     * 重新设置内容
     * @param content String
     */
    fun setContent(content: String) {
        builder?.setContent(content)
        // Before initView has run, only the builder is updated; non-null fields show the views
        // exist and can be redrawn now.
        if (tvContent != null && nsContent != null) {
            setTextViewContent(tvContent, nsContent)
        }

    }

    /**
     * 指定布局
     * @return Any
     */
    override fun setLayout(): Any {
        // A missing builder compares unequal to LINEAR, so it falls back to the default layout.
        return if (builder?.style == BaseBuildDialog.Style.LINEAR) R.layout.dialog_confirm_linear
        else R.layout.dialog_new_confirm
    }

    var params: WindowManager.LayoutParams? = null

    override fun addCustomViewCallback(customView: View?) {
    }

    /**
     * 屏幕旋转改变Dialog的尺寸
     * @param newConfig Configuration
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Editing the fetched attributes is not enough on its own; reassigning them below makes
        // the window apply the new width.
        params = dialog?.window?.attributes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            params?.width = DensityUtil.dp2pxInt(getContext(), 350f)
        } else {
            // getWidth() here is MATCH_PARENT (-1), so portrait restores the full width.
            params?.width = getWidth()
        }
        dialog?.window?.attributes = params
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

    open class Builder : BaseBuildDialog.Builder() {
        override fun build(): NewConfirmDialog {
            return NewConfirmDialog().apply {
                builder = this@Builder
            }
        }

    }
}
