package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.R

/** A RecyclerView no taller than maxHeight (px, attribute maxHeight; 0 = no limit). */
class MaxRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var maxHeight = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView)
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxRecyclerView_maxHeight, 0)
        a.recycle()
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        requestLayout()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
