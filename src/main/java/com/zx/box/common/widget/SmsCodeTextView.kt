package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zx.box.common.R
import com.zx.box.common.util.CountDownHelper

/**
 * The send button of an SMS code field: a tap hands the sending to the listener and locks the
 * button for `countdown` seconds (60 unless the layout says), showing the seconds left; then the
 * hint (`sms_hint`, else "get code") shows again.
 */
class SmsCodeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnSmsSendListener {
        fun onSend(view: View?)
    }

    private val countdown: Int
    private val hint: String
    private var listener: OnSmsSendListener? = null
    private val countDownHelper = CountDownHelper { left ->
        isEnabled = left == 0
        text = if (left == 0) hint else "${left}s"
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SMSCodeTextView)
        countdown = array.getInt(R.styleable.SMSCodeTextView_countdown, 60)
        hint = array.getString(R.styleable.SMSCodeTextView_sms_hint) ?: context.getString(R.string.get_code)
        array.recycle()
        text = hint
        setOnClickListener {
            listener?.onSend(this)
            countDownHelper.startCountDown(countdown)
        }
    }

    fun setOnSmsSendListener(listener: OnSmsSendListener?) {
        this.listener = listener
    }

    override fun onDetachedFromWindow() {
        countDownHelper.onRemove()
        super.onDetachedFromWindow()
    }
}
