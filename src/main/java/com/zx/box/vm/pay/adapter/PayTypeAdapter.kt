package com.zx.box.vm.pay.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.PayChannelInfo
import com.zx.box.vm.R
import com.zx.box.vm.pay.model.PayType

/**
 * The pay channels; the selected one is ticked.
 */
class PayTypeAdapter : BaseQuickAdapter<PayChannelInfo, BaseViewHolder>(R.layout.vm_item_pay_type) {

    override fun convert(holder: BaseViewHolder, item: PayChannelInfo) {
        holder.setText(
            R.id.tv_pay_name,
            context.getString(if (item.type == PayType.ALIPAY) R.string.vm_pay_alipay else R.string.vm_pay_wechat)
        )
        holder.itemView.isSelected = item.isSelected
    }
}
