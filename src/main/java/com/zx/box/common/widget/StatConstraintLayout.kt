/*
 * A ConstraintLayout that reports a timestamp to one registered callback whenever touch events
 * reach its interception check, without changing how touches are dispatched.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class StatConstraintLayout : ConstraintLayout {
    private var callback: ((time: Long) -> Unit)? = null

    constructor(context: Context) : super(context)

    // Reports the time of every touch event passing through this layout.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning super's result keeps child touch handling as normal; the callback only
        // observes.
        callback?.invoke(System.currentTimeMillis())
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Replaces any earlier callback; passing null stops reporting.
     */
    fun registerCallback(callback: ((time: Long) -> Unit)?) {
        this.callback = callback
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
