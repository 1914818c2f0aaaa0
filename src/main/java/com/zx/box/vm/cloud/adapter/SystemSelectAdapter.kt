package com.zx.box.vm.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.SystemOsVo
import com.zx.box.vm.R

/**
 * The Android versions a phone can run; type 1 is the buy page, 2 the phone's own switch.
 */
class SystemSelectAdapter(val type: Int) : BaseQuickAdapter<SystemOsVo, BaseViewHolder>(R.layout.vm_item_system_select) {

    override fun convert(holder: BaseViewHolder, item: SystemOsVo) {
        holder.setText(R.id.tv_os_name, item.osName)
        holder.itemView.isSelected = item.isSelect.get()
    }
}
