package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A view as tall as the status bar, put above content that draws under it. */
class StatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getStatusHeight(context))
    }

    companion object {
        @JvmStatic
        fun getStatusHeight(context: Context): Int {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }
    }
}
