package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildInfoVo

/**
 * 公会搜索结果: name, id and members; the button joins the guild.
 */
class GuildSearchAdapter : BaseQuickAdapter<GuildInfoVo, BaseViewHolder>(R.layout.mine_item_guild) {
    override fun convert(holder: BaseViewHolder, item: GuildInfoVo) {
        holder.setText(R.id.tv_guild_name, "${item.guildName} (ID ${item.guildInfoId})")
        holder.setText(R.id.tv_guild_members, holder.itemView.context.getString(R.string.mine_guild_members, item.members))
    }
}
