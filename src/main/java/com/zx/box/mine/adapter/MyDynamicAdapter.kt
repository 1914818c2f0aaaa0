package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.MyDynamicVo

/**
 * 我的动态 (replies to the user); an unread one shows its dot.
 */
class MyDynamicAdapter : BaseQuickAdapter<MyDynamicVo, BaseViewHolder>(R.layout.mine_item_message) {
    override fun convert(holder: BaseViewHolder, item: MyDynamicVo) {
        holder.setText(R.id.tv_content, item.content)
        holder.setGone(R.id.v_dot, item.isChecked != 0)
    }
}
