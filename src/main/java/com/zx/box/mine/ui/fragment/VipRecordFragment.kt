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
import com.zx.box.mine.model.VipTaskRecordVoItem
import com.zx.box.mine.vm.BoxVipViewModel

/**
 * 盒子会员: 成长记录, from the screen's BoxVipViewModel.
 */
class VipRecordFragment : Fragment() {

    companion object {
        fun newInstance() = VipRecordFragment()
    }

    private val adapter = object : BaseQuickAdapter<VipTaskRecordVoItem, BaseViewHolder>(R.layout.mine_item_message) {
        override fun convert(holder: BaseViewHolder, item: VipTaskRecordVoItem) {
            holder.setText(R.id.tv_content, "${item.taskName} +${item.exp} ${item.createTime}")
            holder.setGone(R.id.v_dot, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@VipRecordFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity())[BoxVipViewModel::class.java]
        viewModel.taskRecordList.observe(viewLifecycleOwner) { adapter.setList(it) }
    }
}
