package com.zx.box.common.widget.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import android.view.View

/**
 * Dims the image around the crop frame (round when circleDimmedLayer), and draws the frame and its
 * grid when they are shown.
 */
class OverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var isShowCropFrame = true
        set(value) { field = value; invalidate() }
    var isShowCropGrid = true
        set(value) { field = value; invalidate() }

    /** 0: the frame keeps its ratio. */
    var freestyleCropMode = 0

    private var circleDimmedLayer = false
    private var targetAspectRatio = 0f

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f
    }
    private val dimColor = Color.argb(0x99, 0, 0, 0)

    fun setCircleDimmedLayer(circle: Boolean) {
        circleDimmedLayer = circle
        invalidate()
    }

    fun setTargetAspectRatio(ratio: Float) {
        targetAspectRatio = ratio
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = GestureCropImageView.centeredRect(width.toFloat(), height.toFloat(), targetAspectRatio)
        if (frame.isEmpty) return
        val hole = Path()
        if (circleDimmedLayer) {
            hole.addCircle(frame.centerX(), frame.centerY(), minOf(frame.width(), frame.height()) / 2, Path.Direction.CW)
        } else {
            hole.addRect(frame, Path.Direction.CW)
        }
        canvas.save()
        @Suppress("DEPRECATION")
        canvas.clipPath(hole, Region.Op.DIFFERENCE)
        canvas.drawColor(dimColor)
        canvas.restore()
        if (isShowCropFrame) canvas.drawRect(frame, framePaint)
        if (isShowCropGrid) {
            for (i in 1..2) {
                val x = frame.left + frame.width() * i / 3
                val y = frame.top + frame.height() * i / 3
                canvas.drawLine(x, frame.top, x, frame.bottom, framePaint)
                canvas.drawLine(frame.left, y, frame.right, y, framePaint)
            }
        }
    }
}
