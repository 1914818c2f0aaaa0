package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** AppCompatImageView with the shape_* background (see ShapeBuilder). */
open class ShapeImageView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context!!, attrs, defStyleAttr) {

    private val shapeBuilder = ShapeBuilder.from(this, context, attrs)

    fun shape(): ShapeBuilder = shapeBuilder
}
