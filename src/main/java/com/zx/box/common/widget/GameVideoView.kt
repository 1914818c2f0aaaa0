/*
 * A video player view built on DetailVideoView that hides most playback controls, fades its
 * thumbnail in when idle or finished and out while playing, and clips all drawing to a rounded
 * rectangle. Playback starts through play(), which by default calls startPlayLogic only on Wi‑Fi,
 * and onPrepared then mutes the shared GSYVideoManager. The cornerRadii array is state shared
 * between the setCornerRadius overloads and onDraw, and each draw rebuilds clipPath from the
 * current size and radii. fadeView keeps one fade animator at a time, cancelling the previous fade
 * before starting the next.
 */
package com.zx.box.common.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.connectivity.ConnectivityManager

open class GameVideoView : DetailVideoView {
    /**
     * Written by play() from its argument of the same name.
     */
    var isNotPause = false
    /**
     * Gates onVideoViewTouch, so both thumbnail taps and surface taps are dropped while this is
     * false.
     */
    private var canClick = true
    /**
     * Values are used directly as path coordinates, so they are pixels; each defaults to 12.
     */
    private val cornerRadii = arrayOf(12, 12, 12, 12) // Corner radii for each of the four corners (top-left, top-right, bottom-right, bottom-left)
    /**
     * Reused on every draw; buildRoundedPath resets it before adding new segments.
     */
    private var clipPath: Path? = Path() // Path used to clip the view for rounded corners
    /**
     * Holds the running fade so the next fadeView call can cancel it.
     */
    private var fadeAnimator: Animator? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * Routes taps on the thumbnail to the same handler as taps on the video surface, so one
     * override covers both.
     */
    override fun init(context: Context?) {
        super.init(context)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mStartButton, GONE)
        mThumbImageViewLayout.setOnClickListener {
            onVideoViewTouch()
        }
    }

    override fun getVideoType() = 0

    /**
     * Double taps do nothing here; the same applies to long presses and surface drags further
     * down.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
    }

    /**
     * In the idle state the thumbnail fades in, and both it and its parent are made transparent so
     * whatever lies behind shows around the cover image.
     */
    override fun changeUiToNormal() {
        fadeView(mThumbImageViewLayout, true)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, INVISIBLE)
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
            ResourceUtils.getColor(R.color.transparent)
        )
        mThumbImageViewLayout.setBackgroundColor(
            ResourceUtils.getColor(R.color.transparent)
        )
    }

    override fun changeUiToPreparingShow() {
        setViewShowState(mStartButton, GONE)
        setViewShowState(mTopContainer, INVISIBLE)
    }

    /**
     * While playing, the thumbnail fades out and the backgrounds turn black behind the video.
     */
    override fun changeUiToPlayingShow() {
        fadeView(mThumbImageViewLayout, false)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, INVISIBLE)
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
            ResourceUtils.getColor(R.color.black)
        )
        mThumbImageViewLayout.setBackgroundColor(
            ResourceUtils.getColor(R.color.black)
        )
    }

    override fun changeUiToPauseShow() {
        setViewShowState(mTopContainer, INVISIBLE)
    }

    /**
     * Mirrors changeUiToNormal, so the thumbnail returns once playback completes.
     */
    override fun changeUiToCompleteShow() {
        fadeView(mThumbImageViewLayout, true)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, INVISIBLE)
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
            ResourceUtils.getColor(R.color.transparent)
        )
        mThumbImageViewLayout.setBackgroundColor(
            ResourceUtils.getColor(R.color.transparent)
        )
    }

    override fun changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, INVISIBLE)
    }

    override fun hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
    }

    override fun touchSurfaceUp() {
        onVideoViewTouch()
    }

    /**
     * Beyond the canClick check this does nothing; an override that calls super gets only that
     * early return and must do its own work afterwards.
     */
    open fun onVideoViewTouch() {
        if (canClick.not()) {
            return
        }
    }

    fun setCanClick(canClick: Boolean) {
        this.canClick = canClick
    }

    /**
     * @param seekSec 跳转时间
     */
    fun setSeekTo(seekSec: Long) {
        // Only stores the value in mCurrentPosition; no seek is issued here.
        mCurrentPosition = seekSec
    }

    /**
     * The clear and error hooks are empty, so entering these states leaves the widgets as they
     * were.
     */
    override fun changeUiToClear() {
    }

    override fun changeUiToError() {
    }

    override fun changeUiToPrepareingClear() {
    }

    override fun changeUiToPlayingClear() {
    }

    override fun changeUiToPlayingBufferingClear() {
    }

    override fun changeUiToCompleteClear() {
    }

    override fun changeUiToPauseClear() {
    }

    override fun touchLongPress(e: MotionEvent?) {
    }

    /**
     * 播放视频
     */
    fun play(looping: Boolean = false, isIgnoreNetwork: Boolean = false, isNotPause: Boolean = false) {
        // The flags are written before any network check, so they keep their new values even when
        // playback does not start.
        scope {
            this@GameVideoView.isNotPause = isNotPause
            this@GameVideoView.isLooping = looping
            if (isIgnoreNetwork) {
                startPlayLogic()
            } else {
                // With the defaults, play() starts only on Wi‑Fi and otherwise does nothing;
                // play(isIgnoreNetwork = true) starts on any connection.
                if (ConnectivityManager.get(AppCore.context()).isWifi) {
                    startPlayLogic()
                }
            }
        }
    }

    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {
    }
    /**
     * 设置圆角
     * @param radius 圆角
     */
    fun setCornerRadius(radius: Int = 0) {
        // invalidate() leads to onDraw, which rebuilds the clip path with the new radii.
        cornerRadii[0] = radius
        cornerRadii[1] = radius
        cornerRadii[2] = radius
        cornerRadii[3] = radius
        invalidate()
    }

    /**
     * 设置圆角
     * @param leftRadius 左上角
     * @param topRadius 右上角
     * @param rightRadius 右下角
     * @param bottomRadius 左下角
     */
    fun setCornerRadius(leftRadius: Int = 0, topRadius: Int = 0, rightRadius: Int = 0, bottomRadius: Int = 0) {
        // The parameter names do not match the corners they set; by index the order runs clockwise
        // from top-left, as the KDoc lists.
        cornerRadii[0] = leftRadius
        cornerRadii[1] = topRadius
        cornerRadii[2] = rightRadius
        cornerRadii[3] = bottomRadius
        invalidate()
    }


    override fun onDraw(canvas: Canvas?) {
        // Apply the clip path if it's not null and the canvas is not null
        if (canvas != null && clipPath != null) {
            // The clip is set before super.onDraw so the base content is drawn inside the rounded
            // shape; without a canvas nothing is drawn at all.
            applyRoundedClip(this, canvas, clipPath!!, cornerRadii) // 设置圆角
            super.onDraw(canvas)
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        // Muting is set on the GSYVideoManager.instance() object after the base preparation has
        // run.
        GSYVideoManager.instance().isNeedMute = true // 可以静音播放
    }

    private fun fadeView(view: View, isVisible: Boolean) {
        // The alpha animates 0 to 1 when showing and 1 to 0 when hiding.
        val animator = if (isVisible) {
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        } else {
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (isVisible) {
                    // The view is made visible at the start so the rising alpha is seen, and it is
                    // set INVISIBLE only after a fade-out has ended.
                    setViewShowState(view, VISIBLE)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isVisible) {
                    setViewShowState(view, INVISIBLE)
                }
            }

            // A cancelled fade-out never reaches onAnimationEnd, so the view stays VISIBLE at
            // whatever alpha it had reached.
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.duration = 500 // Animation duration (500 ms)
        // Cancelling first stops two fades from writing alpha to the same view at once.
        fadeAnimator?.cancel()
        fadeAnimator = animator
        animator.start()
    }

    companion object {
        // Build the path for rounded corners based on the view dimensions
        private fun buildRoundedPath(view: View, path: Path, cornerRadii: Array<Int>) {
            // Traces the outline clockwise, each corner a quadratic curve whose control point is
            // the true corner. For a 200×100 view with all radii 12: start (12,0), line to
            // (188,0), curve to (200,12), line to (200,88), curve to (188,100), line to (12,100),
            // curve to (0,88), line to (0,12), curve back to (12,0).
            path.reset()
            val width = view.width
            val height = view.height
            // Draw rounded corners 圆角设置
            // Top side
            path.moveTo(cornerRadii[0].toFloat(), 0f) // Start at top-left corner
            // Each radius is applied to both edges that meet at its corner.
            path.lineTo((width - cornerRadii[1]).toFloat(), 0f) // Draw top edge
            path.quadTo(width.toFloat(), 0f, width.toFloat(), cornerRadii[1].toFloat()) // Top-right corner

            // Right side
            path.lineTo(width.toFloat(), (height - cornerRadii[2]).toFloat()) // Draw right edge
            path.quadTo(width.toFloat(), height.toFloat(), (width - cornerRadii[2]).toFloat(), height.toFloat()) // Bottom-right corner

            // Bottom side
            path.lineTo(cornerRadii[3].toFloat(), height.toFloat()) // Draw bottom edge
            path.quadTo(0f, height.toFloat(), 0f, (height - cornerRadii[3]).toFloat()) // Bottom-left corner

            // Left side
            path.lineTo(0f, cornerRadii[0].toFloat()) // Draw left edge
            path.quadTo(0f, 0f, cornerRadii[0].toFloat(), 0f) // Top-left corner
        }

        // Apply a clip path to a canvas, to draw content with rounded corners
        private fun applyRoundedClip(view: View, canvas: Canvas, clipPath: Path, cornerRadii: Array<Int>) {
            buildRoundedPath(view, clipPath, cornerRadii)
            // The filter clears no flags and adds anti‑aliasing and bitmap filtering for smoother
            // rendering.
            canvas.drawFilter =
                PaintFlagsDrawFilter(
                    0,
                    Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
                ) // Set antialiasing
            // Everything drawn on the canvas afterwards is limited to the inside of the path.
            canvas.clipPath(clipPath)
        }
    }
}
