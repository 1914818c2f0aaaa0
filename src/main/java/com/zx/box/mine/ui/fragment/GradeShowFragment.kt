package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.vm.MyGradeViewModel

/**
 * 等级展示: every level with the growth it takes; the user's own level is marked.
 */
class GradeShowFragment : Fragment() {

    companion object {
        fun newInstance(level: Int) = GradeShowFragment().apply {
            arguments = Bundle().apply { putInt("level", level) }
        }
    }

    private val adapter = object : BaseQuickAdapter<LevelVo, BaseViewHolder>(R.layout.mine_item_message) {
        override fun convert(holder: BaseViewHolder, item: LevelVo) {
            holder.setText(R.id.tv_content, "Lv.${item.level}  ${item.growthValue}")
            holder.setGone(R.id.v_dot, item.level != arguments?.getInt("level"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GradeShowFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity())[MyGradeViewModel::class.java]
        viewModel.levels.observe(viewLifecycleOwner) { adapter.setList(it) }
        viewModel.getAllLevels()
    }
}
