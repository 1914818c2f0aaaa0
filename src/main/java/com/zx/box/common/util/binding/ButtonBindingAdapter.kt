package com.zx.box.common.util.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.CommonButtonView

object ButtonBindingAdapter {

    /** A positive button that can be pressed when true; disabled (and drawn so) when false. */
    @JvmStatic
    @BindingAdapter("isPositiveButton")
    fun isPositiveButton(view: View, isPositive: Boolean) {
        view.isEnabled = isPositive
        (view as? CommonButtonView)?.btnType =
            if (isPositive) CommonButtonView.BTN_TYPE_POSITIVE else CommonButtonView.BTN_TYPE_DISABLE
    }

    /** The common style when true, the negative one when false. */
    @JvmStatic
    @BindingAdapter("isCommonNegativeButton")
    fun isCommonNegativeButton(view: View, isCommon: Boolean) {
        (view as? CommonButtonView)?.btnType =
            if (isCommon) CommonButtonView.BTN_TYPE_COMMON else CommonButtonView.BTN_TYPE_NEGATIVE
    }
}
