package com.zx.box.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** One line of text that scrolls sideways (marquee) while it runs, e.g. while its list item is selected. */
class RunningTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var running = false

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    /** The marquee runs only for a focused (or selected) view. */
    override fun isFocused(): Boolean = running

    companion object {
        /** Starts the scrolling when run is true, stops it and shows the start of the text otherwise. */
        @JvmStatic
        fun resetScroll(view: RunningTextView, run: Boolean) {
            view.running = run
            view.isSelected = run
        }
    }
}
