package com.zx.box.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A tab row over a ViewPager2 whose pages a FragmentCreator makes.
 */
class TabViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface FragmentCreator {
        fun createFragment(position: Int): Fragment
    }

    private val tabLayout = TabLayout(context)
    private val viewPager = ViewPager2(context)
    private var titles: List<String> = listOf()
    private var mediator: TabLayoutMediator? = null

    var isUserInputEnabled: Boolean
        get() = viewPager.isUserInputEnabled
        set(value) {
            viewPager.isUserInputEnabled = value
        }

    init {
        orientation = VERTICAL
        addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /** tabMode as TabLayout's (2 = auto); the tab background and padding (dp) apply to each tab. */
    fun setUpTabTitle(titles: List<String>, tabMode: Int, tabBackgroundRes: Int, tabPadding: Float) {
        this.titles = titles
        tabLayout.tabMode = tabMode
        tabLayout.setBackgroundResource(tabBackgroundRes)
        val padding = (tabPadding * resources.displayMetrics.density).toInt()
        tabLayout.setPadding(padding, 0, padding, 0)
    }

    fun setUpFragment(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragmentCreator: FragmentCreator) {
        viewPager.adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
            override fun getItemCount(): Int = titles.size
            override fun createFragment(position: Int): Fragment = fragmentCreator.createFragment(position)
        }
        mediator?.detach()
        mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = titles[position] }
        mediator?.attach()
    }

    fun setViewPageOverScrollMode(mode: Int) {
        viewPager.getChildAt(0)?.overScrollMode = mode
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(callback)
    }

    fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.unregisterOnPageChangeCallback(callback)
    }
}
