package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.TaskVo

/**
 * 任务列表: status 0 to do, 1 done and claimed, 2 done with a reward to claim.
 */
class TaskAdapter : BaseQuickAdapter<TaskVo, BaseViewHolder>(R.layout.mine_item_task) {
    override fun convert(holder: BaseViewHolder, item: TaskVo) {
        holder.setText(R.id.tv_task_name, item.taskName)
        holder.setText(
            R.id.tv_finish, context.getString(
                when (item.status) {
                    0 -> R.string.mine_task_go
                    2 -> R.string.mine_task_claim
                    else -> R.string.mine_task_done
                }
            )
        )
    }
}
