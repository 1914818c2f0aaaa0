package com.zx.box.mine.ui.activity

import androidx.viewpager2.widget.ViewPager2
import com.zx.box.common.burypoint.BuryPointUtils

/**
 * Reports which frame tab is shown.
 */
class FramePageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        BuryPointUtils.reportBuryPoint(this, "E12", if (position == 0) "E1201" else "E1202")
    }
}
