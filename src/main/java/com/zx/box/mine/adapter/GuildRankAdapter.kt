package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildRankVo

/**
 * 公会排行: rank, name and members; the button joins the guild.
 */
class GuildRankAdapter : BaseQuickAdapter<GuildRankVo, BaseViewHolder>(R.layout.mine_item_guild) {
    override fun convert(holder: BaseViewHolder, item: GuildRankVo) {
        holder.setText(R.id.tv_guild_name, "${item.rank}. ${item.guildName}")
        holder.setText(R.id.tv_guild_members, holder.itemView.context.getString(R.string.mine_guild_members, item.members))
    }
}
