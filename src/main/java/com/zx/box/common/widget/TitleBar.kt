package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil

/**
 * The screens' title bar: a back image on the left, the title in the middle, a text and an image on the right.
 * Attributes titleText, titleTextColor, leftImg, rightText, rightImg; the same can be set in code.
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val leftImage = ImageView(context)
    private val titleView = TextView(context).apply { gravity = Gravity.CENTER }
    private val rightText = TextView(context).apply { visibility = View.GONE }
    private val rightImage = ImageView(context).apply { visibility = View.GONE }

    init {
        val pad = DensityUtil.dp2pxInt(context, 12f)
        addView(leftImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_START); addRule(CENTER_VERTICAL)
        })
        leftImage.setPadding(pad, pad, pad, pad)
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        addView(rightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_END); addRule(CENTER_VERTICAL)
        })
        rightText.setPadding(pad, pad, pad, pad)
        addView(rightImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_END); addRule(CENTER_VERTICAL)
        })
        rightImage.setPadding(pad, pad, pad, pad)
        minimumHeight = DensityUtil.dp2pxInt(context, 44f)

        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        leftImage.setImageResource(a.getResourceId(R.styleable.TitleBar_leftImg, R.drawable.ic_back_black))
        setTitleText(a.getString(R.styleable.TitleBar_titleText))
        if (a.hasValue(R.styleable.TitleBar_titleTextColor)) setTitleTextColor(a.getColor(R.styleable.TitleBar_titleTextColor, 0))
        a.getString(R.styleable.TitleBar_rightText)?.let { setRightText(it) }
        if (a.hasValue(R.styleable.TitleBar_rightImg)) setRightImage(a.getResourceId(R.styleable.TitleBar_rightImg, 0))
        a.recycle()
    }

    fun setTitleText(text: CharSequence?) {
        titleView.text = text
    }

    fun setTitleTextColor(color: Int) {
        titleView.setTextColor(color)
    }

    /** Size in px. */
    fun setTitleTextSize(size: Int) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    fun setLeftImage(resId: Int) {
        leftImage.setImageResource(resId)
    }

    fun setLeftImageClickListener(listener: View.OnClickListener?) {
        leftImage.setOnClickListener(listener)
    }

    fun setRightText(text: CharSequence?) {
        rightText.text = text
        rightText.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setRightTextColor(color: Int) {
        rightText.setTextColor(color)
    }

    fun setRightTextClickListener(listener: View.OnClickListener?) {
        rightText.setOnClickListener(listener)
    }

    fun setRightImage(resId: Int) {
        rightImage.setImageResource(resId)
        rightImage.visibility = View.VISIBLE
    }

    /** The right-hand text and image both answer (whichever is shown). */
    fun setRightImageClickListener(listener: View.OnClickListener?) {
        rightImage.setOnClickListener(listener)
        rightText.setOnClickListener(listener)
    }
}
