package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.IntegralListVo

/**
 * 积分明细: what earned the points, and how many.
 */
class MyIntegralAdapter : BaseQuickAdapter<IntegralListVo, BaseViewHolder>(R.layout.mine_item_task) {
    override fun convert(holder: BaseViewHolder, item: IntegralListVo) {
        holder.setText(R.id.tv_task_name, item.content)
        holder.setText(R.id.tv_finish, "+${item.integral}")
    }
}
