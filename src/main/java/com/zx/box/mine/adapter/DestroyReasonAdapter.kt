package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.LogoutReasonVo

/**
 * 注销原因列表; the chosen reason shows as checked.
 */
class DestroyReasonAdapter :
    BaseQuickAdapter<LogoutReasonVo, BaseViewHolder>(R.layout.mine_item_destroy_reason) {
    override fun convert(holder: BaseViewHolder, item: LogoutReasonVo) {
        holder.setText(R.id.tv_reason, item.reason)
        holder.getView<android.widget.CheckBox>(R.id.cb_reason).isChecked = item.isSelected
    }
}
