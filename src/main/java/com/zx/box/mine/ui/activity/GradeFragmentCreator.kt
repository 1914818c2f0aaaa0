package com.zx.box.mine.ui.activity

import androidx.fragment.app.Fragment
import com.zx.box.mine.ui.fragment.GradeRecordFragment
import com.zx.box.mine.ui.fragment.GradeShowFragment
import com.zx.box.mine.widget.TabViewPager

/**
 * The level screen's two pages: the levels (the user's own marked) and the growth record.
 */
class GradeFragmentCreator(private val level: Int) : TabViewPager.FragmentCreator {
    override fun createFragment(position: Int): Fragment =
        if (position == 0) GradeShowFragment.newInstance(level) else GradeRecordFragment()
}
