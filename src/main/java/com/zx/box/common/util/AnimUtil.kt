/*
 * Runs property animations on views (alpha, translationY, scale and a keyframed shake) and
 * controls frame-by-frame AnimationDrawables held by ImageViews. The show and hide methods share
 * two private helpers that wrap one ObjectAnimator in an AnimatorSet, and they differ only in
 * their listener: the hide variants set the view GONE when the animation ends, and the show
 * variants set it VISIBLE when it starts. The shake animator is kept in currentAnimator, and
 * DelayedAnimationRepeater posts its restarts to the shared mainHandler. Because of this,
 * stopAnimWithView both cancels the shake and drops every pending delayed restart.
 */
package com.zx.box.common.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

/**
 * @des 动画工具类
 */
object AnimUtil {
    /**
     * Holds only the most recent shake animator, so starting a new shake replaces the previous one
     * after stopAnimWithView has cancelled it.
     */
    private var currentAnimator: ObjectAnimator? = null
    /**
     * Shared by DelayedAnimationRepeater for its restarts and emptied entirely by
     * stopAnimWithView.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Builds and starts an alpha animation and reports its lifecycle to the caller's listener,
     * which the show and hide wrappers use to switch visibility.
     */
    private fun animateAlpha(
        view: View,
        fromAlpha: Float,
        toAlpha: Float,
        duration: Long?,
        listener: Animator.AnimatorListener
    ) {
        view.clearAnimation()
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha)
        val animatorSet = AnimatorSet().apply {
            addListener(listener)
            // A null duration throws here, so the nullable parameter must be non-null in practice.
            this.duration = duration!!
            play(objectAnimator)
        }
        animatorSet.start()
    }

    /**
     * Works the same way as animateAlpha, but on translationY in pixels relative to the view's
     * layout position.
     */
    private fun animateTranslationY(
        view: View,
        fromY: Float,
        toY: Float,
        duration: Long?,
        listener: Animator.AnimatorListener
    ) {
        view.clearAnimation()
        val objectAnimator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY)
        val animatorSet = AnimatorSet().apply {
            addListener(listener)
            this.duration = duration!!
            play(objectAnimator)
        }
        animatorSet.start()
    }

    /**
     * Does nothing unless the view is currently VISIBLE, so hiding an already hidden view cannot
     * replay the fade.
     */
    fun hideAlphaAnima(view: View, fromAlpha: Float, toAlpha: Float, duration: Long?) {
        if (view.visibility != View.VISIBLE) {
            return
        }
        animateAlpha(view, fromAlpha, toAlpha, duration, object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {

            }

            // GONE is set only once the fade finishes, so the view keeps its layout space for the
            // whole animation.
            override fun onAnimationEnd(animator: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }
        })
    }

    /**
     * Unlike hideAlphaAnima, this has no visibility check, so it runs even on a view that is
     * already GONE.
     */
    fun hideTranslationYAnima(
        view: View,
        fromY: Float,
        toY: Float,
        duration: Long?,
        endCallback: () -> Unit = {}
    ) {
        animateTranslationY(view, fromY, toY, duration, object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {

            }

            // The view is hidden before endCallback runs, so the callback already sees it as GONE.
            override fun onAnimationEnd(animator: Animator) {
                view.visibility = View.GONE
                endCallback.invoke()
            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }
        })
    }

    /**
     * 释放序列帧动画的资源。
     *
     * @param view 需要回收动画的ImageView。
     */
    fun recycleAnimator(view: ImageView?) {
        // Frees every bitmap frame of an AnimationDrawable, clears the drawable's callbacks, then
        // requests garbage collection. Any exception is printed rather than rethrown.
        try {
            val drawable = view?.drawable
            if (drawable is AnimationDrawable) {
                drawable.apply {
                    for (i in 0 until numberOfFrames) {
                        getFrame(i).apply {
                            if (this is BitmapDrawable) {
                                // Once a bitmap is recycled, that frame cannot be drawn again, so
                                // the ImageView should not show this drawable afterwards.
                                bitmap.recycle()
                            }
                            callback = null
                        }
                    }
                    callback = null
                }
                System.gc()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAlphaAnima(view: View, fromAlpha: Float, toAlpha: Float, duration: Long?) {
        // Skips views that are already VISIBLE; otherwise the view would jump to fromAlpha and
        // fade a second time.
        if (view.visibility == View.VISIBLE) {
            return
        }
        animateAlpha(view, fromAlpha, toAlpha, duration, object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {
                // Visibility is set at start rather than at end, so the first frame shown is at
                // fromAlpha.
                view.visibility = View.VISIBLE
            }
        })
    }

    fun showTranslationYAnima(
        view: View,
        fromY: Float,
        toY: Float,
        duration: Long?,
        endCallback: () -> Unit = {}
    ) {
        animateTranslationY(view, fromY, toY, duration, object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {

            }


            // Visibility was already set in onAnimationStart, so only the caller's callback
            // remains to run here.
            override fun onAnimationEnd(animator: Animator) {
                endCallback.invoke()
            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {
                view.visibility = View.VISIBLE
            }
        })
    }

    /**
     * 开始播放序列帧动画。
     *
     * @param view 需要播放动画的ImageView。
     */
    fun startAnimator(view: ImageView?) {
        val drawable = view?.drawable
        if (drawable is AnimationDrawable) {
            // Returns early when the drawable is already running, and does nothing if the view is
            // null or holds no AnimationDrawable.
            if (drawable.isRunning) {
                return
            }
            drawable.start()
        }
    }

    fun startScaleAnima(
        view: View,
        scaleX: Float,
        scaleY: Float,
        duration: Long,
        listener: ScaleListener? = null
    ) {
        val set = AnimatorSet()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        // With a single value, each animator runs from the view's current scale to the target. For
        // example, calling with 1.2 on a view at 1.0 grows it to 1.2, and calling with 1.2 again
        // has no visible effect.
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", scaleX)
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", scaleY)
        animatorX.duration = duration
        animatorY.duration = duration
        set.playTogether(animatorX, animatorY)
        set.start()
    }

    fun startShakeByPropertyAnim(
        view: View?,
        scaleSmall: Float, scaleLarge: Float, shakeDegrees: Float, duration: Long, isInfinite: Boolean
    ): ObjectAnimator? {
        if (view == null) {
            return null
        }

        // Cancels any previous shake and resets rotation first, so two shakes never drive the same
        // properties at once.
        stopAnimWithView(view)

        // The keyframes split the duration into quarters. With a duration of 400 ms, the scale
        // reaches scaleSmall at 100 ms, reaches scaleLarge at 200 ms, holds there until 300 ms and
        // returns to 1 at 400 ms.
        val pvhX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.25f, scaleSmall),
            Keyframe.ofFloat(.5f, scaleLarge),
            Keyframe.ofFloat(.75f, scaleLarge),
            Keyframe.ofFloat(1f, 1f)
        )

        val pvhY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.25f, scaleSmall),
            Keyframe.ofFloat(.5f, scaleLarge),
            Keyframe.ofFloat(.75f, scaleLarge),
            Keyframe.ofFloat(1f, 1f)
        )

        // The rotation swings to -shakeDegrees, then +shakeDegrees, then -shakeDegrees at the
        // quarter marks, and ends at 0, so each cycle finishes upright.
        val pvhRotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.25f, -shakeDegrees),
            Keyframe.ofFloat(.5f, shakeDegrees),
            Keyframe.ofFloat(.75f, -shakeDegrees),
            Keyframe.ofFloat(1f, 0f)
        )

        currentAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhRotation).apply {
            this.duration = duration
            // Without isInfinite, the repeat count stays at its default, so the shake plays
            // exactly once.
            if (isInfinite) {
                repeatCount = ValueAnimator.INFINITE
            }
        }
        currentAnimator?.start()
        return currentAnimator
    }

    fun stopAnimWithView(view: View?) {
        currentAnimator?.cancel()
        // Eases the rotation back to 0 over 60 ms, because a cancelled shake can leave the view
        // tilted partway through.
        view?.animate()?.rotation(0f)?.setDuration(60)?.start()
        // Removes every pending message on the shared handler, including restarts that
        // DelayedAnimationRepeater has queued.
        mainHandler.removeCallbacksAndMessages(null)
        currentAnimator = null
    }

    /**
     * 停止播放序列帧动画。
     *
     * @param view 需要停止动画的ImageView。
     */
    fun stopAnimator(view: ImageView?) {
        val drawable = view?.drawable
        if (drawable is AnimationDrawable) {
            // Stops the drawable only when it is running; a null view or a non-AnimationDrawable
            // is ignored.
            if (drawable.isRunning) {
                drawable.stop()
            }
        }
    }

    /**
     * Attach this as a listener to replay an animator after a pause: each end posts a restart
     * delayed by delayMillis. This loops until stopAnimWithView clears the handler or the listener
     * is removed.
     */
    class DelayedAnimationRepeater(private val delayMillis: Long) : Animator.AnimatorListener {
        private fun startWithoutDelay(animator: Animator) {
            // Clears startDelay so the pause comes only from delayMillis, not from the delay added
            // again on each restart.
            animator.startDelay = 0
            animator.start()
        }

        override fun onAnimationEnd(animator: Animator) {
            mainHandler.postDelayed({ startWithoutDelay(animator) }, delayMillis)
        }

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    interface ScaleListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }
}
