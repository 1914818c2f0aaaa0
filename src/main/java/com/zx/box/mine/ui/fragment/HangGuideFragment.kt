package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zx.box.mine.R

/**
 * One page of the resident notification guide: the steps for one brand, or for the notification
 * switch.
 */
abstract class HangGuideFragment(private val stepsRes: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setText(stepsRes)
        }
}

class HangHuaweiFragment : HangGuideFragment(R.string.mine_setting_hang_huawei) {
    companion object {
        fun newInstance() = HangHuaweiFragment()
    }
}

class HangHonorFragment : HangGuideFragment(R.string.mine_setting_hang_honor) {
    companion object {
        fun newInstance() = HangHonorFragment()
    }
}

class HangXiaomiFragment : HangGuideFragment(R.string.mine_setting_hang_xiaomi) {
    companion object {
        fun newInstance() = HangXiaomiFragment()
    }
}

class HangOppoFragment : HangGuideFragment(R.string.mine_setting_hang_oppo) {
    companion object {
        fun newInstance() = HangOppoFragment()
    }
}

class HangVivoFragment : HangGuideFragment(R.string.mine_setting_hang_vivo) {
    companion object {
        fun newInstance() = HangVivoFragment()
    }
}

class HangNotifyFragment : HangGuideFragment(R.string.mine_setting_hang_notify) {
    companion object {
        fun newInstance() = HangNotifyFragment()
    }
}
