package com.zx.box.common.util.toast

import android.widget.Toast
import androidx.annotation.StringRes
import com.zx.box.base.utils.AppCore

/**
 * Short and long toasts on the application context; an empty message shows nothing.
 */
object ToastUtil {

    @JvmStatic
    @JvmOverloads
    fun toastWithShortTime(code: Int? = null, msg: String? = null) = show(msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun toastWithShortTime(msg: String?) = show(msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun toastWithShortTime(@StringRes resId: Int) = show(AppCore.getResources().getString(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun toastWithLongTime(code: Int? = null, msg: String? = null) = show(msg, Toast.LENGTH_LONG)

    @JvmStatic
    fun toastWithLongTime(@StringRes resId: Int) = show(AppCore.getResources().getString(resId), Toast.LENGTH_LONG)

    private fun show(msg: String?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(AppCore.getAppContext(), msg, duration).show()
    }
}
