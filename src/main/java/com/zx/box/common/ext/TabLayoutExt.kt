/*
 * Styles a Material TabLayout and binds it to a ViewPager2 through TabLayoutMediator, giving tabs
 * custom views built here or by MarkTabView subclasses. setData, setData2 and setDataMark first
 * replace the layout's selected-listeners with one that bolds and enlarges the selected tab and
 * restores the unselected one. The mediator's configuration strategy then builds one custom view
 * per adapter position from the caller's list, and the attached mediator is returned to the
 * caller. The factory functions turn color resource ids into colors for the MarkTabView
 * subclasses. The updateTab helpers later rewrite titles or MarkTab data on tabs that already
 * exist.
 */
package com.zx.box.common.ext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.R
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.CustomBackgroundMarkerTabView
import com.zx.box.common.widget.CustomForumMarkerTabView
import com.zx.box.common.widget.CustomGameMarkerTabView
import com.zx.box.common.widget.CustomMarkerTabView
import com.zx.box.common.widget.MarkTabView

/**
 * Applies a fixed look: fill gravity, bottom indicator, transparent background, and height and top
 * margin given in dp. The layoutParams are cast to MarginLayoutParams with a hard cast, so this
 * must run only once the view has margin-capable layout params; null or plain params make the cast
 * throw.
 */
fun TabLayout.setStyle(
    @ColorRes normalTextColorResId: Int = R.color.cl_6D6D72,
    @ColorRes selectedTextColorResId: Int = R.color.cl_141418,
    @TabLayout.Mode tabMode: Int = TabLayout.MODE_SCROLLABLE,
    @ColorRes tabSelectedIndicatorColor: Int = R.color.cl_EE4D4D,
    @DrawableRes tabSelectedIndicatorResId: Int = R.drawable.common_shape_view_pager_tab_indicator,
    tabHeight: Float = 34f,
    isTabIndicatorFullWidth: Boolean = false,
    tabMarginTop: Float = 0f,
) {
    this.tabMode = tabMode
    this.tabGravity = TabLayout.GRAVITY_FILL
    this.setTabTextColors(
        ResourceUtils.getColor(normalTextColorResId),
        ResourceUtils.getColor(selectedTextColorResId)
    )
    // The drawable is set before the indicator color because the color call tints the indicator
    // drawable currently installed.
    this.setSelectedTabIndicator(ResourceUtils.getDrawable(tabSelectedIndicatorResId))
    this.isTabIndicatorFullWidth = isTabIndicatorFullWidth
    this.setBackgroundResource(R.color.transparent)
    this.setSelectedTabIndicatorColor(ResourceUtils.getColor(tabSelectedIndicatorColor))
    this.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM)
    // The same params object is changed and then assigned back, so the layout picks up the new
    // height and margin.
    this.layoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
        // tabHeight and tabMarginTop are dp values and are turned into whole pixels here; the
        // default margin of 0 dp resets any top margin from XML.
        height = DensityUtil.dp2pxInt(dpValue = tabHeight)
        val marginTop = DensityUtil.dp2pxInt(dpValue = tabMarginTop)
        this.topMargin = marginTop
    }
}

/**
 * Binds one TextView per page whose text comes from data[position]. Text sizes are already in
 * pixels (the defaults are converted from 14 and 16 dp) and are applied with COMPLEX_UNIT_PX so
 * they are not scaled again. The returned mediator is already attached.
 */
