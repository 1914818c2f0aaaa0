package com.zx.box.common.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Entry of an SMS code: one field of [codeLength] digits; the listener hears each change and, once all
 * digits are typed, the complete code.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnCodeFinishListener {
        fun onTextChange(view: View?, content: String?)

        fun onComplete(view: View?, content: String?)
    }

    var codeLength = 6

    private var listener: OnCodeFinishListener? = null

    val editText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
        letterSpacing = 1f
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
    }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val content = s?.toString() ?: ""
                listener?.onTextChange(this@VerificationCodeView, content)
                if (content.length == codeLength) listener?.onComplete(this@VerificationCodeView, content)
            }
        })
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener?) {
        this.listener = listener
    }

    val content: String
        get() = editText.text?.toString() ?: ""
}
