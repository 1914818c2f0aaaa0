package com.zx.box.mine.widget

import android.view.View
import android.widget.TextView
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildInfoVo

/**
 * 加入公会: the confirm dialog with the guild's id and member count under its content.
 */
class GuildAddDialog : ConfirmDialog() {

    override fun initView(v: View?) {
        super.initView(v)
        val info = (builder as? Builder)?.guildInfo ?: return
        val binding = mBinding ?: return
        val line = TextView(binding.root.context)
        line.text = "ID ${info.guildInfoId}  " + getString(R.string.mine_guild_members, info.members)
        addCustomView(binding.clExpand, line)
    }

    class Builder : ConfirmDialog.Builder() {
        var guildInfo: GuildInfoVo? = null

        fun setGuildInfo(info: GuildInfoVo?) = apply { guildInfo = info }

        override fun build(): GuildAddDialog = GuildAddDialog().also { it.builder = this }
    }
}
