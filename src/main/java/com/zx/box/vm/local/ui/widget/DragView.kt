package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * The resize handle of the VM window: passes the touch stream to its listener and reports a tap
 * (down and up without moving) with its position in the view.
 */
class DragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface DragTouchEventListener {
        fun showZoom()
        fun actionDown(event: MotionEvent)
        fun actionUp(ev: MotionEvent)
        fun actionCancel(ev: MotionEvent)
        fun actionMove(event: MotionEvent)
        fun onClick(x: Float, y: Float, maxX: Float, maxY: Float)
    }

    private var listener: DragTouchEventListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f
    private var moved = false

    fun setDragTouchEventListener(listener: DragTouchEventListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                moved = false
                listener?.showZoom()
                listener?.actionDown(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop) moved = true
                listener?.actionMove(event)
            }
            MotionEvent.ACTION_UP -> {
                listener?.actionUp(event)
                if (!moved) listener?.onClick(event.x, event.y, width.toFloat(), height.toFloat())
            }
            MotionEvent.ACTION_CANCEL -> listener?.actionCancel(event)
        }
        return true
    }
}
