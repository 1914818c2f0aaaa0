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
import com.zx.box.mine.model.VipTaskInfoVoItem
import com.zx.box.mine.vm.BoxVipViewModel

/**
 * 盒子会员: 成长任务, daily then more tasks, from the screen's BoxVipViewModel.
 */
class VipExpressFragment : Fragment() {

    companion object {
        fun newInstance() = VipExpressFragment()
    }

    private val adapter = object : BaseQuickAdapter<VipTaskInfoVoItem, BaseViewHolder>(R.layout.mine_item_message) {
        override fun convert(holder: BaseViewHolder, item: VipTaskInfoVoItem) {
            holder.setText(R.id.tv_content, "${item.taskName} +${item.exp}")
            holder.setGone(R.id.v_dot, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@VipExpressFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity())[BoxVipViewModel::class.java]
        viewModel.dailyTaskList.observe(viewLifecycleOwner) {
            adapter.setList((it ?: listOf()) + (viewModel.moreTaskList.value ?: listOf()))
        }
        viewModel.moreTaskList.observe(viewLifecycleOwner) {
            adapter.setList((viewModel.dailyTaskList.value ?: listOf()) + (it ?: listOf()))
        }
    }
}
