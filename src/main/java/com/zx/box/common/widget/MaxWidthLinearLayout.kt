/*
 * A shape-backed LinearLayout whose measured width never exceeds a maxWidth attribute, unless that
 * value is not positive.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet

import com.zx.box.common.R
import com.zx.box.common.widget.shape.ShapeLinearLayout

import kotlin.jvm.JvmOverloads

class MaxWidthLinearLayout : ShapeLinearLayout {

    private var maxWidth: Int = 100

    /**
     * JvmOverloads emits the one-, two- and three-argument constructors, including the
     * two-argument one that XML inflation calls.
     */
    @JvmOverloads
    constructor(
        context: Context?,
        attributeSet: AttributeSet? = null,
        defStyleAttrs: Int = 0
    ) : super(
        context,
        attributeSet,
        defStyleAttrs
    ) {
        readAttributes(context, attributeSet)
    }


    private fun readAttributes(context: Context?, attributeSet: AttributeSet?) {
        val typedArray =
            context?.obtainStyledAttributes(attributeSet, R.styleable.MaxWidthLinearLayout)
        // With a null context no attributes are read and the 100 px default stays; match_parent or
        // wrap_content give negative values.
        maxWidth = typedArray?.getLayoutDimension(
            R.styleable.MaxWidthLinearLayout_maxWidth,
            maxWidth
        ) ?: maxWidth
        typedArray?.recycle()
    }

    /**
     * A non-positive maxWidth passes the parent's width spec through unchanged; otherwise children
     * are measured against an AT_MOST cap.
     */
    public override fun onMeasure(widthSpec: Int, heightSpec: Int) =
        super.onMeasure(
            if (maxWidth > 0) {
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
            } else widthSpec,
            heightSpec
        )
}
