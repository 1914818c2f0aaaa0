/*
 * Lists VIP goods and tracks a single choice through each item's observable isSelected flag, which
 * the bound layout reads.
 */
package com.zx.box.vm.local.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.VipGoodsInfo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemCloudBuyVipBinding

class VMBuyVipAdapter : BaseQuickAdapter<VipGoodsInfo, BaseViewHolder>(R.layout.vm_item_cloud_buy_vip) {
    fun getSelectedItem(): VipGoodsInfo? {
        data.forEach {
            if (it.isSelected.get()) {
                return it
            }
        }
        return null
    }

    /**
     * Marks only the row at position as selected; a position outside 0 until size clears every
     * flag.
     */
    fun resetSelected(position: Int) {
        val dataSize = data.size
        for (i in 0 until dataSize) {
            data[i].isSelected.set(i == position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: VipGoodsInfo) {
        val binding = DataBindingUtil.bind<VmItemCloudBuyVipBinding>(holder.itemView)
        // Each bind replaces the flag with a new one, true only for the row at layout position 0.
        item.isSelected = ObservableBoolean(holder.layoutPosition == 0)
        binding?.data = item
        binding?.executePendingBindings()
    }
}
