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
import com.zx.box.mine.model.UserLevelRecordVo
import com.zx.box.mine.vm.MyGradeViewModel

/**
 * 成长记录: what earned growth, and how much.
 */
class GradeRecordFragment : Fragment() {

    private val adapter = object : BaseQuickAdapter<UserLevelRecordVo, BaseViewHolder>(R.layout.mine_item_task) {
        override fun convert(holder: BaseViewHolder, item: UserLevelRecordVo) {
            holder.setText(R.id.tv_task_name, item.content)
            holder.setText(R.id.tv_finish, "+${item.growthValue}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GradeRecordFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity())[MyGradeViewModel::class.java]
        viewModel.records.observe(viewLifecycleOwner) { adapter.setList(it) }
        viewModel.userLevelRecord()
    }
}
