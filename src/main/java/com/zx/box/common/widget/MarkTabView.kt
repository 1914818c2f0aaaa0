/*
 * Builds a tab label from a centered TextView and a small rounded dot placed just after the text's
 * end, then refreshes both from a MarkTab model. The long constructor stores colors and sizes
 * before initViews builds the children, so those values must be set first. The title's color
 * follows the view's selected state through a ColorStateList, so selecting the tab recolors the
 * text without calling setMarkTab again.
 */
package com.zx.box.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.zx.box.common.R
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.shape.ShapeView

open class MarkTabView : ConstraintLayout {
    var titleView: TextView? = null
    var markView: View? = null
    var selectedTextColor = Color.YELLOW
    var normalTextColor = Color.BLACK
    var selectedTextLightColor = Color.YELLOW
    var normalTextLightColor = Color.BLACK
    var selectedTextSize: Float =  16.toFloat()
    var normalTextSize: Float = 16.toFloat()
    var markerDrawable: Drawable? = null
    var drawableGravity: Int = Gravity.TOP

    /**
     * Does nothing for a null markTab. Each call builds a fresh ColorStateList, so a tab can
     * switch between the regular and light color pairs. Selected comes before the empty state set
     * because the first matching entry wins and the empty set matches every state.
     */
    open fun setMarkTab(markTab: MarkTab?, position: Int) {
        markTab?.apply {
            titleView?.text = title
            markView?.visibility = if (markTab.mark > 0) VISIBLE else GONE
            // An empty title hides the text view with GONE rather than leaving blank space.
            titleView?.visibility = if (title.isNotEmpty()) VISIBLE else GONE
            val states =
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            val colors =
                intArrayOf(
                    if (markTab.isLight) selectedTextLightColor
                    else selectedTextColor,
                    if (markTab.isLight) normalTextLightColor
                    else normalTextColor
                )
            val colorStateList = ColorStateList(states, colors)
            titleView?.setTextColor(colorStateList)
        }
    }


    constructor(
        context: Context,
        selectedTextColor: Int,
        normalTextColor: Int,
        selectedTextSize: Float,
        normalTextSize: Float,
        drawable: Drawable? = null,
        drawableGravity: Int = Gravity.TOP,
        selectedTextLightColor: Int? = null,
        normalTextLightColor: Int? = null,
        isBoldStyleWhenSelected: Boolean = false
    ) : super(context) {
        this.selectedTextColor = selectedTextColor
        this.normalTextColor = normalTextColor
        // A null light color falls back to the matching regular color, so light tabs look like
        // regular ones unless light colors are given.
        this.selectedTextLightColor = selectedTextLightColor ?: selectedTextColor
        this.normalTextLightColor = normalTextLightColor ?: normalTextColor
        this.selectedTextSize = selectedTextSize
        this.normalTextSize = normalTextSize
        this.markerDrawable = drawable
        this.drawableGravity = drawableGravity
        // Runs last so buildViews reads the values assigned above instead of the property
        // defaults.
        initViews(context, null)
    }

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        buildViews()
    }



    /**
     * Clearing children first keeps a rebuild from leaving a second title or dot. The title must
     * exist before generateMarkView, which anchors the dot to the title's id.
     */
    private fun buildViews() {
        removeAllViews()
        titleView = TextView(context).apply {
            val states =
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            val colors = intArrayOf(selectedTextColor, normalTextColor)
            val colorStateList = ColorStateList(states, colors)
            gravity = Gravity.CENTER
            // The size is in pixels, not sp, so the default 16 means 16 px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            setTextColor(colorStateList)
            // ConstraintLayout constraints refer to siblings by id, so the title needs a generated
            // one.
            id = ViewCompat.generateViewId()
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.startToStart = LayoutParams.PARENT_ID
            layoutParams.topToTop = LayoutParams.PARENT_ID
            layoutParams.endToEnd = LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = LayoutParams.PARENT_ID
            this.layoutParams = layoutParams
            addView(this)
        }
        markView = generateMarkView()
    }

    /**
     * Open so subclasses can supply another marker; the result is stored as markView and toggled
     * by setMarkTab. The default is an 8 dp square with a 4 dp shape radius and a color-resource
     * background, starting at the title's end and aligned to the parent's top.
     */
    open fun generateMarkView(): View {
        return ShapeView(context).apply {
            val filletDrawable = ResourceUtils.getColor(R.color.cl_EF5F5D)
            shape()?.shapeRadius(DensityUtil.dp2pxInt(dpValue = 4f))?.
            shapeBackgroundNormal(filletDrawable)?.builder()

            val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.startToEnd = titleView?.id ?: 0
            layoutParams.topToTop = LayoutParams.PARENT_ID
            layoutParams.endToEnd = LayoutParams.PARENT_ID
            this.layoutParams = layoutParams
            val size = DensityUtil.dp2pxInt(dpValue = 8f)
            layoutParams.width = size
            layoutParams.height = size

            // Hidden until setMarkTab sees a mark above zero.
            visibility = GONE
            addView(this)
        }
    }


}
