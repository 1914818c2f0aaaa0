package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** AppCompatTextView with the shape_* background (see ShapeBuilder). */
open class ShapeTextView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context!!, attrs, defStyleAttr) {

    private val shapeBuilder = ShapeBuilder.from(this, context, attrs)

    fun shape(): ShapeBuilder = shapeBuilder
}
