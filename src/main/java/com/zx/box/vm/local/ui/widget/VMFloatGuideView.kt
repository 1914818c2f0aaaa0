package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.zx.box.vm.R

/**
 * A small overlay that stays over the system settings while the user follows the VM guide there;
 * a tap closes it.
 */
class VMFloatGuideView(context: Context) : FrameLayout(context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private var onDismissClick: (() -> Unit)? = null

    init {
        val text = TextView(context)
        text.setText(R.string.vm_float_guide_back_tip)
        addView(text)
        setOnClickListener {
            dismiss()
            onDismissClick?.invoke()
        }
    }

    fun setOnDismissClick(block: () -> Unit) {
        onDismissClick = block
    }

    fun show() {
        if (isAttachedToWindow || !Settings.canDrawOverlays(context)) return
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.END }
        windowManager.addView(this, params)
    }

    fun dismiss() {
        if (isAttachedToWindow) windowManager.removeView(this)
    }
}
