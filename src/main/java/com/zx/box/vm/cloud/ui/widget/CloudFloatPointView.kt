/*
 * Shows a draggable floating menu button in its own window-manager panel. This view draws a
 * rounded background and a bitmap, and sits centered in a RelativeLayout container that also holds
 * a name label and a hidden half-round icon. Dragging this view moves the container window through
 * windowParams and updateViewLayout. Lifting the finger saves the position in MMKV and starts an
 * OverScroller run that computeScroll replays toward the left edge. Every touch restarts two
 * token-guarded idle timers: one collapses the button into the icon, the other swaps in a
 * translucent bitmap.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.OverScroller
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.log.BLog
import com.zx.box.vm.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 虚拟机的悬浮菜单按钮
 */
class CloudFloatPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * When false, countNoOperateTime returns at once, so the button never collapses to the edge
     * icon; setNeedWelt defaults its argument to true.
     */
    private var needWelt = false

    /**
     * Resource reapplied on every touch, replacing a translucent bitmap set by the idle timer; 0
     * means none is set and the current bitmap stays.
     */
    private var completeDrawableRes = 0

    /**
     * Raw screen coordinates of the previous touch event; ACTION_MOVE uses the difference to the
     * new raw point as the window offset, then stores the new point.
     */
    private var lastTouchX = 0

    private var lastTouchY = 0

    /**
     * Extra gap in dp added to the left-edge x by snapToEdge, resetToEdge and calculatePosition.
     */
    private var edgeMarginDp = 0f

    //默认宽高px
    private var defaultWidth = 0
    private var defaultHeight = 0
    /**
     * Paint color of the rounded background; assigning it also sets the paint alpha, which
     * drawBackgroundAndIcon resets before drawing the bitmap.
     */
    private var backgroundColor = 0
    private var cornerRadius = 0f
    private var bitmap: Bitmap
    /**
     * Bitmap resource swapped in by the transparency timer, replaceable through
     * setTransparentDrawable.
     */
    private var transparentRes = 0

    /**
     * 屏幕宽度（单位：px）
     */
    private var screenWidth = 0

    /**
     * 屏幕高度（单位：px）
     */
    private var screenHeight = 0
    private var innerPadding = 0

    /**
     * Invoked from onSingleTapConfirmed only, so a drag or a double tap does not fire it.
     */
    private var clickListener: (() -> Unit)? = null
    /**
     * Makes show and dismiss act once per cycle; it stays false if addView throws.
     */
    private var shown = false
    private var landscape = false
    /**
     * Dismissed on drag, tap and configuration change, and shown by computeScroll when the window
     * rests at x 0 or at the right edge.
     */
    private var tipView: CloudFloatPointTipView? = null

    /**
     * Idle delay in milliseconds shared by the collapse timer and the transparency timer.
     */
    val TIME_UP_DURATION = 5000L

    private val nameView = TextView(context)

    private val bitmapRect = Rect()
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * 悬浮窗参数
     */
    private val windowParams = WindowManager.LayoutParams().apply {
        // A panel sub-window type, so the container is placed over an application window rather
        // than as a system overlay.
        type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        format = PixelFormat.RGBA_8888
        // 悬浮窗默认显示以左上角为起始坐标
        gravity = Gravity.START or Gravity.TOP
        //#1.不可聚焦 #2.布局内touch #3.不限制在屏幕的位置
        flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * Size of the whole window content: 70dp wide and 80dp tall, holding the 62dp button and the
     * name label below it.
     */
    private val containerParams = ViewGroup.LayoutParams(
        DensityUtil.dp2pxInt(null, 70f),
        DensityUtil.dp2pxInt(null, 80f)
    )
    private val textParams = RelativeLayout.LayoutParams(
        DensityUtil.dp2pxInt(null, 70f),
        DensityUtil.dp2pxInt(null, 24f)
    )
    /**
     * Exact 62dp square for this view, centered in the container; these sizes arrive as the specs
     * in onMeasure.
     */
    private val centerParams = RelativeLayout.LayoutParams(
        DensityUtil.dp2pxInt(null, 62f),
        DensityUtil.dp2pxInt(null, 62f)
    )
    /**
     * Half-width icon shown in place of the button once the collapse timer fires.
     */
    private val iconParams = RelativeLayout.LayoutParams(
        DensityUtil.dp2pxInt(null, 31f),
        DensityUtil.dp2pxInt(null, 62f)
    )
    private val container = RelativeLayout(context)
    private val iconView = ImageView(context)
    /**
     * While true, taps on the button and on the collapsed icon are ignored, but dragging and the
     * idle timers still run.
     */
    private var userInputIdle /*用户无输入*/ = false

    @Volatile
    private var countdownJob: Job? = null

    @Volatile
    private var transparentJob: Job? = null

    /**
     * Incremented on each timer start and in dismiss; a timer applies its change only if its
     * captured token still matches, so a run superseded after its delay does nothing.
     */
    private var countdownToken = 0
    private var transparentToken = 0

    /**
     * 悬浮窗是否需要透明化
     */
    private var needTransparent = true

    /**
     * 距离屏幕边缘的距离
     */
    private val screenPadding = 100

    private val paint = Paint()

    /**
     * Animates only the window x; computeScroll copies its current value into windowParams.x.
     */
    private val scroller = OverScroller(context)

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here lets the detector receive the rest of the gesture and report a
        // confirmed single tap.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (userInputIdle) {
                return true
            }
            tipView?.apply {
                dismiss()
                tipView = null
            }
            clickListener?.invoke()
            return true
        }
    })

    init {
        defaultWidth = DensityUtil.dp2pxInt(context, 62f)
        defaultHeight = DensityUtil.dp2pxInt(context, 45f)
        cornerRadius = DensityUtil.dp2px(31f)
        innerPadding = DensityUtil.dp2pxInt(context, 8f)

        paint.isAntiAlias = true
        // The cast needs a BitmapDrawable resource; other drawable kinds throw ClassCastException
        // here and in setBitmap.
        bitmap =
            (ResourcesCompat.getDrawable(resources, R.drawable.vm_cp_icon_menu_floating, context.theme) as BitmapDrawable).bitmap
        transparentRes = R.drawable.game_icon_menu_floating_50

        initViews()
        // The listener fires after the first layout, when width and height are known, which
        // restoreAndShow needs for the default y and for clamping.
        addLayoutListener()
    }

    /**
     * 无操作一段时间后贴边
     */
    private fun countNoOperateTime() {
        if (!needWelt) {
            return
        }
        BLog.d("启动计时")
        countdownJob?.cancel()
        val token = ++countdownToken
        // Each timer keeps its own job, so starting one cancels only its own pending job.
        // Each touch pushes the timeout back by TIME_UP_DURATION.
        scopeIo { job ->
            countdownJob = job
            delay(TIME_UP_DURATION)
            scope {
                // The token check runs after the delay, so a later touch that started a new timer
                // makes this one skip its changes.
                if (token == countdownToken) {
                    // Hides the button and its label, shows the half-round icon, then asks
                    // snapToLeftEdge to move the window to x 0.
                    visibility = View.GONE
                    text.visibility = View.GONE
                    iconView.visibility = View.VISIBLE
                    snapToLeftEdge()
                }
            }
        }
    }

    /**
     * 无操作一段时间后透明化
     */
    private fun countNoOperateTimeTransparent() {
        if (!needTransparent) {
            return
        }
        BLog.d("启动计时")
        transparentJob?.cancel()
        val token = ++transparentToken
        scopeIo { job ->
            transparentJob = job
            delay(TIME_UP_DURATION)
            scope {
                if (token == transparentToken) {
                    // Changes only the bitmap; the next touch reapplies completeDrawableRes if one
                    // was set.
                    setBitmap(transparentRes)
                    invalidate()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBackgroundAndIcon(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Width follows the given spec through measureDimension; height is always defaultHeight
        // (45dp).
        setMeasuredDimension(
            measureDimension(defaultWidth, heightMeasureSpec),
            defaultHeight
        )

        // Recomputed on each measure because the icon rectangle is sized from measuredWidth.
        updateBitmapRect()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stored so the first move measures its offset from the press point.
                lastTouchX = event.rawX.toInt()
                lastTouchY = event.rawY.toInt()

            }

            MotionEvent.ACTION_MOVE -> {
                tipView?.dismiss()

                val curX = event.rawX.toInt()
                val curY = event.rawY.toInt()

                val offsetX = curX - lastTouchX
                val offsetY = curY - lastTouchY

                lastTouchX = curX
                lastTouchY = curY

                // Clamping before adding the offset pulls a position left out of range, such as
                // after a screen size change, back inside first.
                clampToScreen()

                windowParams.x += offsetX
                windowParams.y += offsetY

                // Example: screenWidth 1080 and width 186 keep x within 0..794, since 100px of
                // screenPadding is reserved at the far edge.
                clampToScreen()

                windowManager.updateViewLayout(container, windowParams)
            }

            MotionEvent.ACTION_UP -> {
                // Saved before snapping, so the stored x is the drop point; computeScroll saves
                // again once the animation stops.
                savePosition()
                snapToEdge()
            }
        }

        // Every touch event, not only down, reapplies the completion bitmap and restarts both
        // timers, so continuous dragging keeps pushing the timeouts back.
        if (completeDrawableRes != 0) {
            setBitmap(completeDrawableRes)
        }
        invalidate()

        countNoOperateTime()
        countNoOperateTimeTransparent()
        // Once onDown has returned true the detector returns true, which keeps the event stream
        // coming to this view.
        return gestureDetector.onTouchEvent(event)
    }

    fun setBitmap(bitmapRes: Int) {
        bitmap =
            (ResourcesCompat.getDrawable(resources, bitmapRes, context.theme) as BitmapDrawable).bitmap
    }

    fun setCompleteDrawable(res: Int) {
        // Unlike setBitmap, also remembers the resource so each later touch reapplies it.
        bitmap = (ResourcesCompat.getDrawable(resources, res, context.theme) as BitmapDrawable).bitmap
        completeDrawableRes = res
    }

    /**
     * 设置设备名：为空时不修改
     */
    fun setDeviceName(name: String?) {
        if (name.isNullOrEmpty()) return
        nameView.text = name
    }

    fun setNeedTransparent(isNeed: Boolean = false) {
        needTransparent = isNeed
    }

    fun setNeedWelt(isNeed: Boolean = true) {
        needWelt = isNeed
    }

    fun setOnClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setSemicircleDrawable(res: Int) {
        iconView.setImageResource(res)
    }

    fun setTransparentDrawable(res: Int) {
        transparentRes = res
    }

    fun setUserInputIdle(idle: Boolean) {
        userInputIdle = idle
    }

    fun show() {
        if (shown) return
        try {
            addLayoutListener()
            // Kept invisible until restoreAndShow has placed the window, so the button does not
            // first appear at a stale position.
            visibility = View.INVISIBLE
            if (!container.isAttachedToWindow) {
                windowManager.addView(container, windowParams)
            }
            shown = true
            clampToScreen()
        } catch (e: Exception) {
            BLog.e(e.message)
        }
    }

    private fun addLayoutListener() {
        // One-shot listener: it removes itself on the first callback, reads fresh screen metrics,
        // then restores the saved position; show and onConfigurationChanged register it again.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateScreenMetrics()
                restoreAndShow()
            }
        })
    }

    private fun updateScreenMetrics() {
        val dm = DisplayMetrics()
        // getRealMetrics gives the full display size, including system bar areas, in the current
        // orientation.
        windowManager.defaultDisplay.getRealMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels

        landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun restoreAndShow() {
        // A quarter of the free vertical span; screenHeight 2340 and height 135 give 2205 / 4 =
        // 551.
        val defaultY = (screenHeight - height) / 4
        windowParams.x = MMKVUtils.getInt("remote_vm_position_x")
        windowParams.y = MMKVUtils.getInt("remote_vm_position_y", defaultY)

        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val isOldLandscape = MMKVUtils.getBool("remote_vm_position_is_landscape", false)

        // The saved orientation differs from the current one, so calculatePosition rescales y to
        // the new screen.
        if (isLandscape != isOldLandscape) {
            val point: Point = calculatePosition(windowParams.x, windowParams.y)
            windowParams.x = point.x
            windowParams.y = point.y
        }

        clampToScreen()
        windowManager.updateViewLayout(container, windowParams)
        // A restore always shows the full button and label, hides the collapsed icon and then
        // starts both idle timers.
        visibility = View.VISIBLE
        nameView.visibility = View.VISIBLE
        iconView.visibility = View.GONE
        countNoOperateTime()
        countNoOperateTimeTransparent()
    }

    fun onConfigurationChanged() {
        tipView?.dismiss()

        updateScreenMetrics()

        addLayoutListener()
    }

    private fun clampToScreen() {
        windowParams.x = windowParams.x.coerceAtLeast(0)
        val maxX = screenWidth - width - screenPadding
        windowParams.x = windowParams.x.coerceAtMost(maxX)

        windowParams.y = windowParams.y.coerceAtLeast(0)
        val maxY = screenHeight - height - screenPadding
        windowParams.y = windowParams.y.coerceAtMost(maxY)
    }

    /**
     * 测量尺寸：wrap 特殊处理
     */
    private fun measureDimension(defaultSize: Int, measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)

        var result = defaultSize

        when (mode) {
            // EXACTLY takes the spec size, AT_MOST caps the default at it, and UNSPECIFIED keeps
            // the default.
            MeasureSpec.EXACTLY -> result = size
            MeasureSpec.AT_MOST -> result = result.coerceAtMost(size)
        }
        return result
    }

    private fun savePosition() {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        MMKVUtils.setInt("remote_vm_position_x", windowParams.x)
        MMKVUtils.setInt("remote_vm_position_y", windowParams.y)
        // The orientation is stored with the coordinates so restoreAndShow can tell that the
        // screen rotated since the save.
        MMKVUtils.setBool("remote_vm_position_is_landscape", isLandscape)
    }

    private fun updateBitmapRect() {
        val leftMargin = DensityUtil.dp2pxInt(null, 6f)
        val size = measuredWidth
        // The icon box starts 6dp from the left at the top and is a square of 0.6 of the measured
        // width; width 186 with 6dp = 18px spans 18..129 across and 0..111 down.
        bitmapRect.set(leftMargin, 0, (leftMargin + size * 0.6f).toInt(), (size * 0.6f).toInt())
    }

    private fun snapToEdge() {
        if (!scroller.isFinished) return// 如果已经有滚动，则直接返回
        // targetX is a distance, not a position, because startScroll takes a delta; isSnapRight
        // returns false, so the left branch applies: x 400 with zero margin gives -400, an
        // animation from 400 to 0.
        val targetX = if (isSnapRight()) {
            // 如果贴边在右侧，计算需要移动的距离：屏幕宽度 - 当前位置 - 悬浮窗宽度
            screenWidth - windowParams.x - width
        } else {
            // 如果贴边在左侧，计算需要移动的距离：0 - 当前位置
            -windowParams.x
        } + DensityUtil.dp2pxInt(null, edgeMarginDp)  // 加上额外的距离

        scroller.startScroll(windowParams.x, 0, targetX, 0)
        invalidate()  // 会触发 computeScroll()，进而进行动画
    }

    private fun resetToEdge() {
        // 只能贴到左侧
        windowParams.x = DensityUtil.dp2pxInt(null, edgeMarginDp)
        // 更新到目标位置
        windowManager.updateViewLayout(container, windowParams)
        invalidate()
    }

    private fun isSnapRight(): Boolean {
        return false
    }

    internal fun snapToLeftEdge() {
        try {
            // The window moves only while the view's activated state is set; otherwise the
            // countdown job is cancelled and the window stays put.
            if (isActivated) {
                windowParams.x = 0
                windowManager.updateViewLayout(container, windowParams)
                invalidate()
            } else {
                countdownJob?.cancel()
            }
        } catch (e: Exception) {
            countdownJob?.cancel()
            e.printStackTrace()
        }
    }

    /**
     * 计算吸附后横屏 -> 竖屏时的位移量 或竖屏 -> 横屏位移量
     */
    private fun calculatePosition(x: Int, y: Int): Point {
        val point = Point()
        point.x = DensityUtil.dp2pxInt(null, edgeMarginDp)
        // After a rotation the new screenWidth matches the old screen height, so y / (screenWidth
        // - width) is the old vertical fraction, applied to the new span. Example: y 500, width
        // 186, screen 2340x1080, height 135 gives 500 / 2154 * 945 ≈ 219.
        point.y = (y / (screenWidth - width).toFloat() * (screenHeight - height)).toInt()
        return point
    }

    override fun computeScroll() {
        // 判断滚动是否仍在进行
        if (scroller.computeScrollOffset()) {
            // 更新目标位置
            windowParams.x = scroller.currX
            // Clamping each frame keeps the animated window inside the screen bounds.
            clampToScreen()
            windowManager.updateViewLayout(container, windowParams)
            invalidate()
        } else {
            // 滚动停止时，贴边则显示提示，并保存位置
            if (windowParams.x == 0 || windowParams.x == screenWidth - width) {
                tipView?.apply {
                    show(isSnapRight(), windowParams.x, windowParams.y)
                }
            }
            savePosition()
        }
    }

    fun dismiss() {
        if (!shown) return
        try {
            countdownJob?.cancel()
            transparentJob?.cancel()
            // Bumping the tokens makes a timer already past its delay find a mismatch and leave
            // the removed view alone.
            countdownToken++
            transparentToken++
            windowManager.removeView(container)
            shown = false
        } catch (e: Exception) {
            BLog.e(e.message)
        }
    }

    private fun drawBackgroundAndIcon(canvas: Canvas) {
        paint.color = backgroundColor
        canvas.drawRoundRect(
            0f,
            0f,
            width * 0.8f,
            height * 0.8f,
            cornerRadius * 0.8f,
            cornerRadius * 0.8f,
            paint
        )
        // Setting paint.color also took the alpha of backgroundColor; resetting it to 255 draws
        // the bitmap fully opaque.
        paint.alpha = 255
        canvas.drawBitmap(bitmap, null, bitmapRect, paint)
    }

    /**
     * Exposes the name label; the collapse timer and the icon click toggle its visibility through
     * it.
     */
    val text: TextView
        get() = nameView

    fun hideDeviceName(hide: Boolean) {
        nameView.visibility = if (hide) View.GONE else View.VISIBLE
        nameView.background = null
    }

    /**
     * 初始化各布局
     */
    private fun initViews() {
        container.layoutParams = containerParams
        container.gravity = Gravity.CENTER_HORIZONTAL
        // 主要按钮视图
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        container.addView(this, centerParams)

        nameView.text = ""
        nameView.gravity = Gravity.CENTER
        nameView.textSize = 12f
        nameView.setTextColor(context.resources.getColor(R.color.white))
        nameView.maxLines = 1
        nameView.ellipsize = TextUtils.TruncateAt.END

        // Places the 24dp label at the bottom of the 80dp container, from 56dp to 80dp.
        textParams.topMargin = DensityUtil.dp2pxInt(null, 56f)
        nameView.setPadding(
            DensityUtil.dp2pxInt(null, 1f),
            0,
            DensityUtil.dp2pxInt(null, 1f),
            0
        )
        container.addView(nameView, textParams)
        iconView.setImageResource(R.drawable.vm_icon_menu_floating2)
        iconView.scaleType = ImageView.ScaleType.CENTER_CROP
        iconView.visibility = View.GONE
        // Tapping the collapsed icon undoes the collapse: it shows the button and label, restarts
        // both timers and moves the window to the edge margin; the tap is ignored while
        // userInputIdle is set.
        iconView.setOnClickListener {
            if (userInputIdle) {
                return@setOnClickListener
            }
            iconView.visibility = View.GONE
            visibility = View.VISIBLE
            text.visibility = View.VISIBLE
            countNoOperateTime()
            countNoOperateTimeTransparent()
            resetToEdge()
        }
        container.addView(iconView, iconParams)
    }
}
