package com.zx.box.vm.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R

/**
 * The phones to pick from (renewal, upload); a ticked phone is selected.
 */
class CloudDeviceAdapter : BaseQuickAdapter<CloudDeviceVo, BaseViewHolder>(R.layout.vm_item_cloud_device) {

    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        holder.setText(R.id.tv_device_name, item.phoneName)
        holder.itemView.isSelected = item.isSelected
    }
}
