/*
 * Plays a frame animation on a transparent SurfaceView drawn above its window, and leaves the
 * drawing of each frame to subclasses. When the surface is created, a HandlerThread starts and
 * runs FrameDrawRunnable. The runnable polls every 60 ms until start() sets the frame index to 0,
 * then locks the canvas, calls onFrameDraw and onFrameDrawFinish, and reposts itself. start(),
 * reset() and setBitmapResIds() only change fields that the runnable reads, and the base class
 * never advances bitmapIndex, so moving it toward the frame count is up to overrides. Destroying
 * the surface stops the thread and unsets the index.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 **SurfaceView封装的可自定义动画view的基类，使用整个序列帧时使用start方法。
 */
abstract class BaseSurfaceView : SurfaceView, SurfaceHolder.Callback {
    /**
     *循环次数，默认为15
     */
    var countTimes = 15

    /**
     *动画图片源头的IntArray
     */
    var bitmaps: IntArray? = null

    /**
     *当前正在播放第几帧
     */
    var bitmapIndex = Int.MAX_VALUE
    /**
     * Marks "not playing". It is also at least as large as any array size, so isFinish alone would
     * report it as finished, which is why the runnable checks isStart first.
     */
    private val unsetIndex = Int.MAX_VALUE

    private val threadName = "SurfaceFrameAnimationThread"
    /**
     * Delay between frame attempts and between idle polls, giving at most about 16 frames per
     * second. After a finished run the loop slows to FINISH_DELAY.
     */
    private val FRAME_INTERVAL = 60L
    private val FINISH_DELAY = 1000L
    var currentTimes = 0

    private var surfaceReady = false

    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null
    private var canvas: Canvas? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     *进行一些SurfaceView的基础设置
     */
    open fun init() {
        holder.addCallback(this)
        setupSurface()
    }

    private fun setupSurface() {
        // The transparent format, together with drawing on top, lets the views behind show through
        // wherever the subclass leaves pixels clear.
        holder.setFormat(PixelFormat.TRANSPARENT)
        setZOrderOnTop(true)
    }

    /**
     *开启提供图片资源和帧动画渲染的线程,当surfaceView显示就开启线程
     */
    private fun startThread() {
        val thread = HandlerThread(threadName)
        thread.start()

        val frameHandler = Handler(thread.looper)
        // Only the first run is posted here. Every later run is reposted by the runnable through
        // handler, so clearing handler in stopThread ends the chain.
        frameHandler.post(FrameDrawRunnable(this))
        handler = frameHandler
        handlerThread = thread
    }

    private fun stopThread() {
        // Because of this reset, a recreated surface stays idle until start() is called again.
        bitmapIndex = unsetIndex
        handler?.removeCallbacksAndMessages(null)
        handlerThread?.quit()
        handler = null
    }

    /**
     *获取资源、计算资源尺寸，判空并返回自定义默认高度用的
     */
    abstract fun getBitmapDimension(resId: Int)

    // 用于获取的动画图片的宽高判断
    abstract fun getDefaultWidth(): Int

    abstract fun getDefaultHeight(): Int

    /**
     *快速停止动画播放
     */
    fun reset() {
        bitmapIndex = unsetIndex
    }

    /**
     * 每次播放结束后的逻辑处理。
     */
    abstract fun onFrameDrawFinish()

    /**
     * 将逻辑画笔，自定义canvas，涂画数据传递给子类去渲染
     */
    abstract fun onFrameDraw(canvas: Canvas?)

    /**
     *获取动画图像源
     */
    fun setBitmapResIds(bitmaps: IntArray) {
        this.bitmaps = bitmaps
        // The array must be non-empty, because the first id is read straight away to size the
        // view.
        getBitmapDimension(bitmaps[0])
    }

    /**
     *
     * 开始播放帧动画，一般是用于首次调用
     */
    fun start() {
        currentTimes = 0
        bitmapIndex = 0
    }

    /**
     *判断是否开始播放帧动画
     */
    fun isStart(): Boolean {
        return bitmapIndex != unsetIndex
    }

    /**
     *判断是否播放完帧动画
     */
    fun isFinish(): Boolean {
        // Elvis binds tighter than >=, so with no bitmaps the size counts as 0 and any
        // non-negative index is finished. With 10 ids, index 10 is finished and index 9 is not.
        return bitmapIndex >= bitmaps?.size ?: 0
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startThread()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Takes the same monitor as FrameDrawRunnable, so the thread cannot be stopped partway
        // through a draw. A run that gets the lock afterwards sees surfaceReady false and exits
        // without reposting.
        synchronized(this) {
            stopThread()
            surfaceReady = false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // AT_MOST, which wrap_content usually gives, takes the subclass default size. EXACTLY and
        // UNSPECIFIED keep the size that super.onMeasure chose.
        val outWidth: Int = if (widthMode == MeasureSpec.AT_MOST) {
            getDefaultWidth()
        } else {
            measuredWidth
        }

        val outHeight: Int = if (heightMode == MeasureSpec.AT_MOST) {
            getDefaultHeight()
        } else {
            measuredHeight
        }
        setMeasuredDimension(outWidth, outHeight)
    }

    class FrameDrawRunnable(val surfaceView: BaseSurfaceView) : Runnable {
        override fun run() {
            synchronized(surfaceView) {
                if (!surfaceView.surfaceReady) {
                    // surfaceView已经销毁了就不走绘制流程
                    return
                }
                if (!surfaceView.isStart()) {
                    surfaceView.handler?.postDelayed(this, surfaceView.FRAME_INTERVAL)
                    return
                }

                if (surfaceView.isFinish()) {
                    surfaceView.onFrameDrawFinish()
                    // 播放完毕后延迟较长时间再继续检查
                    surfaceView.handler?.postDelayed(this, surfaceView.FINISH_DELAY)
                } else {
                    //两个 try-finally 确保了即使在渲染过程中发生异常，也能保证资源的释放和状态的更新，避免资源泄漏和状态错误。
                    try {
                        // lockCanvas can return null, which is why onFrameDraw accepts a nullable
                        // canvas. Exceptions here or while unlocking are printed instead of ending
                        // the loop, and the repost below still runs.
                        surfaceView.canvas = surfaceView.holder.lockCanvas()
                        surfaceView.onFrameDraw(surfaceView.canvas)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        //释放画布并更新渲染
                        try {
                            surfaceView.holder.unlockCanvasAndPost(surfaceView.canvas)
                            surfaceView.onFrameDrawFinish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    surfaceView.handler?.postDelayed(this, surfaceView.FRAME_INTERVAL)
                }
            }
        }
    }
}
