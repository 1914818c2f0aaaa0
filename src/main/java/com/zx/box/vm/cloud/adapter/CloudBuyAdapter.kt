package com.zx.box.vm.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

/**
 * The goods of one play type; the selected one is marked.
 */
class CloudBuyAdapter : BaseQuickAdapter<GoodsInfo, BaseViewHolder>(R.layout.vm_item_cloud_buy) {

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        holder.setText(R.id.tv_goods_name, item.name)
        holder.setText(R.id.tv_goods_price, ResourceUtils.getString(R.string.vm_price_format, item.presentPrice))
        holder.itemView.isSelected = item.isSelected
    }
}
