package com.zx.box.common.widget.dialog

import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding

/**
 * A dialog with one line of input: a title, the text field (its first text, hint, input type,
 * gravity, and a pattern the text must keep matching while typed), and OK and cancel. OK hands the
 * text to the listener; the dialog closes on OK only when auto-dismiss is on.
 */
abstract class InputBuildDialog : BaseDialog<ViewDataBinding>() {

    interface OnInputListener {
        fun onOK(text: String?)
    }

    var builder: Builder<*>? = null

    lateinit var editText: EditText

    override fun setLayout(): Any {
        val b = builder
        val context = requireContext()
        editText = EditText(context).apply {
            setText(b?.inputText)
            hint = b?.inputHint
            inputType = b?.inputType ?: InputType.TYPE_CLASS_TEXT
            b?.inputTextGravity?.let { gravity = it or Gravity.CENTER_VERTICAL }
            b?.editTextRegex?.let { regex -> filters = arrayOf(RegexFilter(Regex(regex))) }
        }
        val title = TextView(context).apply {
            text = b?.title
            visibility = if (b?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val buttons = LinearLayout(context).apply {
            addView(TextView(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener { dismissAllowingStateLoss() }
            })
            addView(TextView(context).apply {
                setText(android.R.string.ok)
                setOnClickListener { onOK() }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(editText)
            addView(buttons)
        }
    }

    override fun initView(v: View?) {
        editText.setSelection(editText.text.length)
    }

    fun onOK() {
        builder?.onInputListener?.onOK(editText.text?.toString())
        if (builder?.autoDismiss != false) dismissAllowingStateLoss()
    }

    /** Keeps an edit only when the whole text still matches the pattern. */
    private class RegexFilter(private val regex: Regex) : InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: android.text.Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
            return if (regex.matches(result)) null else dest.subSequence(dstart, dend)
        }
    }

    open class Builder<D : InputBuildDialog>(private val create: () -> D) {
        var title: String? = null
        var inputText: String? = null
        var inputHint: String? = null
        var inputType: Int? = null
        var inputTextGravity: Int? = null
        var editTextRegex: String? = null
        var autoDismiss = true
        var onInputListener: OnInputListener? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setInputText(text: String?) = apply { inputText = text }
        fun setInputHint(hint: String?) = apply { inputHint = hint }
        fun setInputType(type: Int) = apply { inputType = type }
        fun setInputTextGravity(gravity: Int) = apply { inputTextGravity = gravity }
        fun setEditTextRegex(regex: String?) = apply { editTextRegex = regex }
        fun setAutoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }
        fun setOnInputListener(listener: OnInputListener?) = apply { onInputListener = listener }

        fun build(): D = create().also { it.builder = this }
    }
}
