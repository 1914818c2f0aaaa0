package com.zx.box.common.widget.dialog

import android.widget.TextView
import androidx.databinding.ViewDataBinding

/** A BaseBuildDialog whose negative action is a plain text (prompt dialogs: one main button and a text to skip). */
abstract class PromptBuildDialog<B : ViewDataBinding> : BaseBuildDialog<B>() {

    protected fun setTextviewNegative(tvNegative: TextView?) = setBtnNegative(tvNegative)

    abstract class Builder : BaseBuildDialog.Builder()
}
