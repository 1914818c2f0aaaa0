package com.zx.box.vm.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.TabInfo
import com.zx.box.vm.R

/**
 * The play-type tabs of the buy page.
 */
class TabItemAdapter : BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.vm_item_tab) {

    override fun convert(holder: BaseViewHolder, item: TabInfo) {
        holder.setText(R.id.tv_tab_name, item.name)
        holder.itemView.isSelected = item.isSelect
    }
}
