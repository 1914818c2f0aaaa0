/*
 * Shows a list of keyword chips in rows that wrap, lets the user select one chip at a time, can
 * show a delete button on each chip, and scrolls vertically by drag when the rows are taller than
 * the view. showTag rebuilds the children from a list through addItemView, which inflates each
 * chip and styles it with the values parseAttrs read from XML. onMeasure works out every child's
 * rectangle into childPositions, and onLayout then applies them by index, so layout relies on a
 * measure pass over the same children. onInterceptTouchEvent takes over vertical moves beyond
 * touchSlop and records that in intercepted, which onTouchEvent checks before it scrolls and
 * clamps the offset on release.
 */
package com.zx.box.common.widget.flowlayout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zx.box.common.R
import kotlin.math.abs
import kotlin.math.max

class HistoryFlowLayout : ViewGroup {
    /**
     * One rectangle per child, in child order, relative to this view; cleared and refilled on each
     * measure pass.
     */
    private val childPositions = ArrayList<ChildPos>()
    /**
     * Raw pixel distance, compared against abs(deltaY) in onInterceptTouchEvent; it is not scaled
     * by density.
     */
    private val touchSlop = 10
    /**
     * Holds at most one index, because the click handler always clears the list before adding to
     * it.
     */
    private val selectedIndexes = ArrayList<Int>()
    var historyList: List<String> = ArrayList()
        private set
    var realHeight = 0
        private set
    private var viewHeight = 0
    /**
     * Scroll position committed at the last ACTION_UP; scrollDeltaY is the drag still in progress
     * on top of it.
     */
    private var scrollOffset = 0
    private var touchStartY = 0
    private var scrollDeltaY = 0
    private var scrollable = false
    private var dragging = false
    private var intercepted = false
    private var downY = 0
    /**
     * Set on ACTION_DOWN so that the first ACTION_MOVE records downY as the baseline instead of
     * testing the slop.
     */
    private var downPending = false
    /**
     * Read only by addItemView when a chip is created, so a change takes effect on the next
     * showTag.
     */
    var isDeleteMode: Boolean = false
    private var itemClickListener: ItemClickListener? = null
    private var textSize = 0f
    private var textColor = 0
    private var cornerRadius = 0f
    private var lineColor = 0
    private var backgroundColor = 0
    private var lineWidth = 0f
    private var deleteBtnColor = Color.parseColor("#6D6D72")

    /**
     * attrs is non-null in both constructors, so the view has to be created from XML or given an
     * AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        parseAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        parseAttrs(context, attrs)
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the ones it needs.
     */
    interface ItemClickListener {
        fun onItemClick(currentSelectedKeywords: String) {}
        fun onItemDelete(keyword: String) {}
    }

    @SuppressLint("ResourceAsColor")
    private fun parseAttrs(context: Context, attr: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.HistoryFlowLayout)
        // getDimension returns pixels, so this default is 16 px, not 16 sp.
        textSize = typedArray.getDimension(
            R.styleable.HistoryFlowLayout_flowLayoutTextSize,
            16f
        )
        textColor = typedArray.getColor(
            R.styleable.HistoryFlowLayout_flowLayoutTextColor,
            Color.GRAY
        )
        cornerRadius = typedArray.getDimension(
            R.styleable.HistoryFlowLayout_flowLayoutRadius,
            40f
        )
        lineColor = typedArray.getColor(
            R.styleable.HistoryFlowLayout_flowLayoutLineColor,
            Color.GRAY
        )
        backgroundColor = typedArray.getColor(
            R.styleable.HistoryFlowLayout_flowLayoutBackgroundColor,
            Color.GRAY
        )
        lineWidth = typedArray.getDimension(
            R.styleable.HistoryFlowLayout_flowLayoutLineWidth,
            4f
        )
        deleteBtnColor = typedArray.getColor(
            R.styleable.HistoryFlowLayout_flowLayoutDeleteBtnColor,
            Color.GRAY
        )
        isDeleteMode = typedArray.getBoolean(R.styleable.HistoryFlowLayout_flowLayoutDeleteMode, false)
        typedArray.recycle()
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun addItemView(
        inflater: LayoutInflater,
        tvName: String
    ) {
        // Passing this as root with attachToRoot false makes the chip's params come from
        // generateLayoutParams, which gives the MarginLayoutParams that onMeasure casts to.
        val itemView = inflater.inflate(R.layout.layout_history_flow, this, false)
        val btn = itemView.findViewById<ImageView>(R.id.btn_delete)
        if (isDeleteMode) {
            btn.visibility = VISIBLE
            // The listener is read at click time, so one set after showTag still receives deletes.
            btn.setOnClickListener { v: View? ->
                val listener = itemClickListener
                listener?.onItemDelete(tvName)
            }
        } else {
            btn.visibility = GONE
        }
        btn.imageTintList = ColorStateList.valueOf(deleteBtnColor)
        val textView = itemView.findViewById<TextView>(R.id.value)
        // The TextView setter takes sp, so the pixel size is divided by scaledDensity: 48 px at
        // scaledDensity 3 becomes 16 sp.
        textView.textSize =
            textSize / context.resources.displayMetrics.scaledDensity
        textView.setTextColor(textColor)
        textView.text = tvName
        // Each chip gets its own drawable, so chips never share drawable state.
        val shapeDrawable = GradientDrawable()
        //设置圆角
        shapeDrawable.cornerRadius = cornerRadius
        // The stroke width is truncated to whole pixels: 4.7 becomes 4.
        shapeDrawable.setStroke(lineWidth.toInt(), lineColor)
        //设置背景色
        shapeDrawable.setColor(backgroundColor)
        val linearLayout = itemView.findViewById<LinearLayout>(R.id.flow_item)
        linearLayout.background = shapeDrawable
        addView(itemView)
    }

