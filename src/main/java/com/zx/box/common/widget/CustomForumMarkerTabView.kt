/*
 * Builds a forum tab that throws away whatever the base constructor put inside and inflates its
 * own layout with an icon and a title, then fills them from a MarkTab. Only the full-argument
 * constructor inflates that layout and sets icon and titleView; with the other three constructors
 * icon stays null and every icon call is skipped by the safe calls. The title is colored through a
 * selected/normal state list, setMarkTab shows or hides the icon per tab, and setBold toggles faux
 * bold on the title.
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

class CustomForumMarkerTabView : MarkTabView {
    /**
     * Last non-null tab given to setMarkTab; a null tab does not clear it, so tab keeps returning
     * the previous one.
     */
    var mTab: MarkTab? = null
    var icon: ImageView? = null

    val tab: MarkTab?
        get() = mTab

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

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
        isBoldStyleWhenSelected: Boolean = false,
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
        // Clears children the base constructor may have added so the inflated layout is the only
        // content.
        removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.layout_forum_marker_tab_view, this)
        icon = findViewById(R.id.icon)
        titleView = findViewById<TextView>(R.id.title_tv)
        // The first matching state set wins: a selected view gets selectedTextColor, anything else
        // falls through to the empty set and gets normalTextColor.
        val colorStateList =
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(
                    selectedTextColor,
                    normalTextColor
                )
            )
        // Only normalTextSize is applied, in raw pixels.
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
        titleView?.setTextColor(colorStateList)
    }

    override fun setMarkTab(tab: MarkTab?, position: Int) {
        if (tab != null) {
            mTab = tab
            // Both checks are needed: isShowIcon with a null icon still hides the view.
            if (tab.isShowIcon && tab.icon != null) {
                icon?.visibility = View.VISIBLE
                icon?.setImageDrawable(tab.icon)
            } else {
                icon?.visibility = View.GONE
            }
            titleView?.text = tab.title
        } else {
            // A null tab clears only the title; the icon's visibility and image stay as they were.
            titleView?.text = null
        }
    }

    fun setBold(isBold: Boolean) {
        // Fake bold is drawn by stroking the current typeface, and changing the paint does not
        // redraw by itself, hence the invalidate.
        titleView?.paint?.isFakeBoldText = isBold
        titleView?.invalidate()
    }
}
