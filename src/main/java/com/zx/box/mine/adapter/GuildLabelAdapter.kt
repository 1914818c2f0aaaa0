package com.zx.box.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildLabelVo

/**
 * 公会标签 to choose from (create and manage screens): a chosen label shows selected.
 */
class GuildLabelAdapter : TagAdapter<GuildLabelVo>() {

    override fun getView(parent: FlowLayout, position: Int, t: GuildLabelVo): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mine_item_guild_label, parent, false) as TextView
        view.text = t.name
        view.isSelected = t.isSelected
        if (t.isSelected) view.setTextColor(0xFFFFFFFF.toInt())
        return view
    }
}