fun TabLayout.setData(
    data: List<String>,
    viewPager2: ViewPager2,
    @ColorRes normalTextColorResId: Int = R.color.cl_6D6D72,
    @ColorRes selectedTextColorResId: Int = R.color.cl_141418,
    normalTextSize: Float = DensityUtil.dp2px(dpValue = 14f),
    selectedTextSize: Float = DensityUtil.dp2px(dpValue = 16f)
): TabLayoutMediator {
    // Removes every selected-listener on this layout, including any added earlier by this function
    // or another mediator, so repeated calls do not stack styling listeners.
    this.clearOnTabSelectedListeners()
    // Added before attach, so the selection the mediator makes while it fills in the tabs also
    // passes through this styling.
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? TextView)?.let {
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? TextView)?.let {
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            }
        }

        // Reselecting keeps the selected style, so nothing is needed here.
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    })
    // Runs once for each adapter position when the mediator fills in the tabs, and again each time
    // the adapter's data changes, creating a new TextView each time.
    val tabLayoutMediator = TabLayoutMediator(this, viewPager2) { tab, position ->
        (TextView(context)).let {
            // ColorStateList returns the color of the first matching state set, so state_selected
            // must come before the empty set; the empty set matches every state and would hide the
            // selected color if listed first.
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(),
            )
            val colors = intArrayOf(
                ResourceUtils.getColor(selectedTextColorResId),
                ResourceUtils.getColor(normalTextColorResId)
            )

            val colorStateList = ColorStateList(colorStates, colors)
            it.gravity = Gravity.CENTER
            // Every tab starts at the normal size; the selected-listener switches the current tab
            // to the larger bold style.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            it.setTextColor(colorStateList)
            // data must hold at least as many entries as the adapter has items, or this index
            // throws.
            it.text = data[position]
            tab.customView = it
        }
    }
    tabLayoutMediator.attach()
    return tabLayoutMediator
}

/**
 * Same as setData, but each tab's TextView gets a fixed width of tabWidth pixels (default
 * converted from 46 dp) instead of sizing to its text.
 */
fun TabLayout.setData2(
    data: List<String>,
    viewPager2: ViewPager2,
    @ColorRes normalTextColorResId: Int = R.color.cl_6D6D72,
    @ColorRes selectedTextColorResId: Int = R.color.cl_141418,
    normalTextSize: Float = DensityUtil.dp2px(dpValue = 14f),
    selectedTextSize: Float = DensityUtil.dp2px(dpValue = 16f),
    tabWidth: Int = DensityUtil.dp2pxInt(dpValue = 46f)
): TabLayoutMediator {
    this.clearOnTabSelectedListeners()
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? TextView)?.let {
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? TextView)?.let {
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    })
    val tabLayoutMediator = TabLayoutMediator(this, viewPager2) { tab, position ->
        (TextView(context)).let {
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(),
            )
            val colors = intArrayOf(
                ResourceUtils.getColor(selectedTextColorResId),
                ResourceUtils.getColor(normalTextColorResId)
            )

            val colorStateList = ColorStateList(colorStates, colors)
            it.gravity = Gravity.CENTER
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            it.setTextColor(colorStateList)
            // Fixed width with wrap-content height; long titles are constrained to tabWidth rather
            // than widening the tab.
            it.layoutParams = ViewGroup.LayoutParams(tabWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.text = data[position]
            tab.customView = it
        }
    }
    tabLayoutMediator.attach()
    return tabLayoutMediator
}

/**
 * Like setData but for MarkTab items shown in MarkTabView subclasses; markTabConfigurationStrategy
 * chooses which subclass each tab uses from the two marker flags.
 */
fun TabLayout.setDataMark(
    data: List<MarkTab>,
    viewPager2: ViewPager2,
    @ColorRes normalTextColorResId: Int = R.color.cl_6D6D72,
    @ColorRes selectedTextColorResId: Int = R.color.cl_141418,
    @ColorRes normalTextLightColorResId: Int? = null,
    @ColorRes selectedTextLightColorResId: Int? = null,
    normalTextSize: Float = DensityUtil.dp2px(dpValue = 14f),
    selectedTextSize: Float = DensityUtil.dp2px(dpValue = 16f),
    isCustomMarker:Boolean = false,
    isCustomGameMarker:Boolean = false,
    isCustomMarkerFill:Boolean = false,
    drawable: Drawable?=null,
    drawableGravity:Int = Gravity.TOP,

): TabLayoutMediator {
    this.clearOnTabSelectedListeners()
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? MarkTabView)?.let {
                // titleView can be null, in which case the selection styling quietly does nothing
                // for that tab.
                it.titleView?.typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
                it.titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? MarkTabView)?.let {
                it.titleView?.typeface =
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                it.titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    })
    // The strategy takes its arguments by position, so their order here must follow its parameter
    // list exactly; the color ids and light color ids sit far apart in that list.
    val tabLayoutMediator =
        TabLayoutMediator(
            this,
            viewPager2,
            markTabConfigurationStrategy(
                isCustomMarker,
                this,
                normalTextColorResId,
                selectedTextColorResId,
                normalTextSize,
                selectedTextSize,
                drawable,
                drawableGravity,
                normalTextLightColorResId,
                selectedTextLightColorResId,
                isCustomGameMarker,
                isCustomMarkerFill,
                data
            )
        )

    tabLayoutMediator.attach()
    return tabLayoutMediator

}

