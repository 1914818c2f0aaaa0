package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** ConstraintLayout with the shape_* background (see ShapeBuilder). */
open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context!!, attrs, defStyleAttr) {

    private val shapeBuilder = ShapeBuilder.from(this, context, attrs)

    fun shape(): ShapeBuilder = shapeBuilder
}
