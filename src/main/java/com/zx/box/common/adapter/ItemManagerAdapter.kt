package com.zx.box.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.bean.BaseItemModel

/** The rows of ItemManagerDialog: each entry's text. */
class ItemManagerAdapter<T : BaseItemModel> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.adapter_item_manager) {

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tv_name, item.name)
    }
}
