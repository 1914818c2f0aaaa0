/*
 * Plays a sequence of drawable resources on an ImageView by chaining postDelayed callbacks, one
 * per frame, so the view's message queue paces the animation. Each init overload resets the shared
 * state and starts one of four chains: fixed or per-frame delays, and either looping on the repeat
 * flag or looping forever with an extra frameDelay gap. The load and schedule methods decode a
 * frame and post a Runnable to a companion callback, which shows the bitmap, notifies the listener
 * and posts the next frame. Pausing lets the next callback record pendingState and pendingIndex
 * instead of drawing, and restartAnimation replays from there.
 */
package com.zx.box.vm.local.ui.widget

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.zx.box.base.utils.AppCore
import com.zx.box.log.BLog
import kotlinx.coroutines.Job

/**
 * Every init returns the companion's shared instance rather than this, so callers normally obtain
 * the object through create() and reuse it across animations.
 */
class FrameAnimation {


    // 帧之间的间隔
    private lateinit var durations: IntArray
    /**
     * Drawable resource ids decoded one at a time; lastIndex is always set to its size minus one.
     */
    private lateinit var frameResources: IntArray
    /**
     * Wait in milliseconds before each frame in the two fixed-duration chains.
     */
    private var frameDuration = 0
    /**
     * Extra wait before frame 0 comes round again in the two frameDelay chains; used only when
     * positive.
     */
    private var frameDelay = 0
    private var repeat = false
    private var lastIndex = 0
    private var imageView: ImageView? = null
    private var listener: AnimationListener? = null
    private var job: Job? = null
    /**
     * Set at the last frame so the next schedule call waits frameDelay instead of the normal
     * delay; the frame 0 callback clears it again.
     */
    private var usingFrameDelay = false
    private var paused = false
    /**
     * Which chain to resume, as one of the state constants below, and the frame index that was due
     * when a callback found the animation paused.
     */
    private var pendingState = 0
    private var pendingIndex = 0
    /**
     * inBitmap reuse needs mutable decoding. inBitmap stays null, so each decode allocates a new
     * bitmap and never writes into the one on screen.
     */
    private val decodeOptions: BitmapFactory.Options
    /**
     * Each constant maps to one resume path in restartAnimation: 1 scheduleDurationFrame, 2
     * scheduleFixedFrame, 3 loadDurationFrame, 4 loadFixedFrame.
     */
    private val stateDurationDelayed = 1
    private val stateFixedDelayed = 2
    private val stateDurations = 3
    private val stateFixed = 4
    /**
     * The last Runnable posted to the view, kept so releaseAnimation can remove it and
     * stopAnimation can run it early.
     */
    private var pendingRunnable: Runnable? = null

    init {
        val options = BitmapFactory.Options()
        options.inMutable = true
        decodeOptions = options
    }

    private fun pause() {
        paused = true
    }

    /**
     * Decodes the frame now and shows it frameDuration ms later, so decoding happens before the
     * wait rather than when the frame is displayed.
     */
    private fun loadFixedFrame(index: Int) {
        val bitmap = BitmapFactory.decodeResource(
            AppCore.context().resources,
            frameResources[index],
            decodeOptions
        )
        decodeOptions.inBitmap = null
        val runnable = Runnable { onFixedFrameReady(this, index, bitmap) }
        pendingRunnable = runnable
        imageView?.postDelayed(runnable, frameDuration.toLong())
    }

    /**
     * Posts only the index; the bitmap is decoded inside the callback. Example: duration 100,
     * frameDelay 500 and three frames show frames at 100, 200 and 300 ms, then frame 0 again at
     * 800 ms.
     */
    private fun scheduleFixedFrame(index: Int) {
        val runnable = Runnable { onScheduledFixedFrame(this, index) }
        pendingRunnable = runnable
        var delay = frameDuration
        if (usingFrameDelay && frameDelay > 0) {
            delay = frameDelay
        }
        imageView?.postDelayed(runnable, delay.toLong())
    }

    /**
     * Like loadFixedFrame, but the wait before frame index is durations[index], so durations needs
     * at least as many entries as frameResources.
     */
    private fun loadDurationFrame(index: Int) {
        val bitmap = BitmapFactory.decodeResource(
            AppCore.context().resources,
            frameResources[index],
            decodeOptions
        )
        decodeOptions.inBitmap = null
        val runnable = Runnable { onDurationFrameReady(this, index, bitmap) }
        pendingRunnable = runnable
        imageView?.postDelayed(runnable, durations[index].toLong())
    }

