package com.zx.box.common.util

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

    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) AppCore.getResources().getString(resId)
        else AppCore.getResources().getString(resId, *formatArgs)

    @JvmStatic
    fun getStringArray(@ArrayRes resId: Int): Array<String> = AppCore.getResources().getStringArray(resId)

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(AppCore.getAppContext(), resId)

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(AppCore.getAppContext(), resId)

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes resId: Int): Int = AppCore.getResources().getDimensionPixelSize(resId)
}
