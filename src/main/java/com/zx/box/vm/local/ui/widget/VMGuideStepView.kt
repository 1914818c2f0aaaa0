/*
 * Draws a horizontal step bar. Each title gets one square drawable, spaced evenly across the
 * padded width and joined by dashed lines, with the step number inside and the title centred
 * below. Two positions set the look: steps before pendingStep are complete, the step at
 * pendingStep is pending, currentStep is highlighted, and the rest are normal. Attributes read
 * once in init give the sizes, colors and drawables. onDraw rebuilds each step's rectangle in
 * stepRects, and onTouchEvent hit-tests ACTION_DOWN against them, reporting only steps at or after
 * pendingStep to the listener; the setters clamp their input and redraw.
 */
package com.zx.box.vm.local.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.math.MathUtils
import com.zx.box.vm.R
import java.util.concurrent.ConcurrentHashMap

/**
 * 自定义步骤条控件
 *
 */

class VMGuideStepView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // Dashes are 5 px drawn and 10 px skipped, starting with no phase offset.
    private val dashPathEffect = DashPathEffect(floatArrayOf(5f, 10f), 0f) //画虚线

    /**
     * 当前选中的step位置
     */
    private var currentStep = 0
    /**
     * 待完成的step位置
     */
    private var pendingStep = 0
    /**
     * 步骤背景图片的大小
     */
    private val stepBgSize: Float
    /**
     * 普通step背景
     */
    private var normalBackground: Drawable?
    /**
     * 当前选中的step背景
     */
    private var currentBackground: Drawable?
    /**
     * 待完成步骤的背景
     */
    private var pendingBackground: Drawable?
    /**
     * 已经完成的step背景
     */
    private var completeBackground: Drawable?

    private val textNormalColor: Int
    private val textCurrentColor: Int
    private val textPendingColor: Int
    private val textCompleteColor: Int

    private val textNormalSize: Float
    private val textCurrentSize: Float
    private val textPendingSize: Float
    private val textCompleteSize: Float

    private val lineHeight: Float
    private val lineNormalColor: Int
    private val lineCompleteColor: Int

    private val indexTextSize: Float
    private val indexTextNormalColor: Int
    private val indexTextCurrentColor: Int
    private val indexTextPendingColor: Int

    private val titleMarginTop: Float

    //当前View中使用的标题文本的内容
    private var titles: Array<String>? = null
    //用于记录绘制的矩形的位置，有了位置才可以进行击点
    private var stepRects: ConcurrentHashMap<Int, Rect> = ConcurrentHashMap<Int, Rect>()
    //步骤选中监听
    private var stepListener: onStepSelectedListener? = null
    // Receives the index of a tapped step; taps are reported only for steps at or after
    // pendingStep.
    fun interface onStepSelectedListener {
        fun onSelected(step: Int)
    }
    fun setOnStepSelectedListener(listener : onStepSelectedListener) {
        stepListener = listener
    }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.VMGuideStepView)
        // These are raw attribute values; currentStep is clamped later in init, but pendingStep is
        // kept as given.
        currentStep = typeArray.getInteger(R.styleable.VMGuideStepView_step_current_step, 0)
        pendingStep = typeArray.getInteger(R.styleable.VMGuideStepView_step_pending_step, 0)

        // Without the attribute, each step square is 50 px on a side.
        stepBgSize = typeArray.getDimension(R.styleable.VMGuideStepView_step_bg_size, 50f)
        normalBackground = typeArray.getDrawable(R.styleable.VMGuideStepView_step_bg_normal_background)
        currentBackground = typeArray.getDrawable(R.styleable.VMGuideStepView_step_bg_current_background)
        pendingBackground = typeArray.getDrawable(R.styleable.VMGuideStepView_step_bg_pending_background)
        completeBackground = typeArray.getDrawable(R.styleable.VMGuideStepView_step_bg_complete_background)

        textNormalColor = typeArray.getColor(R.styleable.VMGuideStepView_step_text_normal_color, Color.GRAY)
        textCurrentColor = typeArray.getColor(R.styleable.VMGuideStepView_step_text_current_color, Color.GRAY)
        textPendingColor = typeArray.getColor(R.styleable.VMGuideStepView_step_text_pending_color, Color.GRAY)
        textCompleteColor = typeArray.getColor(R.styleable.VMGuideStepView_step_text_complete_color, Color.GRAY)

        textNormalSize = typeArray.getDimension(R.styleable.VMGuideStepView_step_text_normal_size, 20f)
        textCurrentSize = typeArray.getDimension(R.styleable.VMGuideStepView_step_text_current_size, 20f)
        textPendingSize = typeArray.getDimension(R.styleable.VMGuideStepView_step_text_pending_size, 20f)
        textCompleteSize = typeArray.getDimension(R.styleable.VMGuideStepView_step_text_complete_size, 20f)

        lineHeight = typeArray.getDimension(R.styleable.VMGuideStepView_step_line_height, 10f)
        lineNormalColor = typeArray.getColor(R.styleable.VMGuideStepView_step_line_normal_color, Color.GRAY)
        lineCompleteColor = typeArray.getColor(R.styleable.VMGuideStepView_step_line_complete_color, Color.GRAY)

        indexTextSize = typeArray.getDimension(R.styleable.VMGuideStepView_step_index_text_size, 20f)
        indexTextNormalColor = typeArray.getColor(R.styleable.VMGuideStepView_step_index_text_normal_color, Color.GRAY)
        indexTextCurrentColor = typeArray.getColor(R.styleable.VMGuideStepView_step_index_text_current_color, Color.WHITE)
        indexTextPendingColor = typeArray.getColor(R.styleable.VMGuideStepView_step_index_text_pending_color, Color.WHITE)

        titleMarginTop = typeArray.getDimension(R.styleable.VMGuideStepView_step_title_margin_top, 0f)

        // -1 marks the attribute as absent, leaving titles null, so onDraw draws nothing until
        // setTitleArray is called.
        val resId = typeArray.getResourceId(R.styleable.VMGuideStepView_step_title_text_array, -1)
        if (resId != -1) titles = context.resources.getStringArray(resId)

        typeArray.recycle()

        paint.isFakeBoldText = true
        // onMeasure reads font metrics from this shared paint, so the first measure uses the
        // current-step text size; onDraw changes it later.
        paint.textSize = textCurrentSize
        //校准当前选中的位置
        currentStep = MathUtils.clamp(currentStep, 0, titles?.size ?: 0)

        //初始化背景
        if (normalBackground == null) normalBackground = ColorDrawable(Color.GRAY)
        // pendingBackground gets no fallback; if it is null, the null-safe apply in onDraw simply
        // draws no square for the pending step.
        if (currentBackground == null) currentBackground = ColorDrawable(Color.YELLOW)
        if (completeBackground == null) completeBackground = ColorDrawable(Color.GREEN)
    }
    /**
     * 自动对高度进行测量
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width from the default measure is kept; only the height is replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var height = 0f
        //计算高度的 ：内容高度为 stepBgSize + titleMarginTop + 文字的高度
        height += stepBgSize + (paint.fontMetrics.descent - paint.fontMetrics.ascent) + titleMarginTop
        //再加上padding的值
        height += paddingTop + paddingBottom

        val specSize = MeasureSpec.getSize(heightMeasureSpec)
        val specMode = MeasureSpec.getMode(heightMeasureSpec)
        // With EXACTLY the given size wins. Otherwise, for example, stepBgSize 50 + text height 24
        // + titleMarginTop 8 + padding 10 + 10 gives 102.
        val measuredHeight = if (specMode == MeasureSpec.EXACTLY) specSize else height.toInt()
        setMeasuredDimension(measuredWidth, measuredHeight)

    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        // No titles means no steps, and stepRects keeps whatever the last draw recorded.
        if (titles.isNullOrEmpty()) return
        if (canvas == null) return
        //计算可用的内容大小
        val contentWidth = width - paddingStart - paddingEnd
        // The gap is the leftover width split between the n - 1 joins. For example, a 600 px
        // content width with three 50 px steps gives (600 - 150) / 2 = 225. A single title divides
        // by 1 but draws no line.
        val lineWidth = (contentWidth - stepBgSize * (titles?.size!!)) / (titles?.size!! - 1).coerceAtLeast(1)
        // Rects are rebuilt on every draw, so touch hit-testing follows the latest width and
        // padding.
        stepRects.clear()
        //开始分段进行绘制
        titles?.forEachIndexed { index, s ->
            //测量第几个的位置
            val left = paddingStart + (stepBgSize + lineWidth) * index
            val top = paddingTop.toFloat()
            val right = left + stepBgSize
            val bottom = top + stepBgSize
            // The map is cleared before each draw, so the recorded rects match the current
            // layout for hit testing afterwards.
            if (stepRects.size < titles!!.size)
            stepRects[index] = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            //绘制连接线 - 已完成步骤之后的连接线使用完成颜色
            if (index < titles!!.size - 1) {
                paint.pathEffect = dashPathEffect //画虚线
                paint.color = if (index < pendingStep) lineCompleteColor else lineNormalColor
                paint.strokeWidth = lineHeight
                paint.strokeCap = Paint.Cap.ROUND
                paint.style = Paint.Style.FILL
                //画线的位置取决于step的位置  从top向下中线的位置
                val lineLeft = left + stepBgSize
                val lineRight = lineLeft + lineWidth
                // The line runs through the vertical centre of the step squares.
                val lineTop = paddingTop + stepBgSize / 2
                val lineBottom = lineTop
                canvas.drawLine(lineLeft, lineTop, lineRight, lineBottom, paint)
                paint.pathEffect = null //画完虚线之后再重置
            }

            //step的背景绘制
            val background: Drawable? = when {
                // Completion is checked first, so a currentStep below pendingStep shows the
                // complete background. With pendingStep 2 and currentStep 1, step 1 looks
                // complete.
                index < pendingStep -> completeBackground
                index == currentStep -> currentBackground
                index == pendingStep -> pendingBackground
                else -> normalBackground
            }

            background?.apply {
                setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                draw(canvas)
            }

            //序号只在未完成的步骤上绘制
            if (index >= pendingStep) {
                // Completed steps show only their background; numbers are drawn from pendingStep
                // onward, and the number shown is index + 1.
                paint.textAlign = Paint.Align.CENTER
                paint.isFakeBoldText = false
                paint.textSize = indexTextSize
                paint.typeface =  if (index == currentStep) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                paint.color = if (index == currentStep) indexTextCurrentColor else indexTextNormalColor
                val fontMetrics = paint.fontMetrics
                // This moves the text baseline so the glyph box is centred on the square's middle;
                // descent and top/bottom come from the current index text size.
                val targetTextCenterY = top + stepBgSize / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2
                canvas.drawText((index + 1).toString(), left + stepBgSize / 2, targetTextCenterY, paint)
            }
            //绘制文字 - 文字颜色区分不同状态
            paint.color = when {
                // Unlike the background, the current step is checked first here, so a current step
                // that is also complete keeps the current text color and size.
                index == currentStep -> textCurrentColor
                index < pendingStep -> textCompleteColor
                index == pendingStep -> textPendingColor
                else -> textNormalColor
            }
            //文字样式 选中的文字需要加粗
            paint.textAlign = Paint.Align.CENTER
            // This resets the bold flag that the index-number drawing cleared, so only the current
            // title is bold.
            paint.isFakeBoldText = index == currentStep
            paint.textSize =
                when {index == currentStep -> textCurrentSize
                    index < pendingStep -> textCompleteSize
                    index == pendingStep -> textPendingSize
                    else -> textNormalSize
                }

            val fontMetrics = paint.fontMetrics
            // Ascent is negative, so subtracting it places the baseline one ascent below the
            // square's bottom, plus titleMarginTop, and the title's top sits just under the
            // square.
            canvas.drawText(s, left + stepBgSize / 2, bottom - fontMetrics.ascent + titleMarginTop, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // mapKeys is used only to visit every recorded rect; the mapped result is discarded.
            // The edges are inclusive.
            stepRects.mapKeys { entry ->
                if (event.x >= entry.value.left && event.x <= entry.value.right && event.y >= entry.value.top && event.y <= entry.value.bottom) {
                    //参加击点监听 表示当前选中的步骤
                    if (entry.key >= pendingStep){
                        // Taps on completed steps (index < pendingStep) are ignored; the view does
                        // not change currentStep itself, so the listener must call setCurrentStep.
                        stepListener?.onSelected(entry.key)
                    }
                }
            }
        }
        // The result comes from the base View, so the tap is handled above on ACTION_DOWN
        // regardless of what is returned.
        return super.onTouchEvent(event)
    }


    //----------------------------------公共setter方法-----------------------------
    /**
     * 设置当前的步骤位置
     */
    fun setCurrentStep(currentStep: Int) {
        // The accepted range is 0 to the title count inclusive; with no titles any value becomes
        // 0.
        this.currentStep = MathUtils.clamp(currentStep, 0, titles?.size ?: 0)
        invalidate()
    }
    /**
     * 设置等待完成的步骤位置
     */
    fun setPendingStep(pendingStep: Int) {
        // Clamped the same way as setCurrentStep, to 0 through the title count.
        this.pendingStep = MathUtils.clamp(pendingStep, 0, titles?.size ?: 0)
        invalidate()
    }

    /**
     * 设置标题
     */
    fun setTitleArray(titleArray: Array<String>) {
        titles = titleArray
        // This requests a new layout; stepRects is rebuilt for the new titles on the next draw.
        requestLayout()
    }

    /**
     * 获取当前选中的步骤位置
     */
    fun getCurrentStep(): Int = currentStep
    /**
     * 获取待完成的步骤位置
     */
    fun getPendingStep(): Int = pendingStep
    /**
     * 获取步骤数量
     */
    fun getStepSize(): Int = titles?.size ?: 0

}
