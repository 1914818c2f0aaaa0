package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.MineServiceVo

/**
 * 个人页工具列表: icon, name and red dot (a count, or a plain dot when markType is 2).
 */
class MineServiceAdapter : BaseQuickAdapter<MineServiceVo, BaseViewHolder>(R.layout.mine_item_service) {
    override fun convert(holder: BaseViewHolder, item: MineServiceVo) {
        holder.setImageResource(R.id.iv_icon, item.iconRes)
        holder.setText(R.id.tv_name, context.getString(item.nameResId))
        holder.setGone(R.id.tv_mark, item.mark <= 0)
        holder.setText(R.id.tv_mark, if (item.markType == 2) "" else item.mark.toString())
    }
}
