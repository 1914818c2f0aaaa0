package com.zx.box.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zx.box.mine.R

/**
 * 设置页的一行: 左边标题, 右边说明文字
 */
class PersonInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val tvTitle = TextView(context)
    private val tvRight = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val a = context.obtainStyledAttributes(attrs, R.styleable.PersonInfoItemView)
        tvTitle.text = a.getString(R.styleable.PersonInfoItemView_piv_title)
        tvRight.text = a.getString(R.styleable.PersonInfoItemView_piv_right_text)
        a.recycle()
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setRightText(text: CharSequence?) {
        tvRight.text = text
    }

    fun setTitleColor(color: Int) {
        tvTitle.setTextColor(color)
    }

    fun setTagColor(color: Int) {
        tvRight.setTextColor(color)
    }
}