/**
 * Always builds CustomForumMarkerTabView tabs. Unlike setDataMark it neither clears nor adds
 * selected-listeners, so no bold or size change on selection is applied by this function.
 */
fun TabLayout.setForumDataMark(
    data: List<MarkTab>,
    viewPager2: ViewPager2,
    @ColorRes normalTextColorResId: Int = R.color.cl_6D6D72,
    @ColorRes selectedTextColorResId: Int = R.color.cl_141418,
    @ColorRes normalTextLightColorResId: Int? = null,
    @ColorRes selectedTextLightColorResId: Int? = null,
    normalTextSize: Float = DensityUtil.dp2px(dpValue = 14f),
    selectedTextSize: Float = DensityUtil.dp2px(dpValue = 16f),
    drawable: Drawable?=null,
    drawableGravity: Int = Gravity.TOP
): TabLayoutMediator {
    val tabLayoutMediator =
        TabLayoutMediator(
            this,
            viewPager2
        ) { tab, position ->
            val tabView: MarkTabView = getCustomForumMarkerTabView(
                context,
                normalTextColorResId,
                selectedTextColorResId,
                normalTextSize,
                selectedTextSize,
                drawable,
                drawableGravity,
                normalTextLightColorResId,
                selectedTextLightColorResId
            )
            // setMarkTab gets both the item and its position; the tag keeps the MarkTab on the tab
            // so code holding only the Tab can read back its data.
            tab.customView = tabView.apply { setMarkTab(data[position], position) }
            tab.tag = data[position]
        }
    tabLayoutMediator.attach()
    return tabLayoutMediator

}

/**
 * Picks the tab view by priority: isCustomMarker wins over isCustomGameMarker, and only when both
 * are false is the plain MarkTabView used. For example, true and true gives CustomMarkerTabView.
 * isCustomMarkerFill only reaches the game view, and drawable and drawableGravity are not passed
 * to the plain view.
 */
private fun markTabConfigurationStrategy(
    isCustomMarker:Boolean,
    layout: TabLayout,
    @ColorRes normalTextColorResId: Int,
    @ColorRes selectedTextColorResId: Int,
    normalTextSize: Float,
    selectedTextSize: Float,
    drawable: Drawable?,
    drawableGravity: Int,
    @ColorRes normalTextLightColorResId: Int?,
    @ColorRes selectedTextLightColorResId: Int?,
    isCustomGameMarker:Boolean,
    isCustomMarkerFill:Boolean,
    data: List<MarkTab>,
) = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
    tab.setCustomView(
        if (isCustomMarker){
            getCustomMarkerTabView(
                layout.context,
                normalTextColorResId,
                selectedTextColorResId,
                normalTextSize,
                selectedTextSize,
                drawable,
                drawableGravity,
                normalTextLightColorResId,
                selectedTextLightColorResId
            )
        }else{
            if (isCustomGameMarker){
                getCustomGameMarkerTabView(
                    layout.context,
                    normalTextColorResId,
                    selectedTextColorResId,
                    normalTextSize,
                    selectedTextSize,
                    isCustomMarkerFill,
                    drawable,
                    drawableGravity,
                    normalTextLightColorResId,
                    selectedTextLightColorResId
                )
            }else{
                getTabView(
                    layout.context,
                    normalTextColorResId,
                    selectedTextColorResId,
                    normalTextSize,
                    selectedTextSize,
                    normalTextLightColorResId,
                    selectedTextLightColorResId
                )
            }
        }
            .apply { setMarkTab(data[position], position) })
}

/**
 * Same flow as setForumDataMark but with CustomBackgroundMarkerTabView; it likewise registers no
 * selected-listener here.
 */
