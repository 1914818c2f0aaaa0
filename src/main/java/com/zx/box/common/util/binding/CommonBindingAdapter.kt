package com.zx.box.common.util.binding

import android.view.View
import androidx.databinding.BindingAdapter

object CommonBindingAdapter {

    /** Shown when true, gone otherwise. */
    @JvmStatic
    @BindingAdapter("isShow")
    fun isShow(view: View, isShow: Boolean) {
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /** Shown when true, invisible (keeping its place) otherwise. */
    @JvmStatic
    @BindingAdapter("isVisible")
    fun isVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("alpha")
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }
}
