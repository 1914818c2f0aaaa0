/*
 * Fills each row of a floating panel with an app's icon, loaded from its URL into an image view
 * with rounded corners.
 */
package com.zx.box.vm.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutProFloatItemBinding
import com.zx.box.vm.local.model.VmAppVo

class ProFloatItemAdapter :
    BaseQuickAdapter<VmAppVo, BaseDataBindingHolder<VmLayoutProFloatItemBinding>>(
        R.layout.vm_layout_pro_float_item
    ) {


    override fun convert(holder: BaseDataBindingHolder<VmLayoutProFloatItemBinding>, item: VmAppVo) {
        // If the row has no binding, it is left as it is.
        holder.dataBinding?.apply {
            ivPro.apply {
                // The 8dp radius is turned into pixels for the screen's density.
                setCornerRadius(DensityUtil.dp2pxInt(dpValue = 8f))
                BitmapUtil.setImageUrl(this, item.icon)
            }
        }

    }
}
