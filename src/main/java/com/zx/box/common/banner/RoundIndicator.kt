package com.zx.box.common.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import com.youth.banner.indicator.BaseIndicator

/** A banner's page indicator: one rounded bar a page, the current one wider and white. */
class RoundIndicator(context: Context) : BaseIndicator(context) {

    private val density = context.resources.displayMetrics.density
    private val barHeight = 3 * density
    private val normalWidth = 6 * density
    private val selectedWidth = 12 * density
    private val space = 4 * density
    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) return
        val width = selectedWidth + (count - 1) * (normalWidth + space)
        setMeasuredDimension(width.toInt(), barHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        var left = 0f
        for (i in 0 until count) {
            val selected = i == config.currentPosition
            val width = if (selected) selectedWidth else normalWidth
            mPaint.color = if (selected) Color.WHITE else Color.argb(0x80, 0xFF, 0xFF, 0xFF)
            rect.set(left, 0f, left + width, barHeight)
            canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, mPaint)
            left += width + space
        }
    }
}
