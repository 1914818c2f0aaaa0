package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemFansBinding
import com.zx.box.mine.model.FansOrFollowVo

/**
 * 关注列表: each row binds one FansOrFollowVo to mine_item_fans.
 */
class FollowAdapter : BaseQuickAdapter<FansOrFollowVo, BaseViewHolder>(R.layout.mine_item_fans) {
    override fun convert(holder: BaseViewHolder, item: FansOrFollowVo) {
        DataBindingUtil.bind<MineItemFansBinding>(holder.itemView)?.run {
            data = item
            executePendingBindings()
        }
    }
}
