package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.FrameVo
import com.zx.box.mine.R

/**
 * 已获得的头像框: the button wears the frame or takes it off.
 */
class FrameOwnAdapter : BaseQuickAdapter<FrameVo, BaseViewHolder>(R.layout.mine_item_frame) {
    override fun convert(holder: BaseViewHolder, item: FrameVo) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_btn, context.getString(if (item.wearType == 1) R.string.mine_frame_take_off else R.string.mine_frame_wear))
    }
}