fun TabLayout.setCommonBackgroundMark(
    data: List<MarkTab>,
    viewPager2: ViewPager2,
    @ColorRes normalTextColorResId: Int = R.color.cl_6D6D72,
    @ColorRes selectedTextColorResId: Int = R.color.cl_141418,
    @ColorRes normalTextLightColorResId: Int? = null,
    @ColorRes selectedTextLightColorResId: Int? = null,
    normalTextSize: Float = DensityUtil.dp2px(dpValue = 14f),
    selectedTextSize: Float = DensityUtil.dp2px(dpValue = 16f),
    drawable: Drawable?=null,
    drawableGravity: Int = Gravity.TOP,
): TabLayoutMediator {
    val tabLayoutMediator =
        TabLayoutMediator(
            this,
            viewPager2
        ) { tab, position ->
            val tabView: MarkTabView = getCommonBackgroundMark(
                context,
                normalTextColorResId,
                selectedTextColorResId,
                normalTextSize,
                selectedTextSize,
                drawable,
                drawableGravity,
                normalTextLightColorResId,
                selectedTextLightColorResId
            )
            tab.customView = tabView.apply { setMarkTab(data[position], position) }
            tab.tag = data[position]
        }
    tabLayoutMediator.attach()
    return tabLayoutMediator

}


/**
 * Resolves the color ids into colors and passes them in the order the constructor expects,
 * selected before normal for both colors and sizes, the reverse of this function's own parameters.
 * A null light color id becomes a null light color.
 */
fun getTabView(
    context: Context,
    @ColorRes normalTextColorResId: Int,
    @ColorRes selectedTextColorResId: Int,
    normalTextSize: Float,
    selectedTextSize: Float,
    @ColorRes normalTextLightColorResId: Int?,
    @ColorRes selectedTextLightColorResId: Int?,

    ): MarkTabView {
    return MarkTabView(
        context,
        ResourceUtils.getColor(selectedTextColorResId),
        ResourceUtils.getColor(normalTextColorResId),
        selectedTextSize,
        normalTextSize,
        selectedTextLightColor = selectedTextLightColorResId?.let {
            ResourceUtils.getColor(
                it
            )
        }
        ,
        normalTextLightColor = normalTextLightColorResId?.let { ResourceUtils.getColor(it) }
    )
}

/**
 * Same resolution as getTabView, but also passes drawable and drawableGravity to a
 * CustomMarkerTabView.
 */
fun getCustomMarkerTabView(
    context: Context,
    @ColorRes normalTextColorResId: Int,
    @ColorRes selectedTextColorResId: Int,
    normalTextSize: Float,
    selectedTextSize: Float,
    drawable: Drawable?,
    drawableGravity: Int,
    @ColorRes normalTextLightColorResId: Int?,
    @ColorRes selectedTextLightColorResId: Int?,

    ): MarkTabView {
    return CustomMarkerTabView(
        context,
        ResourceUtils.getColor(selectedTextColorResId),
        ResourceUtils.getColor(normalTextColorResId),
        selectedTextSize,
        normalTextSize,
        drawable,
        drawableGravity,
        selectedTextLightColor = selectedTextLightColorResId?.let {
            ResourceUtils.getColor(
                it
            )
        }
        ,
        normalTextLightColor = normalTextLightColorResId?.let { ResourceUtils.getColor(it) }
    )
}


/**
 * Same resolution and argument order as getCustomMarkerTabView, building a
 * CustomForumMarkerTabView.
 */
fun getCustomForumMarkerTabView(
    context: Context,
    @ColorRes normalTextColorResId: Int,
    @ColorRes selectedTextColorResId: Int,
    normalTextSize: Float,
    selectedTextSize: Float,
    drawable: Drawable?,
    drawableGravity: Int,
    @ColorRes normalTextLightColorResId: Int?,
    @ColorRes selectedTextLightColorResId: Int?,

    ): MarkTabView {
    return CustomForumMarkerTabView(
        context,
        ResourceUtils.getColor(selectedTextColorResId),
        ResourceUtils.getColor(normalTextColorResId),
        selectedTextSize,
        normalTextSize,
        drawable,
        drawableGravity,
        selectedTextLightColor = selectedTextLightColorResId?.let {
            ResourceUtils.getColor(
                it
            )
        }
        ,
        normalTextLightColor = normalTextLightColorResId?.let { ResourceUtils.getColor(it) }
    )
}

/**
 * Same as getCustomMarkerTabView with isCustomMarkerFill passed through to
 * CustomGameMarkerTabView.
 */
