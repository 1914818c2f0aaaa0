/*
 * A RecyclerView that wraps short content but stops growing at a maxHeight read from XML.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.zx.box.common.R

class MaxHeightRecyclerView : RecyclerView {

    private var maxHeight = 100

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Values come back in pixels. Without the attribute the 100 px default stays, and
        // match_parent or wrap_content yield negative values that switch the cap off.
        maxHeight = typedArray.getLayoutDimension(
            R.styleable.MaxHeightRecyclerView_maxHeight,
            maxHeight
        )
        typedArray.recycle()
    }

    /**
     * The parent's height spec is swapped for AT_MOST maxHeight. With a 200 px cap, 50 px of items
     * measure 50 and 500 px measure 200.
     */
    public override fun onMeasure(widthSpec: Int, heightSpec: Int) =
        super.onMeasure(
            widthSpec,
            if (maxHeight > 0) {
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else heightSpec
        )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttrs: Int
    ) : super(context, attrs, defStyleAttrs) {
        readAttributes(context, attrs)
    }
}
