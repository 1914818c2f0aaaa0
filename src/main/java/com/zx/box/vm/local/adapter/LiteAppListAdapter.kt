/*
 * Binds each lite app item to its row: the name, a rounded icon bitmap, and a shape overlay whose
 * visibility depends on the item type.
 */
package com.zx.box.vm.local.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.LayoutLiteAppItemBinding
import com.zx.box.vm.local.model.VmLiteItemBean

class LiteAppListAdapter :
    BaseQuickAdapter<VmLiteItemBean, BaseViewHolder>(R.layout.layout_lite_app_item) {
    override fun convert(holder: BaseViewHolder, item: VmLiteItemBean) {
        // The binding is looked up from the recycled row view on each bind, and a null result
        // skips every update below.
        val viewDataBinding: LayoutLiteAppItemBinding? = DataBindingUtil.bind(holder.itemView)
        viewDataBinding?.dataBean = item
        viewDataBinding?.tvName?.text = item.appName
        viewDataBinding?.ivIcon?.setCornerRadius(DensityUtil.dp2pxInt(12f))
        viewDataBinding?.ivIcon?.setImageBitmap(item.appIcon)
        // Type 2 items hide the shape overlay, and every other type shows it.
        viewDataBinding?.ivShape?.visibility = if (item.itemType == 2) View.GONE else View.VISIBLE
        viewDataBinding?.executePendingBindings()
    }
}
