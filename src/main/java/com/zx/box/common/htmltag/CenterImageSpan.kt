package com.zx.box.common.htmltag

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An image in a line of text, centred on the line's height. */
open class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            val fontHeight = font.descent - font.ascent
            val center = font.ascent + fontHeight / 2
            fm.ascent = center - rect.height() / 2
            fm.top = fm.ascent
            fm.descent = center + rect.height() / 2
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        val transY = top + (bottom - top - d.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
