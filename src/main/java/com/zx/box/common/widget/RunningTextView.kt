package com.zx.box.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

/**
 * A one-line text that scrolls (marquee) while it runs: a selected item's name runs, the others
 * stand still at their start.
 */
class RunningTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isHorizontalFadingEdgeEnabled = true
    }

    companion object {

        /** Runs the text when [running], else stops it and puts it back at its start. */
        @JvmStatic
        @BindingAdapter("resetScroll")
        fun resetScroll(view: RunningTextView, running: Boolean) {
            view.isSelected = running
            if (!running) view.scrollTo(0, 0)
        }
    }
}
