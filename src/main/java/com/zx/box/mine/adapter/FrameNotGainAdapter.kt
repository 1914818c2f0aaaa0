package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.FrameVo
import com.zx.box.mine.R

/**
 * 未获得的头像框: the button receives a frame that can be had (status 0).
 */
class FrameNotGainAdapter : BaseQuickAdapter<FrameVo, BaseViewHolder>(R.layout.mine_item_frame) {
    override fun convert(holder: BaseViewHolder, item: FrameVo) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_btn, context.getString(if (item.status == 0) R.string.mine_frame_receive else R.string.mine_frame_not_gain))
    }
}
