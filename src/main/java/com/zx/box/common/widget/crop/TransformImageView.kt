package com.zx.box.common.widget.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Shows the image to crop, loaded from a file uri at most maxBitmapSize on its longer side, and
 * tells its listener when it is loaded, scaled or turned.
 */
open class TransformImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface TransformImageListener {
        fun onLoadComplete()

        fun onLoadFailure(e: Exception)

        fun onRotate(currentAngle: Float)

        fun onScale(currentScale: Float)
    }

    protected var imageListener: TransformImageListener? = null
    private var maxBitmapSizePx = 0

    /** Where the cropped image is written. */
    var outputUri: Uri? = null
        protected set

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setTransformImageListener(listener: TransformImageListener?) {
        imageListener = listener
    }

    fun setMaxBitmapSize(size: Int) {
        maxBitmapSizePx = size
    }

    /** Loads the image of [inputUri] (a file or content uri); the crop will be written to [outputUri]. */
    fun setImageUri(inputUri: Uri, outputUri: Uri) {
        this.outputUri = outputUri
        val bitmap = try {
            decode(inputUri)
        } catch (e: Exception) {
            null
        }
        if (bitmap == null) {
            imageListener?.onLoadFailure(IllegalArgumentException("Can't load the image $inputUri"))
            return
        }
        setImageBitmap(bitmap)
        onImageLaidOut()
        imageListener?.onLoadComplete()
    }

    private fun decode(uri: Uri): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        if (maxBitmapSizePx > 0) {
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxBitmapSizePx) sample *= 2
        }
        return open(uri).use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
    }

    private fun open(uri: Uri): InputStream =
        if (uri.scheme == "file") FileInputStream(uri.path!!)
        else context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())

    /** Called once a new image is in place. */
    protected open fun onImageLaidOut() {}
}
