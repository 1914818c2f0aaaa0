package com.zx.box.vm.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.SystemDataVo
import com.zx.box.vm.R

/**
 * Whether the data goes along when the system changes.
 */
class SystemChangeDataAdapter : BaseQuickAdapter<SystemDataVo, BaseViewHolder>(R.layout.vm_item_system_select) {

    override fun convert(holder: BaseViewHolder, item: SystemDataVo) {
        holder.setText(R.id.tv_os_name, item.title)
        holder.itemView.isSelected = item.isSelect.get()
    }
}
