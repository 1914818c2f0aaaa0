package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildMemberVo

/**
 * 我的公会的成员 (a horizontal row of names).
 */
class GuildMyAdapter : BaseQuickAdapter<GuildMemberVo, BaseViewHolder>(R.layout.mine_item_guild_member) {
    override fun convert(holder: BaseViewHolder, item: GuildMemberVo) {
        holder.setText(R.id.tv_member_name, item.nikeName)
        holder.setGone(R.id.tv_member_post, true)
    }
}
