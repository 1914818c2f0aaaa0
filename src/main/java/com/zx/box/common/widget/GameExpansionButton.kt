/*
 * Draws a pill-shaped two-part button and posts a cloud-play event when its right half is tapped.
 * onLayout derives all the geometry from the view size and re-measures the label paints, so
 * drawing relies on a layout pass having run first. onDraw paints three filled shapes: an
 * invisible left segment, a coloured right segment, and a white slanted band between them. The
 * label text is then drawn on top. The GameVo arrives through the data-binding adapter and is
 * carried unchanged into the posted event.
 */
package com.zx.box.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.log.BLog

/**
 *  类名：GameExpansionButton
 *  描述：左侧为透明区域、右侧为“云玩”按钮的双段按钮，点击右半部分发送云玩事件
 **/
class GameExpansionButton : View {

    // 视图的宽度
    private var viewWidth = 0f

    // 视图的高度
    private var viewHeight = 0f
    /**
     * Horizontal position where the slanted divider meets the top edge; set in onLayout.
     */
    private var segmentWidth = 0f
    /**
     * Horizontal position where the slanted divider meets the bottom edge; always 84% of
     * segmentWidth, so the divider leans left toward the bottom.
     */
    private var slantX = 0f
    /**
     * Half the view height, used for the circular end caps.
     */
    private var radius = 0f
    private var leftTextPaint: Paint? = null
    private var rightTextPaint: Paint? = null

    private var leftTextWidth = 0
    private var leftTextHeight = 0
    private var rightTextWidth = 0
    private var rightTextHeight = 0
    /**
     * Last touch x in view coordinates, overwritten on each DOWN and UP.
     */
    private var touchX = 0f

    /**
     * Stays null until the binding adapter supplies a value, and is posted as-is, so a tap before
     * binding sends null.
     */
    private var gameVo: GameVo? = null

    private var leftText: String = "打开"
    private var rightText: String = "云玩"

    @ColorInt
    private var leftTextColor = Color.WHITE

    @ColorInt
    private var rightTextColor = Color.WHITE
    /**
     * Converted from sp here, whereas the XML constructor's fallback of 12F is used directly as
     * pixels.
     */
    private var leftTextSize = DensityUtil.sp2px(spValue = 12F).toFloat()
    private var rightTextSize = DensityUtil.sp2px(spValue = 10F).toFloat()

    @ColorInt
    private var leftColor = 0xFFFF6611.toInt()

    @ColorInt
    private var rightColor = 0xFFFFA000.toInt()

