/*
 * Multi-type list adapter for local virtual apps. Type 0 rows use the app layout with its own
 * binding. Types 1 to 4 share the preset layout, and the preset binding only receives the item
 * when it is a VmPresetItemVo.
 */
package com.zx.box.vm.local.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.base.ext.scope
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemAppBinding
import com.zx.box.vm.databinding.VmItemPresetBinding
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.model.VmPresetItemVo

//本地虚拟应用列表adapter
class LocalVmAppAdapter :
    BaseMultiItemQuickAdapter<VmAppVo, BaseViewHolder>() {

    /**
     * Four type codes map to the same preset layout, so they differ only in what the binding step
     * below does with them.
     */
    init {
        addItemType(0, R.layout.vm_item_app)
        addItemType(1, R.layout.vm_item_preset)
        addItemType(2, R.layout.vm_item_preset)
        addItemType(4, R.layout.vm_item_preset)
        addItemType(3, R.layout.vm_item_preset)
    }

    override fun convert(holder: BaseViewHolder, item: VmAppVo) {
        if (holder.itemViewType == 0) {
            val binding = DataBindingUtil.bind<VmItemAppBinding>(holder.itemView)
            binding?.item = item
            this.scope {
            }

        } else {
            val binding = DataBindingUtil.bind<VmItemPresetBinding>(holder.itemView)
            if (item is VmPresetItemVo) {
                binding?.item = item
            }
            // Type 3 preset rows hide the spacer view, while types 1, 2 and 4 show it.
            binding?.ivSpace?.visibility =
                if (item.itemType == 3) View.GONE else View.VISIBLE
        }
    }
}
