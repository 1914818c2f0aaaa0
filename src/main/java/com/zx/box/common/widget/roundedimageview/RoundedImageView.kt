package com.zx.box.common.widget.roundedimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zx.box.common.R

/** An image view clipped to rounded corners (riv_corner_radius) or to an oval (riv_oval), with an optional border. */
open class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var cornerRadius = 0f
        set(value) { field = value; invalidate() }
    var isOval = false
        set(value) { field = value; invalidate() }
    private var borderWidth = 0f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f)
        isOval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false)
        borderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f)
        borderPaint.color = a.getColor(R.styleable.RoundedImageView_riv_border_color, 0)
        borderPaint.strokeWidth = borderWidth
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        if (isOval) path.addOval(rect, Path.Direction.CW) else path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0) canvas.drawPath(path, borderPaint)
    }
}