fun getCustomGameMarkerTabView(
    context: Context,
    @ColorRes normalTextColorResId: Int,
    @ColorRes selectedTextColorResId: Int,
    normalTextSize: Float,
    selectedTextSize: Float,
    isCustomMarkerFill:Boolean = false,
    drawable: Drawable?,
    drawableGravity: Int,
    @ColorRes normalTextLightColorResId: Int?,
    @ColorRes selectedTextLightColorResId: Int?,

    ): MarkTabView {
    return CustomGameMarkerTabView(
        context,
        ResourceUtils.getColor(selectedTextColorResId),
        ResourceUtils.getColor(normalTextColorResId),
        selectedTextSize,
        normalTextSize,
        isCustomMarkerFill,
        drawable,
        drawableGravity,
        selectedTextLightColor = selectedTextLightColorResId?.let {
            ResourceUtils.getColor(
                it
            )
        },
        normalTextLightColor = normalTextLightColorResId?.let { ResourceUtils.getColor(it) }
    )
}


/**
 * Same resolution and argument order as the other factories, building a
 * CustomBackgroundMarkerTabView.
 */
fun getCommonBackgroundMark(
    context: Context,
    @ColorRes normalTextColorResId: Int,
    @ColorRes selectedTextColorResId: Int,
    normalTextSize: Float,
    selectedTextSize: Float,
    drawable: Drawable?,
    drawableGravity: Int,
    @ColorRes normalTextLightColorResId: Int?,
    @ColorRes selectedTextLightColorResId: Int?,

    ): MarkTabView {
    return CustomBackgroundMarkerTabView(
        context,
        ResourceUtils.getColor(selectedTextColorResId),
        ResourceUtils.getColor(normalTextColorResId),
        selectedTextSize,
        normalTextSize,
        drawable,
        drawableGravity,
        selectedTextLightColor = selectedTextLightColorResId?.let {
            ResourceUtils.getColor(
                it
            )
        }
        ,
        normalTextLightColor = normalTextLightColorResId?.let { ResourceUtils.getColor(it) }
    )
}

/**
 * Position is checked only against tabCount; getTabAt returns null for a negative index, so such
 * calls do nothing.
 */
fun TabLayout.updateTab(position: Int, item: String) {
    if (this.tabCount > position) {
        // The elvis branch runs only when there is no custom view; a custom view that is not a
        // TextView ends the let with Unit, so that tab keeps its old text and setText is not used
        // as a fallback.
        this.getTabAt(position)?.let { tab ->
            tab.customView?.let {
                (it as? TextView)?.text = item
            } ?: kotlin.run {
                tab.setText(item)
            }
        }
    }
}

/**
 * INVISIBLE keeps the tab's space in the strip, so other tabs do not shift. When a custom view
 * exists only that view is hidden, and the tab's own view stays visible and clickable.
 */
fun TabLayout.updateTabHide(position: Int, isHide:Boolean) {
    if (this.tabCount > position) {
        this.getTabAt(position)?.let { tab ->
            if (isHide){
                tab.customView?.let {
                    it.visibility = View.INVISIBLE
                } ?: kotlin.run {
                    tab.view.visibility = View.INVISIBLE
                }
            }else{
                tab.customView?.let {
                    it.visibility = View.VISIBLE
                } ?: kotlin.run {
                    tab.view.visibility = View.VISIBLE
                }
            }

        }
    }
}

/**
 * A custom view that is not a MarkTabView makes the if yield Unit, so it is left alone; the plain
 * title is used only for tabs without a custom view.
 */
fun TabLayout.updateTab(position: Int, item: MarkTab) {
    if (this.tabCount > position) {
        this.getTabAt(position)?.let { tab ->
            tab.customView?.let {
                if (it is MarkTabView) it.setMarkTab(item, position)
            } ?: kotlin.run {
                tab.setText(item.title)
            }
        }
    }
}

/**
 * Updates only positions both sides share: with 5 items and 3 tabs, minSize is 3, so tabs 0 to 2
 * are updated and items 3 and 4 are ignored. A null list does nothing.
 */
fun TabLayout.updateTab(list: List<MarkTab>?) {
    if (list == null) return
    val minSize = minOf(list.size, this.tabCount)
    for (i in 0 until minSize) {
        this.getTabAt(i)?.let { tab ->
            tab.customView?.let {
                // As in the single-tab overload, a custom view that is not a MarkTabView is
                // skipped rather than given a plain title.
                if (it is MarkTabView) it.setMarkTab(list[i], i)
            } ?: kotlin.run {
                tab.setText(list[i].title)
            }
        }
    }
}
