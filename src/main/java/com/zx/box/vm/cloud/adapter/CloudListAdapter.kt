package com.zx.box.vm.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

/**
 * The rows of the cloud phone list: name, play type, time left and the rename button.
 */
class CloudListAdapter : BaseQuickAdapter<CloudDeviceVo, BaseViewHolder>(R.layout.vm_item_cloud_list) {

    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        holder.setText(R.id.tv_cloud_name, item.name.ifEmpty { item.phoneName })
        holder.setText(R.id.tv_cloud_play_type, item.playTypeName)
        holder.setText(R.id.tv_cloud_time, ResourceUtils.getString(R.string.vm_cloud_time_left, item.timeRemaining / 3_600_000L))
    }
}
