package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** FrameLayout with the shape_* background (see ShapeBuilder). */
open class ShapeFrameLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shapeBuilder = ShapeBuilder.from(this, context, attrs)

    fun shape(): ShapeBuilder = shapeBuilder
}
