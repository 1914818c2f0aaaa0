package com.zx.box.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.mine.R
import com.zx.box.mine.model.SearchHistoryVo

/**
 * 公会搜索历史, one tag a search.
 */
class SearchHistoryAdapter : TagAdapter<SearchHistoryVo>() {

    override fun getView(parent: FlowLayout, position: Int, t: SearchHistoryVo): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mine_item_guild_label, parent, false) as TextView
        view.text = t.content
        return view
    }
}
