package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.MyLikeVo

/**
 * 我收到的赞; an unread one shows its dot.
 */
class MyLikeAdapter : BaseQuickAdapter<MyLikeVo, BaseViewHolder>(R.layout.mine_item_message) {
    override fun convert(holder: BaseViewHolder, item: MyLikeVo) {
        holder.setText(R.id.tv_content, "${item.nickName} ${item.content}")
        holder.setGone(R.id.v_dot, item.isChecked != 0)
    }
}
