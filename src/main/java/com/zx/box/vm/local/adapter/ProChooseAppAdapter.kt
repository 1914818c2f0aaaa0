/*
 * Lists package entries with a rounded icon. convert binds the item, then setImageBitmap builds
 * the icon inside scopeIo and hands it back through scope. The view tag records the last item
 * bound to the row, so a result that arrives after the row was recycled is dropped.
 */
package com.zx.box.vm.local.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.RoundImageView
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemProChooseAppBinding
import com.zx.box.vm.local.model.PackageInfoVo

class ProChooseAppAdapter :
    BaseQuickAdapter<PackageInfoVo, BaseDataBindingHolder<VmItemProChooseAppBinding>>(R.layout.vm_item_pro_choose_app) {

    private fun setImageBitmap(ivRoundIcon: RoundImageView, item: PackageInfoVo) {
        // The tag must be set before the async work starts, because the later identity checks
        // compare against it.
        ivRoundIcon.setTag(R.id.iv_round_icon, item)
        try {
            this.scopeIo {
                if (item.icon != null) {
                    val margin = DensityUtil.dp2pxInt(5f)
                    // The drawable is converted and passed to cutWhiteMargin with a 5 dp margin,
                    // and the null check above keeps the assertion from throwing.
                    val bitmap = PackageUtil.cutWhiteMargin(BitmapUtil.drawableToBitmap(item.icon!!), margin)
                    this.scope {
                        // Reference equality means a row rebound to another item in the meantime
                        // keeps its newer icon.
                        if (ivRoundIcon.getTag(R.id.iv_round_icon) === item) {
                            ivRoundIcon.setImageBitmap(bitmap)
                        }
                    }

                } else {
                    this.scope {
                        if (ivRoundIcon.getTag(R.id.iv_round_icon) === item) {
                            BitmapUtil.setImageUrl(ivRoundIcon, item.icon)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this.scope {
                BitmapUtil.setImageUrl(ivRoundIcon, item.icon)
            }
        }

    }

    override fun convert(holder: BaseDataBindingHolder<VmItemProChooseAppBinding>, item: PackageInfoVo) {
        val itemBind = holder.dataBinding
        itemBind?.apply {
            this.item = item
            val ivRoundIcon = holder.getView<RoundImageView>(R.id.iv_round_icon)
            setImageBitmap(ivRoundIcon, item)
            ivRoundIcon.setCornerRadius(DensityUtil.dp2pxInt(AppCore.appContext, 12f))
            executePendingBindings()
        }
    }
}