    /**
     * Decodes ahead like loadDurationFrame; the per-frame wait is replaced by frameDelay only for
     * the frame that restarts a loop.
     */
    private fun scheduleDurationFrame(index: Int) {
        val bitmap = BitmapFactory.decodeResource(
            AppCore.context().resources,
            frameResources[index],
            decodeOptions
        )
        decodeOptions.inBitmap = null
        val runnable = Runnable { onScheduledDurationFrame(this, index, bitmap) }
        pendingRunnable = runnable
        var delay = durations[index]
        if (usingFrameDelay && frameDelay > 0) {
            delay = frameDelay
        }
        imageView?.postDelayed(runnable, delay.toLong())
    }

    private fun noop() {
    }

    /**
     * Cancels the pending frame so no further callbacks run; any exception is printed and
     * swallowed so init and stop still carry on.
     */
    private fun releaseAnimation() {
        try {
            job?.cancel()
            imageView?.removeCallbacks(pendingRunnable)
            pendingRunnable = null
            imageView?.clearAnimation()
            System.gc()
            BLog.e("--->. mRunnable: $pendingRunnable")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Same wait for every frame; with isRepeat the chain restarts at frame 0 after the last one,
     * otherwise it ends with onAnimationEnd. frameRes needs at least one entry because frame 0 is
     * decoded at once.
     */
    fun init(
        iv: ImageView?,
        frameRes: IntArray,
        duration: Int,
        isRepeat: Boolean
    ): FrameAnimation? {
        noop()
        // Drops any chain left from a previous init, since the same shared object is reused.
        releaseAnimation()
        paused = false
        imageView = iv
        frameResources = frameRes
        frameDuration = duration
        lastIndex = frameRes.size - 1
        repeat = isRepeat
        job?.cancel()
        loadFixedFrame(0)
        return instance
    }


    fun isPause(): Boolean {
        return paused
    }

    /**
     * Acts only while paused; dispatches on pendingState to re-enter the same chain at
     * pendingIndex, decoding that frame again.
     */
    fun restartAnimation() {
        if (paused) {
            paused = false
            if (pendingState == stateDurationDelayed) {
                scheduleDurationFrame(pendingIndex)
            } else if (pendingState == stateFixedDelayed) {
                scheduleFixedFrame(pendingIndex)
            } else if (pendingState == stateDurations) {
                loadDurationFrame(pendingIndex)
            } else if (pendingState == stateFixed) {
                loadFixedFrame(pendingIndex)
            }
        }
    }

    fun setAnimationListener(listener: AnimationListener?) {
        this.listener = listener
    }

    /**
     * Sets paused first, so running the pending Runnable at once only records its state and index
     * instead of drawing; then removes it from the view. Example: stopping while frame 3 of a
     * fixed chain is pending stores stateFixed and 3, and restartAnimation later calls
     * loadFixedFrame(3).
     */
    fun stopAnimation() {
        pause()
        pendingRunnable?.run()
        releaseAnimation()
    }

    /**
     * 固定
     *
     * @param iv         ImageView
     * @param frameRess  帧动画资源文件
     * @param durations  帧动画每帧间隔时间
     * @param isRepeat   是否重复播放
     */
    fun init(
        iv: ImageView?,
        frameRess: IntArray,
        durations: IntArray,
        isRepeat: Boolean
    ): FrameAnimation? {
        noop()
        releaseAnimation()
        paused = false
        imageView = iv
        frameResources = frameRess
        this.durations = durations
        lastIndex = frameRess.size - 1
        repeat = isRepeat
        job?.cancel()
        loadDurationFrame(0)
        return instance
    }

    /**
     * 重复
     *
     * @param iv         ImageView
     * @param frameRess  帧动画资源文件
     * @param duration   帧动画每帧间隔时间
     * @param frameDelay 重复播放的间隔时间
     */
    fun init(
        iv: ImageView?,
        frameRess: IntArray,
        duration: Int,
        frameDelay: Int
    ): FrameAnimation? {
        noop()
        releaseAnimation()
        paused = false
        imageView = iv
        frameResources = frameRess
        frameDuration = duration
        this.frameDelay = frameDelay
        // Cleared so the first frame waits frameDuration; the callback sets it again at each last
        // frame so only the loop gap uses frameDelay.
        usingFrameDelay = false
        lastIndex = frameRess.size - 1
        job?.cancel()
        // This chain never reads repeat and never sends onAnimationEnd, so it loops until
        // stopAnimation.
        scheduleFixedFrame(0)
        return instance
    }

    /**
     * 重复
     *
     * @param iv         ImageView
     * @param frameRess  帧动画资源文件
     * @param durations  帧动画每帧间隔时间
     * @param frameDelay 重复播放的间隔时间
     */
    fun init(
        iv: ImageView?,
        frameRess: IntArray,
        durations: IntArray,
        frameDelay: Int
    ): FrameAnimation? {
        noop()
        releaseAnimation()
        paused = false
        imageView = iv
        frameResources = frameRess
        this.durations = durations
        this.frameDelay = frameDelay
        usingFrameDelay = false
        lastIndex = frameRess.size - 1
        job?.cancel()
        // Per-frame durations with a frameDelay gap between loops; like the fixed variant it has
        // no end of its own.
        scheduleDurationFrame(0)
        return instance
    }

    interface AnimationListener {
        fun onAnimationStart()
        fun onAnimationRepeat()
        fun onAnimationEnd()
    }

    /**
     * Frame callbacks take the animation explicitly; each first checks paused, so a stopped chain
     * halts at the frame it was about to show.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: FrameAnimation? = null

        /**
         * Double-checked lazy creation under the class lock; later calls return the same object.
         */
        fun create(): FrameAnimation? {
            if (instance == null) {
                synchronized(FrameAnimation::class.java) {
                    if (instance == null) {
                        instance = FrameAnimation()
                    }
                }
            }
            return instance
        }

        private fun onFixedFrameReady(animation: FrameAnimation, index: Int, bitmap: Bitmap) {
            if (animation.paused) {
                animation.pendingState = animation.stateFixed
                animation.pendingIndex = index
                return
            }
            // onAnimationStart fires on every pass through frame 0, including each repeat.
            if (index == 0) {
                animation.listener?.onAnimationStart()
            }
            animation.noop()
            animation.imageView?.setImageBitmap(bitmap)
            // At the last frame either loop back to frame 0 with onAnimationRepeat or send
            // onAnimationEnd and post nothing more.
            if (index == animation.lastIndex) {
                if (animation.repeat) {
                    animation.listener?.onAnimationRepeat()
                    animation.loadFixedFrame(0)
                    return
                }
                animation.listener?.onAnimationEnd()
                return
            }
            animation.loadFixedFrame(index + 1)
        }

        /**
         * 固定时间播放动画
         *
         * 这里的逻辑比较复杂，因为需要依次调用handler去post每一帧，才能实现暂停的功能
         */
        private fun onScheduledFixedFrame(animation: FrameAnimation, index: Int) {
            if (animation.paused) {
                animation.pendingState = animation.stateFixedDelayed
                animation.pendingIndex = index
                return
            }
            // Cleared before drawing so frames after a loop gap use frameDuration again.
            animation.usingFrameDelay = false
            if (index == 0) {
                animation.listener?.onAnimationStart()
            }
            animation.noop()
            animation.job?.cancel()
            val bitmap = BitmapFactory.decodeResource(
                AppCore.context().resources,
                animation.frameResources[index],
                animation.decodeOptions
            )
            animation.decodeOptions.inBitmap = null
            animation.imageView?.setImageBitmap(bitmap)
            if (index == animation.lastIndex) {
                animation.listener?.onAnimationRepeat()
                // Makes only the upcoming frame 0 wait frameDelay, because that callback clears
                // the flag.
                animation.usingFrameDelay = true
                animation.scheduleFixedFrame(0)

            } else {
                animation.scheduleFixedFrame(index + 1)
            }
        }

        /**
         * Shows the bitmap decoded before the wait, then hands the next index to
         * loadDurationFrame.
         */
        private fun onDurationFrameReady(animation: FrameAnimation, index: Int, bitmap: Bitmap) {
            if (animation.paused) {
                animation.pendingState = animation.stateDurations
                animation.pendingIndex = index
                return
            }
            if (index == 0) {
                animation.listener?.onAnimationStart()
            }
            animation.noop()
            animation.imageView?.setImageBitmap(bitmap)
            if (index == animation.lastIndex) {
                if (animation.repeat) {
                    animation.listener?.onAnimationRepeat()
                    animation.loadDurationFrame(0)
                    return
                }
                animation.listener?.onAnimationEnd()
                return
            }
            animation.loadDurationFrame(index + 1)
        }

        /**
         * 动态时间播放动画
         */
        private fun onScheduledDurationFrame(animation: FrameAnimation, index: Int, bitmap: Bitmap) {
            if (animation.paused) {
                animation.pendingState = animation.stateDurationDelayed
                animation.pendingIndex = index
                return
            }
            // Reset so the following frames wait their own durations rather than frameDelay.
            animation.usingFrameDelay = false
            if (index == 0) {
                animation.listener?.onAnimationStart()
            }
            animation.noop()
            animation.imageView?.setImageBitmap(bitmap)
            // Here the end of the sequence always loops with onAnimationRepeat; repeat is not
            // consulted.
            if (index == animation.lastIndex) {
                animation.listener?.onAnimationRepeat()
                animation.usingFrameDelay = true
                animation.scheduleDurationFrame(0)

            } else {
                animation.scheduleDurationFrame(index + 1)
            }
        }
    }
}
