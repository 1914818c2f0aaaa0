/*
 * Keeps one draggable floating ball overlay, built once in init, and shows or hides it in the
 * window manager as the list it displays fills and empties. The window manager is fetched only in
 * showFloatView, so position updates and hiding do nothing until the ball has been shown once.
 * Touch callbacks move the window while dragging and snap it to the left or right edge on release.
 * Its closing action shuts down every listed item through BoxVmClient, clears the list and hides
 * the ball.
 */
package com.zx.box.vm.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.elririx.richeditor.utils.WindowUtil
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.vm.listener.ProFloatTouchListener
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.box.vm.ui.widget.ProFloatView
import kotlinx.coroutines.delay

/**
 * 悬浮球管理
 */
class ProFloatManager private constructor() {

    companion object {
        /**
         * Synchronized lazy init, so concurrent first calls still build a single manager; the
         * property and getInstance return the same object.
         */
        private val lazyInstance: Lazy<ProFloatManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProFloatManager() }

        @get:JvmName("instance")
        val instance: ProFloatManager by lazyInstance

        @JvmStatic
        fun getInstance(): ProFloatManager = instance
    }

    /**
     * Shared by initView, the touch callbacks and showFloatView; the touch code mutates these
     * params in place before pushing them to the window manager.
     */
    private var layoutParams: WindowManager.LayoutParams? = null
    private var windowManager: WindowManager? = null

    // 悬浮窗在手指按下的坐标
    private var touchStartX: Int = 0
    private var touchStartY: Int = 0

    private var floatView: ProFloatView? = null


    init {
        initView()
    }

    /**
     * Each item gets its own IO coroutine that calls shutDown and then waits dearlyTime ms;
     * clearAll runs right after launching them, without waiting for any of them.
     */
    private fun closeAllPro(dearlyTime: Long) {
        floatView?.data()?.forEach { item ->
            scopeIo {
                BoxVmClient.instance.shutDown(item)
                delay(dearlyTime)
            }
        }
        floatView?.clearAll()
    }

    private fun initView() {
        floatView = ProFloatView(AppCore.appContext)
        layoutParams = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        } else {
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        }
        // With START | CENTER_VERTICAL, x is measured from the left edge and y is an offset from
        // the vertical centre, so the ball starts at the left middle.
        layoutParams?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        layoutParams?.x = 0

        floatView?.setViewTouchListener(object : ProFloatTouchListener {
            override fun closeFloatView() {
                closeAllPro(2000)
                hiddenFloatView()
            }

            override fun floatActionDown() {
                // Records the window position at touch-down; later moves are applied as deltas
                // from this point.
                touchStartX = layoutParams?.x ?: 0
                touchStartY = layoutParams?.y ?: 0
            }

            // Example: starting at x 0 and dragging 700.4px gives newX 700, and on a 1080px-wide
            // screen 700 > 540, so x is set to 1080; a newX of 540 or less goes to 0.
            override fun floatActionUp(moveX: Float, moveY: Float) {
                val newX = touchStartX + moveX.toInt()
                // 超过屏幕一半放最右侧，否则放最左侧
                val size = WindowUtil.getScreenSize(AppCore.appContext)
                layoutParams?.x = if (newX > size[0] / 2) size[0] else 0
                layoutParams?.y = touchStartY + moveY.toInt()
                // windowManager stays null until showFloatView has run, so drags before that
                // change only the stored params.
                if (floatView != null && layoutParams != null && windowManager != null) {
                    windowManager?.updateViewLayout(floatView, layoutParams)
                }
            }

            override fun floatClick() {

            }

            override fun floatMove(moveX: Float, moveY: Float) {
                layoutParams?.x = touchStartX + moveX.toInt()
                layoutParams?.y = touchStartY + moveY.toInt()
                if (floatView != null && layoutParams != null && windowManager != null) {
                    windowManager?.updateViewLayout(floatView, layoutParams)
                }
            }

        })
    }

    /**
     * A view has a window token only while it is attached to a window, so null means not currently
     * shown.
     */
    private fun isAttached(view: View): Boolean {
        return view.windowToken != null
    }

    /**
     * 添加数据
     */
    fun addData(voAppVo: VmAppVo) {
        if (floatView != null) {

            // The attach state is read before showFloatView, so setData is told the ball was just
            // shown when it was not attached.
            val attach = isAttached(floatView!!)
            if (!attach) {
                showFloatView()
            }
            floatView?.setData(voAppVo, !attach)
        }
    }

    fun closeAnimation(floatWidth: Int, floatHeight: Int, picBitmap: Bitmap?) {
        floatView?.closeProAnimation(floatWidth, floatHeight, picBitmap)
    }

    /**
     * 获取球的在屏幕的坐标信息
     */
    fun getFloatPoint(): IntArray {
        // Falls back to [0, 0] if there is no float view.
        return floatView?.getFloatPointInScreen() ?: intArrayOf(0, 0)
    }

    /**
     * 隐藏悬浮框
     */
    fun hiddenFloatView() {
        // Removes the view only if it is currently attached, so repeated calls are harmless.
        if (floatView != null && windowManager != null && floatView!!.parent != null) {
            windowManager?.removeView(floatView)
        }
    }

    fun removeData(voAppVo: VmAppVo?) {
        // Runs inside scope, and the ball is hidden once the last item has been removed.
        scope {
            // 删除一个，列表为空时隐藏悬浮框
            if (floatView != null && voAppVo != null) {
                floatView?.removeData(voAppVo)
                if (floatView!!.isListEmpty())
                    hiddenFloatView()
            }
        }
    }

    /**
     * 显示悬浮框
     */
    fun showFloatView() {
        // Without overlay permission nothing is added and the ball stays hidden.
        if (!PermissionUtil.checkOverlayPermission()) {
            return
        }
        if (windowManager == null) {
            windowManager =
                AppCore.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        }
        // Detaches any current attachment before addView, which rejects a view that already has a
        // parent.
        if (floatView?.parent != null && windowManager != null) {
            windowManager?.removeView(floatView)
        }
        if (floatView != null && layoutParams != null && windowManager != null) {
            windowManager?.addView(floatView, layoutParams)
        }
    }


}
