package com.zx.box.mine.ui.activity

import androidx.viewpager2.widget.ViewPager2
import com.zx.box.common.burypoint.BuryPointUtils

/**
 * Reports which level page is shown.
 */
class GradePageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        BuryPointUtils.reportBuryPoint(this, "E13", if (position == 0) "E1301" else "E1302")
    }
}