    /**
     * Paths are reused on every draw; each draw method resets its path before building it.
     */
    private var tipPath = Path()
    private var leftPath = Path()
    private var rightPath = Path()
    /**
     * Shared by all three shape draws, which is why each one sets colour and style again before
     * painting.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    companion object {
        @BindingAdapter("toSetGameVo")
        @JvmStatic
        fun toSetGameVo(view: GameExpansionButton, gameVo: GameVo?) {
            // A null GameVo is ignored, so the previously bound value is kept.
            gameVo?.let { view.setGameVo(it) }
        }
    }

    /**
     * With no attributes, every colour, size and text stays at its field initialiser.
     */
    constructor(context: Context) : super(context)

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Colours and sizes missing from XML fall back to the defaults given here, not to the field
        // initialisers above; missing texts keep the field initialisers.
        context.obtainStyledAttributes(attrs, R.styleable.GameExpansion, defStyleAttr, 0).apply {
            leftText = getString(R.styleable.GameExpansion_btnTextL) ?: leftText
            rightText = getString(R.styleable.GameExpansion_btnTextR) ?: rightText
            leftTextColor = getColor(R.styleable.GameExpansion_btnTextColorL, Color.WHITE)
            rightTextColor = getColor(R.styleable.GameExpansion_btnTextColorR, Color.WHITE)
            // getDimension returns pixels, so a missing size becomes 12 px, not 12 sp.
            leftTextSize = getDimension(R.styleable.GameExpansion_btnTextSizeL, 12F)
            rightTextSize = getDimension(R.styleable.GameExpansion_btnTextSizeR, 12F)
            leftColor = getColor(R.styleable.GameExpansion_btnColorL, 0xFFFF6611.toInt())
            rightColor = getColor(R.styleable.GameExpansion_btnColorR, 0xFFFFA000.toInt())
            recycle()
        }
    }

    //用于xml文件中自定义属性时必须要有的构造方法
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    // 绘制左侧形状
    private fun drawLeftShape(canvas: Canvas, path: Path) { // 绘制左段的矩形
        path.reset()
        path.moveTo(radius, 0f)
        path.lineTo(segmentWidth, 0f)
        path.lineTo(slantX, viewHeight)
        path.lineTo(radius, viewHeight)
        path.lineTo(radius, 0f)
        // Alpha is zero, so the left segment and its circle leave the background visible.
        fillPaint.color = 0x00FFFFFF // 设置填充为透明
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true // 设置抗锯齿
        // 使用填充画笔绘制圆形
        canvas.drawCircle(radius, radius, radius, fillPaint)
        canvas.drawPath(path, fillPaint)
    }

    // 绘制右侧形状
    private fun drawRightShape(canvas: Canvas, path: Path) { // 绘制右段的矩形
        path.reset()
        // The right segment starts 2dp to the right of the divider, leaving the gap that drawTip
        // fills.
        path.moveTo(segmentWidth + DensityUtil.dp2px(dpValue = 2F), 0f)
        path.lineTo(viewWidth - radius, 0f)
        path.lineTo(viewWidth - radius, viewHeight)
        path.lineTo(slantX + DensityUtil.dp2px(dpValue = 2F), viewHeight)
        path.lineTo(segmentWidth + DensityUtil.dp2px(dpValue = 2F), 0f)
        fillPaint.color = rightColor // 设置填充为右侧颜色
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true // 设置抗锯齿
        // 使用填充画笔绘制圆形
        canvas.drawCircle(viewWidth - radius, radius, radius, fillPaint)
        canvas.drawPath(path, fillPaint)
    }

    // 绘制两段之间的白色斜线
    private fun drawTip(canvas: Canvas, path: Path) {
        // A parallelogram 2dp wide, spanning from segmentWidth at the top to slantX at the bottom,
        // which fills the gap left by drawRightShape.
        path.reset()
        path.moveTo(segmentWidth, 0f)
        path.lineTo(segmentWidth + DensityUtil.dp2px(dpValue = 2F), 0f)
        path.lineTo(slantX + DensityUtil.dp2px(dpValue = 2F), viewHeight)
        path.lineTo(slantX, viewHeight)
        path.lineTo(segmentWidth, 0f)
        fillPaint.color = Color.WHITE // 设置填充为白色
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true // 设置抗锯齿
        canvas.drawPath(path, fillPaint)
    }

    private fun measureText() {
        val leftRect = Rect()
        leftTextPaint = Paint().also {
            it.isAntiAlias = true
            it.color = leftTextColor
            it.textSize = leftTextSize
        }
        // For empty text the width and height keep their previous values (0 before the first
        // measure).
        if (!TextUtils.isEmpty(leftText)) {
            leftTextPaint?.getTextBounds(leftText, 0, leftText.length, leftRect)
            leftTextWidth = leftRect.width()
            leftTextHeight = leftRect.height()
        }

        val rightRect = Rect()
        rightTextPaint = Paint().also {
            it.isAntiAlias = true
            it.color = rightTextColor
            it.textSize = rightTextSize
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightTextPaint?.getTextBounds(rightText, 0, rightText.length, rightRect)
            rightTextWidth = rightRect.width()
            rightTextHeight = rightRect.height()
        }
    }

    private fun drawRightLabel(canvas: Canvas?) {
        if (!TextUtils.isEmpty(rightText)) {
            rightTextPaint?.let {
                // The x offset centres text of width segmentWidth starting just right of the
                // bottom of the divider. The baseline sits half the text height below the vertical
                // centre, raised by 1dp. Example: slantX 84, 2dp = 6 px, segmentWidth 100, text
                // width 20 gives x = 84 + 6 + 40 = 130.
                canvas?.drawText(
                    rightText, slantX + DensityUtil.dp2px(dpValue = 2f) + (segmentWidth - rightTextWidth) / 2,
                    (viewHeight + rightTextHeight) / 2 - DensityUtil.dp2px(dpValue = 1f), it
                )
            }
        }
    }

    private fun setGameVo(gameVo: GameVo) {
        this.gameVo = gameVo
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return
        // Shapes are painted before the label so the text stays on top.
        drawShapes(canvas) // 调用方法绘制形状
        drawRightLabel(canvas)
        super.onDraw(canvas)
    }

    // 绘制形状的方法
    private fun drawShapes(canvas: Canvas) {
        drawLeftShape(canvas, leftPath)
        drawRightShape(canvas, rightPath)
        drawTip(canvas, tipPath)
    }

    // 在onLayout方法中设置视图的宽度和高度
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 设置视图的宽度和高度
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // Example with 2dp = 6 px and a 190×40 view: radius 20, segmentWidth = 184 / 1.84 = 100,
        // slantX = 84.
        radius = viewHeight / 2 // 圆的半径
        // 计算线段长度
        segmentWidth = ((viewWidth - DensityUtil.dp2px(dpValue = 2F)) / 1.84).toFloat()
        // 计算线段的终点坐标
        slantX = (segmentWidth * 0.84).toFloat()
        // Paints are rebuilt on every layout, so colours and sizes are read again after each pass.
        measureText()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only DOWN and UP are handled; other actions fall through to false.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                // Returning true only for the right half (x > viewWidth / 2) keeps the gesture
                // here; returning false for the left half lets the touch go elsewhere, so no UP
                // arrives for it.
                return if (touchX < 0 || touchX > viewWidth) {
                    false
                } else touchX > viewWidth / 2
            }
            MotionEvent.ACTION_UP -> {
                touchX = event.x
                // The tap test uses half the width, not the slanted divider. An UP in the right
                // half logs the tap and posts gameVo on the common cloud-play subject.
                if (touchX < 0 || touchX > viewWidth) {
                    return false
                } else if (touchX > viewWidth / 2) {
                    BLog.d(" --->. playCloudGame")
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .COMMON_PLAY_CLOUD_GAME().post(gameVo)
                    return true
                }
            }
        }
        return false
    }
}
