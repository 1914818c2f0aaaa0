package com.zx.box.common.widget.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.zx.box.common.R

/**
 * The background of the Shape views: a solid colour or a left-to-right gradient, a corner radius and a stroke,
 * read from the shape_* attributes and changed in code through the chained setters; builder() puts it on the view.
 */
class ShapeBuilder(private val view: View) {

    private var solidColor: Int? = null
    private var gradientStart: Int? = null
    private var gradientEnd: Int? = null
    private var radius = 0f
    private var strokeColor: Int? = null
    private var strokeWidth = 0

    fun shapeBackgroundNormal(color: Int) = apply { solidColor = color }

    fun shapeGradientLrStart(color: Int) = apply { gradientStart = color }

    fun shapeGradientLrEnd(color: Int) = apply { gradientEnd = color }

    fun shapeRadius(radius: Int) = apply { this.radius = radius.toFloat() }

    fun shapeRadius(radius: Float) = apply { this.radius = radius }

    fun shapeStroke(width: Int, color: Int) = apply { strokeWidth = width; strokeColor = color }

    fun builder() {
        val start = gradientStart
        val drawable = if (start != null) {
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(start, gradientEnd ?: start))
        } else {
            GradientDrawable().apply { solidColor?.let { setColor(it) } }
        }
        drawable.cornerRadius = radius
        strokeColor?.let { drawable.setStroke(strokeWidth, it) }
        view.background = drawable
    }

    companion object {
        /** Reads the shape_* attributes of a Shape view; a view without any of them keeps its own background. */
        fun from(view: View, context: Context?, attrs: AttributeSet?): ShapeBuilder {
            val builder = ShapeBuilder(view)
            if (context == null || attrs == null) return builder
            val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
            var set = false
            if (a.hasValue(R.styleable.ShapeView_shape_background_normal)) {
                builder.shapeBackgroundNormal(a.getColor(R.styleable.ShapeView_shape_background_normal, 0)); set = true
            }
            if (a.hasValue(R.styleable.ShapeView_shape_gradient_lr_start)) {
                builder.shapeGradientLrStart(a.getColor(R.styleable.ShapeView_shape_gradient_lr_start, 0))
                builder.shapeGradientLrEnd(a.getColor(R.styleable.ShapeView_shape_gradient_lr_end,
                    a.getColor(R.styleable.ShapeView_shape_gradient_lr_start, 0)))
                set = true
            }
            if (a.hasValue(R.styleable.ShapeView_shape_stroke_color_normal)) {
                builder.shapeStroke(a.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_width, 1),
                    a.getColor(R.styleable.ShapeView_shape_stroke_color_normal, 0)); set = true
            }
            builder.shapeRadius(a.getDimension(R.styleable.ShapeView_shape_radius, 0f))
            a.recycle()
            if (set) builder.builder()
            return builder
        }
    }
}
