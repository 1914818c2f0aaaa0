/*
 * A marker tab whose full-argument constructor removes any children the parent added and inflates
 * its own layout. That layout has an image view for a per-tab background picture and a title whose
 * color follows the selected state. setMarkTab stores the tab, shows its title and picks the
 * selected or unselected picture, which setBackground(Boolean) can switch later. The three shorter
 * constructors inflate nothing here, so background stays null and its calls do nothing.
 */
package com.zx.box.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zx.box.common.R
import com.zx.box.common.model.MarkTab

class CustomBackgroundMarkerTabView : MarkTabView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)
    constructor(
        context: Context,
        selectedTextColor: Int,
        normalTextColor: Int,
        selectedTextSize: Float,
        normalTextSize: Float,
        drawable: Drawable?,
        drawableGravity: Int = Gravity.TOP,
        selectedTextLightColor: Int? = null,
        normalTextLightColor: Int? = null,
        isBoldStyleWhenSelected: Boolean = false
    ) : super(
        context,
        selectedTextColor,
        normalTextColor,
        selectedTextSize,
        normalTextSize,
        drawable,
        drawableGravity,
        selectedTextLightColor,
        normalTextLightColor,
        isBoldStyleWhenSelected
    ) {
        removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.layout_background_marker_tab_view, this)
        background = findViewById(R.id.background)
        titleView = findViewById<TextView>(R.id.title_tv)?.apply {
            // The selected state maps to selectedTextColor and every other state to
            // normalTextColor; the size starts at normalTextSize in pixels.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(selectedTextColor, normalTextColor)
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            setTextColor(colorStateList)
        }

    }
    var background : ImageView? = null
    var mTab : MarkTab? = null
    fun getTab(): MarkTab? = mTab
    /**
     * Uses fake bold on the paint, so the typeface itself is unchanged.
     */
    fun setBold(isBold: Boolean) {
        titleView?.apply {
            paint.isFakeBoldText = isBold
            invalidate()
        }

    }
    override fun setMarkTab(tab: MarkTab?, position: Int) {
        if (tab != null) {
            mTab = tab
            background?.visibility = View.VISIBLE
            titleView?.apply { text = tab.title }
        } else {
            titleView?.text = null
        }
        // Position 0 starts selected. With a null tab, mTab keeps any earlier tab, so the picture
        // still comes from that tab.
        setBackground(position == 0)
    }

    /**
     * Overloads View.setBackground with a Boolean; it sets the image view's drawable, not the
     * view's own background.
     */
    fun setBackground(isSelect: Boolean) {
        background?.apply {
            setImageDrawable(
                if (isSelect) {
                    mTab?.selectedBackground
                } else {
                    mTab?.unselectBackground
                }
            )
        }

    }
}
