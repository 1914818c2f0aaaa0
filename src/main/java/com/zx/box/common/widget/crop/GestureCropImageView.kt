package com.zx.box.common.widget.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import java.io.File
import java.io.FileOutputStream

/**
 * The image under the crop frame: pinch zooms in (up to maxScaleMultiplier), a drag moves it; the
 * part of the image inside the frame (of the target aspect ratio, centred) is what a crop cuts out.
 */
class GestureCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TransformImageView(context, attrs, defStyleAttr) {

    var maxScaleMultiplier = 10f
    var isRotateEnabled = true

    /** The frame's width to its height; 0: the image's own. */
    var targetAspectRatio = 0f
        private set

    /** Told when the frame's aspect ratio changes (the overlay draws the same frame). */
    var onTargetAspectRatioChanged: ((Float) -> Unit)? = null

    private var currentScale = 1f
    private var centerX = 0f
    private var centerY = 0f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(currentScale * detector.scaleFactor)
            return true
        }
    })

    private val bitmap: Bitmap? get() = (drawable as? BitmapDrawable)?.bitmap

    fun setTargetAspectRatio(ratio: Float) {
        targetAspectRatio = ratio
        onTargetAspectRatioChanged?.invoke(frameRatio())
        resetCrop()
    }

    private fun frameRatio(): Float {
        val b = bitmap
        return if (targetAspectRatio > 0f || b == null) targetAspectRatio else b.width.toFloat() / b.height
    }

    override fun onImageLaidOut() {
        onTargetAspectRatioChanged?.invoke(frameRatio())
        resetCrop()
    }

    private fun resetCrop() {
        val b = bitmap ?: return
        currentScale = 1f
        centerX = b.width / 2f
        centerY = b.height / 2f
        updateMatrix()
    }

    /** The part of the image in the frame, in the image's pixels. */
    fun getCropRect(): RectF {
        val b = bitmap ?: return RectF()
        val ratio = frameRatio()
        var w = b.width.toFloat()
        var h = w / ratio
        if (h > b.height) {
            h = b.height.toFloat()
            w = h * ratio
        }
        w /= currentScale
        h /= currentScale
        centerX = centerX.coerceIn(w / 2, b.width - w / 2)
        centerY = centerY.coerceIn(h / 2, b.height - h / 2)
        return RectF(centerX - w / 2, centerY - h / 2, centerX + w / 2, centerY + h / 2)
    }

    private fun zoomTo(scale: Float) {
        currentScale = scale.coerceIn(1f, maxOf(1f, maxScaleMultiplier))
        updateMatrix()
        imageListener?.onScale(currentScale)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                val crop = getCropRect()
                val frame = frameInView()
                val pixelsPerImagePixel = if (crop.width() > 0) frame.width() / crop.width() else 1f
                centerX -= (event.x - lastX) / pixelsPerImagePixel
                centerY -= (event.y - lastY) / pixelsPerImagePixel
                lastX = event.x
                lastY = event.y
                updateMatrix()
            }
        }
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    /** The frame in this view: the largest centred rect of the frame's ratio. */
    private fun frameInView(): RectF = centeredRect(width.toFloat(), height.toFloat(), frameRatio())

    private fun updateMatrix() {
        if (bitmap == null || width == 0 || height == 0) return
        val m = Matrix()
        m.setRectToRect(getCropRect(), frameInView(), Matrix.ScaleToFit.FILL)
        imageMatrix = m
    }

    /** Stops a zoom or move in progress. */
    fun cancelAllAnimations() {
        animate().cancel()
    }

    /** Cuts the framed part out and writes it to the output uri in [format]. */
    fun cropAndSaveImage(format: Bitmap.CompressFormat, quality: Int, callback: BitmapCropCallback) {
        val b = bitmap
        val out = outputUri?.path
        if (b == null || out == null) {
            callback.onCropFailure(IllegalStateException("No image to crop"))
            return
        }
        try {
            val crop = getCropRect()
            val x = crop.left.toInt().coerceIn(0, b.width - 1)
            val y = crop.top.toInt().coerceIn(0, b.height - 1)
            val w = crop.width().toInt().coerceIn(1, b.width - x)
            val h = crop.height().toInt().coerceIn(1, b.height - y)
            val cut = Bitmap.createBitmap(b, x, y, w, h)
            val file = File(out)
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { cut.compress(format, quality, it) }
            callback.onBitmapCropped(outputUri!!, x, y, w, h)
        } catch (e: Exception) {
            callback.onCropFailure(e)
        }
    }

    companion object {
        fun centeredRect(width: Float, height: Float, ratio: Float): RectF {
            if (width <= 0f || height <= 0f) return RectF()
            var w = width
            var h = if (ratio > 0f) w / ratio else height
            if (h > height) {
                h = height
                w = h * ratio
            }
            val left = (width - w) / 2
            val top = (height - h) / 2
            return RectF(left, top, left + w, top + h)
        }
    }
}
