package com.zx.box.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.model.ShareApp

/** The share targets of the share sheet. */
class ShareAppAdapter : BaseQuickAdapter<ShareApp, BaseViewHolder>(R.layout.item_share_app) {

    override fun convert(holder: BaseViewHolder, item: ShareApp) {
        holder.setText(R.id.tv_name, item.name)
        holder.getView<ImageView>(R.id.iv_icon).apply {
            setImageResource(item.icon)
            setBackgroundColor(item.bg)
        }
    }
}
