package com.zx.box.common.widget.dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

/**
 * A dialog with one text field: the Builder holds the text (two-way bound to the field), its hint, input type,
 * gravity and the regex that limits what can be typed; OK hands the text to the OnInputListener.
 */
abstract class InputBuildDialog<B : ViewDataBinding> : BaseBuildDialog<B>() {

    interface OnInputListener {
        fun onOK(text: String?)
    }

    val inputBuilder: Builder? get() = builder as? Builder

    override fun onPositiveClick() {
        inputBuilder?.onInputListener?.onOK(inputBuilder?.inputText?.value)
        super.onPositiveClick()
    }

    override fun addCustomViewCallback(customView: View?) {}

    abstract class Builder : BaseBuildDialog.Builder() {
        val inputText = MutableLiveData<String>()
        val inputHint = MutableLiveData<String>()
        var inputType: Int? = null
        var inputTextGravity: Int = 0
        var editTextRegex: String? = null
        var onInputListener: OnInputListener? = null

        fun setInputText(text: String?) = apply { inputText.value = text }
        fun setInputHint(hint: String?) = apply { inputHint.value = hint }
        fun setInputType(type: Int) = apply { inputType = type }
        fun setInputTextGravity(gravity: Int) = apply { inputTextGravity = gravity }
        fun setEditTextRegex(regex: String?) = apply { editTextRegex = regex }
        fun setOnInputListener(listener: OnInputListener?) = apply { onInputListener = listener }
    }
}