    /**
     * Every child's params must be MarginLayoutParams, because onMeasure casts to that type
     * without checking.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * ACTION_DOWN is never intercepted, so chips still get taps. The first move sets the baseline
     * and later moves intercept past the slop: with a baseline of y=100, a move to 112 gives a
     * delta of 12, which is over 10, so the gesture is taken.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var intercept = false
        val currentY = ev.y.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downPending = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (downPending) {
                    downY = currentY
                    downPending = false
                } else {
                    val deltaY = currentY - downY
                    downPending = false
                    if (abs(deltaY) > touchSlop) {
                        intercept = true
                    }
                }
            }
        }
        // Kept so that onTouchEvent scrolls only for a gesture taken over from the children.
        this.intercepted = intercept
        return intercept
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        if (count > 0) {
            for (i in 0 until count) {
                val child = getChildAt(i)
                // Indexes into the list built by the latest onMeasure, so the child count must
                // match that pass.
                val position = childPositions[i]
                child.layout(
                    position.left,
                    position.top,
                    position.right,
                    position.bottom
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var measuredHeight = 0
        var measuredWidth = 0
        var lastLineHeight = 0
        var lineWidth = 0

        // 开始测量子布局消耗尺寸 需要考虑 mLeft mTop mRight mBottom
        val childCount = childCount
        childPositions.clear()
        if (childCount > 0) {
            // Children are laid out left to right and wrap when the next one would overflow the
            // width left after padding. With 300 px available and chips 120, 120 and 100 wide
            // including margins, the first two fill 240 and the third would reach 340, so it
            // starts a new row.
            for(i in 0 until childCount) {
                val child = getChildAt(i)
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                val factParams = child.layoutParams as MarginLayoutParams
                val childWidth = child.measuredWidth + factParams.leftMargin + factParams.rightMargin
                val childHeight =
                    child.measuredHeight + factParams.topMargin + factParams.bottomMargin
                // A first child wider than the row still takes this branch, but lastLineHeight is
                // 0 then, so it stays on the top row.
                if (lineWidth + childWidth > widthSize - paddingLeft - paddingRight) {
                    // 需要换行
                    measuredWidth = max(lineWidth, measuredWidth)
                    // Closes the previous row by adding its tallest child's height before the new
                    // row is placed.
                    measuredHeight += lastLineHeight
                    childPositions.add(ChildPos(
                        left = paddingLeft + factParams.leftMargin,
                        top = paddingTop + measuredHeight + factParams.topMargin,
                        right = paddingLeft + childWidth - factParams.rightMargin,
                        bottom = paddingTop + measuredHeight + childHeight - factParams.bottomMargin
                    ))

                    lineWidth = childWidth
                    lastLineHeight = childHeight
                } else {
                    // 不换行
                    childPositions.add(ChildPos(
                        left = paddingLeft + lineWidth + factParams.leftMargin,
                        top = paddingTop + measuredHeight + factParams.topMargin,
                        right = paddingLeft + lineWidth + childWidth - factParams.rightMargin,
                        bottom = paddingTop + measuredHeight + childHeight - factParams.bottomMargin
                    ))
                    lineWidth += childWidth
                    // A row is as tall as its tallest child, margins included.
                    lastLineHeight = max(lastLineHeight, childHeight)
                }
                // No later child will trigger a wrap, so the last row's width and height are added
                // here.
                if (i == childCount - 1) {
                    measuredWidth = max(lineWidth, measuredWidth)
                    measuredHeight += lastLineHeight
                }
            }
        }
        // AT_MOST shrinks the view to its content; EXACTLY and UNSPECIFIED keep the size from the
        // spec.
        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = measuredWidth + paddingLeft + paddingRight
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = measuredHeight + paddingTop + paddingBottom
        }
        // Full content height with padding; for EXACTLY it is at least the fixed height, so a
        // short list never scrolls.
        realHeight = measuredHeight + paddingTop + paddingBottom
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (heightMode == MeasureSpec.EXACTLY) {
            realHeight = max(heightSize, realHeight)
        }
        // Scrolling is allowed only when the content is taller than the spec height: 800 px of
        // content in a 500 px spec can scroll.
        scrollable = realHeight > viewHeight
        setMeasuredDimension(widthSize, heightSize)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (scrollable && intercepted) {
            val currentY = event.y.toInt()
            when (event.action) {
                // The first move that reaches here only records the start point, so the drag is
                // measured from there.
                MotionEvent.ACTION_MOVE -> if (!dragging) {
                    touchStartY = currentY
                    dragging = true
                } else {
                    // Moving the finger up gives a positive delta, which scrolls the content up.
                    scrollDeltaY = touchStartY - currentY
                    scrollTo(0, scrollOffset + scrollDeltaY)
                }
                MotionEvent.ACTION_UP -> {
                    // On release the drag is committed and then clamped to between 0 and
                    // realHeight minus measuredHeight: with 800 and 500, an offset of 350 snaps
                    // back to 300.
                    scrollOffset += scrollDeltaY
                    // 回弹
                    scrollDeltaY = 0
                    if (scrollOffset < 0) {
                        scrollTo(0, 0)
                        scrollOffset = 0
                    } else if (scrollOffset + measuredHeight > realHeight) {
                        scrollTo(0, realHeight - measuredHeight)
                        scrollOffset = realHeight - measuredHeight
                    }
                    dragging = false
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    public fun showTag(list: List<String>): HistoryFlowLayout {
        // The list is rebuilt from scratch. selectedIndexes is kept while it is still in range, so
        // the earlier selection is applied again to the new views.
        removeAllViews()
        historyList = list
        for ((i, keyword) in list.withIndex()) {
            val inflater = LayoutInflater.from(context)
            addItemView(
                inflater,
                keyword
            )
            val numIndex = i
            // numIndex captures this chip's index for the handler. Tapping another chip turns the
            // old selection off; tapping the selected chip again only deselects it. onItemClick
            // fires in both cases.
            getChildAt(i).setOnClickListener { v: View ->
                if (selectedIndexes.size > 0 && numIndex != selectedIndexes[0]) {
                    val tempView = getChildAt(selectedIndexes[0])
                    tempView.isSelected = !tempView.isSelected
                }
                val view = getChildAt(numIndex)
                view.isSelected = !view.isSelected
                if (view.isSelected) {
                    selectedIndexes.clear()
                    selectedIndexes.add(numIndex)
                } else {
                    selectedIndexes.clear()
                }
                itemClickListener?.onItemClick(
                    keyword
                )
            }
        }
        // Drops a selection that points past the end of the new list.
        if (selectedIndexes.size > 0 && selectedIndexes[0] >= childCount) {
            selectedIndexes.clear()
        }
        if (selectedIndexes.size > 0) {
            //设置初始选中项
            val view = getChildAt(selectedIndexes[0])
            // New views start unselected, so toggling here selects the chip that was kept.
            view.isSelected = !view.isSelected
        }
        return this
    }

    /**
     * Fields are var but are only set through the constructor.
     */
    data class ChildPos(
        var left: Int,
        var top: Int,
        var right: Int,
        var bottom: Int
    )
}
