package com.zx.box.common.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.model.PopMoreVo

/** The rows of a MorePopList of PopMoreVo. */
class PopMoreAdapter : BaseQuickAdapter<PopMoreVo, BaseViewHolder>(R.layout.item_pop_more) {

    override fun convert(holder: BaseViewHolder, item: PopMoreVo) {
        holder.itemView.setPadding(item.paddingHorizontal, item.paddingTop, item.paddingHorizontal, item.paddingBottom)
        holder.getView<TextView>(R.id.tv_name).text = item.name
        holder.getView<ImageView>(R.id.iv_icon).apply {
            if (item.icon != 0) setImageResource(item.icon)
            visibility = if (item.icon != 0) View.VISIBLE else View.GONE
        }
        holder.getView<View>(R.id.v_dot).visibility = if (item.showDot) View.VISIBLE else View.GONE
    }
}
