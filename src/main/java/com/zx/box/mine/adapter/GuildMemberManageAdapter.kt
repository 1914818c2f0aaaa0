package com.zx.box.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildMemberVo

/**
 * 公会管理的成员: each member's post; tapping it (not for the master) opens the post menu.
 */
class GuildMemberManageAdapter :
    BaseQuickAdapter<GuildMemberVo, BaseViewHolder>(R.layout.mine_item_guild_member) {

    interface GuildPostClickListener {
        fun onItemClick(position: Int, view: View)
    }

    private var guildPostClickListener: GuildPostClickListener? = null

    fun setGuildPostClickListener(listener: GuildPostClickListener) {
        guildPostClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: GuildMemberVo) {
        holder.setText(R.id.tv_member_name, item.nikeName)
        holder.setText(
            R.id.tv_member_post, context.getString(
                when (item.positionType) {
                    1 -> R.string.mine_guild_post_master
                    2 -> R.string.mine_guild_post_deputy
                    else -> R.string.mine_guild_post_member
                }
            )
        )
        val post = holder.getView<View>(R.id.tv_member_post)
        post.isSelected = item.isSettingPost
        post.setOnClickListener {
            if (item.positionType != 1) guildPostClickListener?.onItemClick(holder.bindingAdapterPosition, it)
        }
    }
}
