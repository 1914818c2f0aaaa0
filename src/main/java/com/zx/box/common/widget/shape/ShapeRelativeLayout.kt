package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** RelativeLayout with the shape_* background (see ShapeBuilder). */
open class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val shapeBuilder = ShapeBuilder.from(this, context, attrs)

    fun shape(): ShapeBuilder = shapeBuilder
}
