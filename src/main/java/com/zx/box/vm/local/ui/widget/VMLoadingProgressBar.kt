/*
 * Draws a circular progress ring inside a fixed 40dp square, inset so the 3dp stroke stays inside
 * it. The ring has two parts: a translucent track arc for the unfinished share and a gradient arc
 * for the finished share. The finished arc starts at the top and runs clockwise. setProgress
 * stores a percentage and redraws. setPause swaps both the track colour and the gradient colours,
 * then rebuilds the gradient shader, because the SweepGradient holds its colours from creation.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

class VMLoadingProgressBar : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var paused: Boolean = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcBounds = RectF()
    /**
     * The ring's pixel size comes from this value, not from the view's measured size, so arcs are
     * drawn from the top-left corner whatever size the layout gives the view.
     */
    private val size = 40 * resources.displayMetrics.density
    private val strokeWidth = 3 * resources.displayMetrics.density
    /**
     * This initializer reads size and paused, so both must stay declared above it; paused is still
     * false here, so the first shader always uses the running colours.
     */
    private var shader: Shader = createShader()

    private var progress: Int = 40

    private fun createShader(): Shader {
        return SweepGradient(
            size / 2f,
            size / 2f,
            intArrayOf(
                getGradientStartColor(),
                getGradientEndColor()
            ),
            null
        ).apply {
            val matrix = Matrix()
            // SweepGradient starts at 3 o'clock (0°); rotating by -95° puts the colour seam 5°
            // before the arc's start at -90°.
            matrix.setRotate(-95f, size / 2f, size / 2f)
            setLocalMatrix(matrix) // 设置渐变的起始角度
        }
    }

    private fun getGradientEndColor(): Int {
        if (paused) {
            return ResourceUtils.getColor(R.color.cl_7A4E2A)
        }
        return ResourceUtils.getColor(R.color.cl_65FF93)
    }

    private fun getGradientStartColor(): Int {
        if (paused) {
            return ResourceUtils.getColor(R.color.cl_7A3231)
        }
        return ResourceUtils.getColor(R.color.cl_00FFE6)
    }

    init {
        paint.apply {
            strokeWidth = this@VMLoadingProgressBar.strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
        arcBounds.apply {
            // Insetting by half the stroke keeps the stroke inside the square. For example, at
            // density 2 the size is 80 and the stroke is 6, so the bounds are 3..77.
            left = strokeWidth / 2
            top = strokeWidth / 2
            right = size - strokeWidth / 2
            bottom = size - strokeWidth / 2
        }
    }

    private fun getSweepAngle(): Float {
        // progress is used as a percentage with no clamping; 40 gives 144°.
        return 360 * (progress / 100f)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.color = if (paused) {
            ResourceUtils.getColor(R.color.cl_50_828282)
        } else {
            ResourceUtils.getColor(R.color.cl_50white)
        }
        // The track covers what the progress arc leaves. With progress 40 it starts at -306° (the
        // same as 54°, where the progress arc ends) and sweeps 216° back to the top.
        canvas?.drawArc(
            arcBounds,
            -90f - (360 - getSweepAngle()),
            360f - getSweepAngle(),
            false,
            paint
        )
        // With a shader set, the paint's RGB is ignored but its alpha still scales the result;
        // opaque white keeps the track's translucency off the gradient arc.
        paint.color = ResourceUtils.getColor(R.color.cl_white)
        paint.shader = shader
        canvas?.drawArc(arcBounds, -90f, getSweepAngle(), false, paint)
        // The shader is cleared so the next frame's track arc uses its plain colour again.
        paint.shader = null
    }

    fun setPause(isPause: Boolean) {
        paused = isPause
        paint.color = if (isPause) {
            ResourceUtils.getColor(R.color.cl_50_828282)
        }else{
            ResourceUtils.getColor(R.color.cl_50white)
        }
        // A new shader is needed because the gradient colours depend on paused.
        shader = createShader()
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }
}
