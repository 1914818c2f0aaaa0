/*
 * Plays a shrink animation from a cached image down to the floating ball's screen position. The
 * caller passes in a view, and the code adds it to the window manager as an overlay near the point
 * that ProFloatManager reports. It sizes the image to the cached dimensions, then shrinks width
 * and height together to 48dp over 300 ms. When the animation ends, the view is removed again.
 */
package com.zx.box.vm.manager

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.shape.ShapeImageView
import com.zx.box.log.BLog
import com.zx.box.vm.R

/**
 * 缓存图标缩小到悬浮球位置的动画
 */
class MinProAppManager private constructor() {

    /**
     * Lazily created on first getInstance call, so every caller shares one instance.
     */
    companion object {
        private val shared: MinProAppManager by lazy { MinProAppManager() }

        @JvmStatic
        fun getInstance(): MinProAppManager = shared
    }

    /**
     * Writes the animator's current Int into the width and reassigns layoutParams so the view lays
     * out again; the cast holds only because the animators below are built with ofInt.
     */
    private fun animateWidth(view: ShapeImageView, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.width = value
        view.layoutParams = layoutParams
    }

    private fun animateHeight(view: ShapeImageView, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = value
        view.layoutParams = layoutParams
    }

    /**
     * closeFloatView must contain an iv_close_cache ShapeImageView; cacheWidth and cacheHeight are
     * the starting size in pixels, and a null imgSrc falls back to the default float icon.
     */
    fun showMinFloatView(
        closeFloatView: View,
        cacheWidth: Int,
        cacheHeight: Int,
        imgSrc: Bitmap?
    ) {
        // Index 0 is x and index 1 is y; ProFloatManager returns [0, 0] when it has no float view.
        val floatPoint = ProFloatManager.instance.getFloatPoint()
        BLog.e("获取悬浮球的位置 = ${floatPoint[0]}, ${floatPoint[1]}")
        val endSize = DensityUtil.dp2pxInt(dpValue = 48f)
        val paddingStart = DensityUtil.dp2pxInt(dpValue = 22f)
        val paddingTop = DensityUtil.dp2pxInt(dpValue = 24f)

        // Below Android O the overlay uses TYPE_SYSTEM_ALERT; from O on, only
        // TYPE_APPLICATION_OVERLAY is accepted for app overlays.
        val mParams = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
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
        val floatX = floatPoint[0]
        val floatY = floatPoint[1]
        mParams.gravity = Gravity.TOP or Gravity.START
        // The window is offset 22dp right of and 24dp above the ball, so with a ball at (0, 500)
        // and a density of 3 it lands at (66, 428).
        mParams.x = floatX + paddingStart
        mParams.y = floatY - paddingTop

        val windowManager =
            AppCore.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (closeFloatView.parent != null && windowManager != null) {
            windowManager.removeView(closeFloatView)
        }
        windowManager?.addView(closeFloatView, mParams)

        val ivClose = closeFloatView.findViewById<ShapeImageView>(R.id.iv_close_cache)
        val layoutParams = ivClose.layoutParams
        layoutParams.width = cacheWidth
        layoutParams.height = cacheHeight
        ivClose.layoutParams = layoutParams
        val def = R.drawable.vm_ic_pro_float
        BitmapUtil.setImageUrl(ivClose, imgSrc ?: def)

        // When the ball has a positive x, the width starts at the screen width minus that x, e.g.
        // 1080 - 1000 = 80px; otherwise it starts at the cached width.
        val anim1: ValueAnimator = if (floatX > 0) {
            ValueAnimator.ofInt(
                DensityUtil.getScreenWidth().toInt() - floatX,
                endSize
            )
        } else {
            ValueAnimator.ofInt(cacheWidth, endSize)
        }
        anim1.addUpdateListener { animateWidth(ivClose, it) }
        val anim2 = ValueAnimator.ofInt(cacheHeight, endSize)
        anim2.addUpdateListener { animateHeight(ivClose, it) }

        // 创建动画集合
        val animatorSet = AnimatorSet()
        // 添加监听器
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // The overlay is removed only here, once both animators finish, and only if it is
            // still attached.
            override fun onAnimationEnd(animation: Animator) {
                if (closeFloatView.parent != null) {
                    windowManager?.removeView(closeFloatView)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // 配置动画集合
        animatorSet.duration = 300
        // Both dimensions animate in parallel, sharing the 300 ms duration set on the set.
        animatorSet.playTogether(anim1, anim2)
        animatorSet.start()
    }
}
