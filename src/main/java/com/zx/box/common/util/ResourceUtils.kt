package com.zx.box.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zx.box.base.utils.AppCore

/**
 * The app's resources, read through the application context.
 */
object ResourceUtils {

    private val context: Context get() = AppCore.context()

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun getColor(@ColorRes resId: Int, context: Context?): Int = ContextCompat.getColor(context ?: this.context, resId)

    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    fun getStringArray(@ArrayRes resId: Int): Array<String> = context.resources.getStringArray(resId)

    fun getDimensionPixelSize(@DimenRes resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    /** The drawable's id by its name, or 0. */
    fun getDrawableId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    /** The drawable drawn into a bitmap of its own size (1 x 1 when it has none). */
    fun getBitmap(@DrawableRes resId: Int): Bitmap? {
        val drawable = getDrawable(resId) ?: return null
        if (drawable is BitmapDrawable) return drawable.bitmap
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
