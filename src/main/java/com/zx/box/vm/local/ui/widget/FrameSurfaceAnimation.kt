/*
 * Draws a sequence of drawable frames on a surface with a fixed foreground image on top, driven by
 * draw callbacks from BaseSurfaceView. Each draw clears the canvas, decodes the frame at
 * bitmapIndex into one reused mutable bitmap, draws it inset by 4 px, overlays the foreground and
 * advances the index. After a pass it rewinds to frame 0 until currentTimes reaches countTimes,
 * then resets. getBitmapDimension supplies the default size from a resource's bounds without
 * loading pixels.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.RequiresApi
import com.zx.box.base.utils.AppCore
import com.zx.box.vm.R

class FrameSurfaceAnimation : BaseSurfaceView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private lateinit var foregroundBitmap: Bitmap
    private var defaultWidth: Int = 0
    private var defaultHeight: Int = 0

    private lateinit var decodeOptions: BitmapFactory.Options
    private lateinit var overlayPaint: Paint
    private lateinit var clearPaint: Paint
    private lateinit var framePaint: Paint
    private var frameBounds = Rect()
    private var drawBounds = Rect()
    private var foregroundBounds = Rect()

    private var lastBitmap:Bitmap?=null

    /**
     * Only outWidth and outHeight are filled in; the layout request then lets the view be measured
     * again with the new default size.
     */
    override fun getBitmapDimension(resId: Int) {

        val options = BitmapFactory.Options().apply {
            // 仅仅获取图片尺寸而不加载到内存
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeResource(resources, resId, options)

        defaultWidth = options.outWidth
        defaultHeight = options.outHeight
        frameBounds = Rect(0, 0, options.outWidth, options.outHeight)
        requestLayout()

    }

    override fun getDefaultHeight(): Int {
        return defaultHeight
    }

    override fun getDefaultWidth(): Int {
        return defaultWidth

    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun init() {
        super.init()
        // 开启硬件加速
        setLayerType(LAYER_TYPE_HARDWARE, null)

        decodeOptions = BitmapFactory.Options().apply {
            inMutable = true
            outConfig = Bitmap.Config.ARGB_8888
        }
        foregroundBitmap = BitmapFactory.decodeResource(AppCore.context().resources, R.drawable.frame_top_guide)

        // SRC replaces destination pixels with the frame, SRC_OVER blends the foreground over it,
        // and CLEAR wipes the canvas to transparent.
        framePaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }
        overlayPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        }
        clearPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    override fun onFrameDraw(canvas: Canvas?) {
        // Nothing is drawn before start; once finished the canvas is still cleared, so the last
        // frame does not stay on screen.
        if (canvas == null || !isStart()){
            return
        }
        drawClearLayer(canvas)
        if (!isFinish()){
            drawFrame(canvas)
        }
    }

    private fun drawClearLayer(canvas: Canvas) {
        canvas.drawPaint(clearPaint)
    }

    private fun drawFrame(canvas: Canvas) {
        val source = bitmaps ?: return
        val resources = AppCore.context().resources
        val resId = source[bitmapIndex]
        val bitmap = BitmapFactory.decodeResource(resources,resId,decodeOptions)
        // The next decode writes into this bitmap's memory, which inMutable allows, so one pixel
        // buffer serves every frame of the sequence.
        decodeOptions.inBitmap = bitmap
        canvas.drawBitmap(bitmap, null, drawBounds, framePaint)
        canvas.drawBitmap(foregroundBitmap, null, foregroundBounds, overlayPaint)
        bitmapIndex++
        lastBitmap = bitmap
    }

    private fun recycleLastBitmap() {
        if (lastBitmap != null) {
            lastBitmap?.recycle()
            lastBitmap = null
        }
    }

    override fun onFrameDrawFinish() {

        // At the end of a pass, stop once currentTimes has reached countTimes; otherwise count the
        // pass and rewind to frame 0.
        if (isFinish()) {
            if (currentTimes >= countTimes) {
                stopAnimation()
                return
            }
            currentTimes++
            bitmapIndex = 0
        }

    }



    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The frame is inset 4 px per side while the foreground fills the view: a 200x100 view
        // gives (4,4,196,96) and (0,0,200,100).
        drawBounds.set(4, 4, width - 4, height - 4)
        foregroundBounds.set(0, 0, width, height)
    }
    /**
     * Sets the resource ids before start so the first draw already has a sequence to read.
     */
    fun startAnimation(bitmaps:IntArray){
        setBitmapResIds(bitmaps)
        start()
    }

    fun stopAnimation(){
        reset()
    }

}
