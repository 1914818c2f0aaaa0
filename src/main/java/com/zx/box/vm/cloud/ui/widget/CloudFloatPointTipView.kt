package com.zx.box.vm.cloud.ui.widget

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.zx.box.vm.R

/**
 * The hint beside the cloud phone's floating point once it rests against a screen edge: on the
 * left of the point when it sits on the right edge, else on its right.
 */
class CloudFloatPointTipView(private val anchor: View) {

    private val popup = PopupWindow(TextView(anchor.context).apply {
        setText(R.string.vm_menu_tip_hint)
        setPadding(16, 8, 16, 8)
    }, -2, -2)

    fun show(snapRight: Boolean, x: Int, y: Int) {
        val tipWidth = popup.contentView.apply { measure(0, 0) }.measuredWidth
        val left = if (snapRight) x - tipWidth else x + anchor.width
        popup.showAtLocation(anchor, Gravity.START or Gravity.TOP, left, y)
    }

    fun dismiss() {
        if (popup.isShowing) popup.dismiss()
    }
}
