package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zx.box.mine.R

/**
 * 勋章 tab (0 not gained, 1 gained). No medal endpoint exists, so each tab shows its empty state.
 */
class MedalFragment : Fragment() {

    companion object {
        fun newInstance(type: Int) = MedalFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = getString(R.string.mine_medal_empty)
        }
}
