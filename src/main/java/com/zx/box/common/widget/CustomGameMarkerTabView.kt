/*
 * Builds a game tab from one of two inflated layouts, filled or outlined, chosen by isFill, and
 * mirrors each tab's text into paired views. The constructor clears the base content, inflates the
 * layout, looks up two icons, two subtitles and two titles by id, and styles the titles.
 * setMarkTab writes the same title to both title views and the same subtitle to both subtitle
 * views. It shows both icons together only when the tab's mark is positive, and clears everything
 * for a null tab. Only the full-argument constructor inflates; with the others all six views stay
 * null and setMarkTab does nothing visible.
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

class CustomGameMarkerTabView : MarkTabView {
    private var leftIcon: ImageView? = null
    private var leftSubTitle: TextView? = null
    private var selectedTitle: TextView? = null
    private var rightSubTitle: TextView? = null
    private var rightIcon: ImageView? = null

    private var fillStyle = false //是否是填充的样式

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        selectedTextColor: Int,
        normalTextColor: Int,
        selectedTextSize: Float,
        normalTextSize: Float,
        isFill: Boolean,
        drawable: Drawable?,
        drawableGravity: Int = Gravity.TOP,
        selectedTextLightColor: Int? = null,
        normalTextLightColor: Int? = null
    ) : super(
        context,
        selectedTextColor,
        normalTextColor,
        selectedTextSize,
        normalTextSize,
        drawable,
        drawableGravity,
        selectedTextLightColor,
        normalTextLightColor
    ) {
        // Drops any children the base constructor may have added before inflating.
        removeAllViews()
        fillStyle = isFill
        if (isFill) {
            LayoutInflater.from(context).inflate(R.layout.layout_marker_tab_fill_view, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_marker_tab_view, this)
        }
        // findViewById returns null for an id the chosen layout lacks, and the safe calls below
        // then skip that view, so either layout may leave some of these out.
        leftIcon = findViewById(R.id.left_iv)
        leftSubTitle = findViewById(R.id.left_sub_title_tv)
        selectedTitle = findViewById(R.id.title_tv_selected)
        titleView = findViewById<TextView>(R.id.title_tv)
        rightSubTitle = findViewById(R.id.right_sub_title_tv)
        rightIcon = findViewById(R.id.right_iv)

        // The selected title only gets its size here, in pixels; its color is whatever the layout
        // gives it.
        selectedTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
        // A selected view matches the first state set and gets selectedTextColor; any other falls
        // to the empty set and gets normalTextColor.
        val colorStateList =
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(
                    selectedTextColor,
                    normalTextColor
                )
            )
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
        titleView?.setTextColor(colorStateList)
        // A null drawable keeps the right icon's image from the layout; the left icon is never
        // given one here.
        if (drawable != null) {
            rightIcon?.setImageDrawable(drawable)
        }
    }

    override fun setMarkTab(tab: MarkTab?, position: Int) {
        if (tab != null) {
            selectedTitle?.text = tab.title
            titleView?.text = tab.title
            leftSubTitle?.text = tab.subTitle
            rightSubTitle?.text = tab.subTitle


            // Example: mark 0 or -1 hides both icons, mark 2 shows both; the two icons never
            // differ in visibility.
            val isShowGuide = (tab.mark > 0)
            leftIcon?.visibility = if (isShowGuide) View.VISIBLE else View.GONE
            rightIcon?.visibility = if (isShowGuide) View.VISIBLE else View.GONE
        } else {
            // A null tab blanks all four texts and hides both icons, so a reused view shows
            // nothing stale.
            selectedTitle?.text = null
            titleView?.text = null
            leftSubTitle?.text = null
            rightSubTitle?.text = null
            leftIcon?.visibility = View.GONE
            rightIcon?.visibility = View.GONE
        }
    }
}
