package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zx.box.vm.R

/**
 * One page of the Android 12 guide: the text of its step (with or without wireless debugging).
 */
class LocalVM31GuideStepFragment : Fragment() {

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_HAS_WD = "hasWirelessDebug"

        fun newInstance(position: Int, hasWirelessDebug: Boolean): LocalVM31GuideStepFragment {
            return LocalVM31GuideStepFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putBoolean(ARG_HAS_WD, hasWirelessDebug)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val position = arguments?.getInt(ARG_POSITION) ?: 0
        val steps = resources.getStringArray(
            if (arguments?.getBoolean(ARG_HAS_WD) != false) R.array.vm_guide_31_steps else R.array.vm_guide_31_steps_no_wd
        )
        return TextView(requireContext()).apply { text = steps.getOrNull(position) ?: "" }
    }
}
