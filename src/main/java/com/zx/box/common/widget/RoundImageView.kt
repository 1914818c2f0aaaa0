/*
 * An ImageView that clips its drawing to a rounded rectangle whose four corner radii, in pixels,
 * can be set separately. On each draw, onDraw rebuilds the shared Path from the current width and
 * height, clips the canvas to it and only then lets the image draw, so the clip always matches the
 * view's size. The radius setters and the data-binding cornerRadius adapter store new values and
 * invalidate to trigger that redraw.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

class RoundImageView : AppCompatImageView{

    private var topLeftRadius = 12
    private var topRightRadius = 12
    private var bottomLeftRadius = 12
    private var bottomRightRadius = 12
    private var clipPath: Path? = Path()

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Must run before the image is drawn, because clipping only affects drawing done after it. The
     * draw filter turns on anti-aliasing and bitmap filtering for the canvas.
     */
    private fun clipRoundPath(
        view: View,
        canvas: Canvas,
        path: Path,
        topLeftRadius: Int,
        topRightRadius: Int,
        bottomLeftRadius: Int,
        bottomRightRadius: Int
    ) {
        buildRoundPath(view, path, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.clipPath(path)
    }

    // Traces the view bounds clockwise, rounding each corner with a quadratic curve.
    private fun buildRoundPath(
        view: View,
        path: Path,
        topLeftRadius: Int,
        topRightRadius: Int,
        bottomLeftRadius: Int,
        bottomRightRadius: Int
    ) {
        path.reset()
        val width = view.width
        val height = view.height
        // Each curve uses the true corner as its control point. For a 100 by 50 view with radius
        // 12, the top edge runs from (12,0) to (88,0), then curves through (100,0) down to
        // (100,12). A radius of 0 collapses each curve to a point, giving square corners.
        path.moveTo(topLeftRadius.toFloat(), 0f)
        path.lineTo((width - topRightRadius).toFloat(), 0f)
        path.quadTo(width.toFloat(), 0f, width.toFloat(), topRightRadius.toFloat())
        path.lineTo(width.toFloat(), (height - bottomRightRadius).toFloat())
        path.quadTo(
            width.toFloat(),
            height.toFloat(),
            (width - bottomRightRadius).toFloat(),
            height.toFloat()
        )
        path.lineTo(bottomLeftRadius.toFloat(), height.toFloat())
        path.quadTo(
            0f,
            height.toFloat(),
            0f,
            (height - bottomLeftRadius).toFloat()
        )

        path.lineTo(0f, topLeftRadius.toFloat())
        path.quadTo(0f, 0f, topLeftRadius.toFloat(), 0f)
    }

    public override fun onDraw(canvas: Canvas?) {
        // A null canvas skips drawing entirely, image included.
        if (canvas != null) {
            clipPath?.let {
                clipRoundPath(this, canvas, it, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
                super.onDraw(canvas)
            }
        }
    }

    fun setCornerRadius(cornerRadius: Int) {
        this.topLeftRadius = cornerRadius
        this.topRightRadius = cornerRadius
        this.bottomLeftRadius = cornerRadius
        this.bottomRightRadius = cornerRadius
        invalidate()
    }

    fun setCornerRadius(
        topLeftRadius: Int,
        topRightRadius: Int,
        bottomLeftRadius: Int,
        bottomRightRadius: Int
    ) {
        this.topLeftRadius = topLeftRadius
        this.topRightRadius = topRightRadius
        this.bottomLeftRadius = bottomLeftRadius
        this.bottomRightRadius = bottomRightRadius
        invalidate()
    }

    companion object{
        @JvmStatic
        @BindingAdapter("cornerRadius")
        fun setCornerRadius(view: RoundImageView, cornerRadius: Float) {
            // The float from binding is truncated, so 12.7 becomes a 12 px radius.
            view.setCornerRadius(cornerRadius.toInt())
        }
    }

}
