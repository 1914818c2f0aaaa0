package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zx.box.common.R

/** A title with a count and a red dot beside it (the entries of a message list). */
class InfoTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val title = TextView(context)
    private val num = TextView(context)
    private val dot = View(context).apply { setBackgroundResource(R.drawable.common_dot_red) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(title)
        addView(num)
        val size = (6 * resources.displayMetrics.density).toInt()
        addView(dot, LayoutParams(size, size).apply { marginStart = size })
        setDotVis(false)
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    /** 0 hides the count. */
    fun setNum(count: Int) {
        num.text = if (count > 0) " $count" else ""
    }

    fun setDotVis(show: Boolean) {
        dot.visibility = if (show) View.VISIBLE else View.GONE
    }
}
