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
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.mine.vm.MyFeedBackViewModel

/**
 * 我的反馈: the user's feedback from the screen's MyFeedBackViewModel; opening it marks all read.
 */
class MyFeedBackFragment : Fragment() {

    private val adapter = object : BaseQuickAdapter<FeedBackVo, BaseViewHolder>(R.layout.mine_item_message) {
        override fun convert(holder: BaseViewHolder, item: FeedBackVo) {
            holder.setText(R.id.tv_content, item.content)
            holder.setGone(R.id.v_dot, item.isChecked != 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyFeedBackFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity())[MyFeedBackViewModel::class.java]
        adapter.setEmptyView(R.layout.mine_layout_empty_feedback)
        viewModel.list.observe(viewLifecycleOwner) { adapter.setList(it) }
        viewModel.loadList()
    }

    override fun onResume() {
        super.onResume()
        ViewModelProvider(requireActivity())[MyFeedBackViewModel::class.java].myFeedbackReadAll()
    }
}
