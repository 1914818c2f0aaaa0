package com.zx.box.vm.local.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.local.model.PackageInfoVo

/**
 * Installed apps in a grid: icon, name, and the copy counter of the selected one.
 */
class ChooseAppAdapter : BaseQuickAdapter<PackageInfoVo, BaseViewHolder>(R.layout.vm_item_choose_app) {

    override fun convert(holder: BaseViewHolder, item: PackageInfoVo) {
        holder.setText(R.id.tv_name, item.name)
        holder.getView<ImageView>(R.id.iv_icon).setImageDrawable(item.icon)
        holder.itemView.isSelected = item.selected.get()
        val showCounter = item.enableCounter && item.selected.get()
        holder.setText(R.id.tv_num, item.num.get().toString())
        holder.getView<View>(R.id.ll_counter).visibility = if (showCounter) View.VISIBLE else View.GONE
    }
}
