/*
 * Binds each PackageInfoVo row of a list: the item goes to the data-binding layout, the size line
 * is formatted from item.size, and the icon is turned into a trimmed bitmap inside scopeIo before
 * being handed back to the view through scope. convert drives each row and calls setImageBitmap
 * for the icon.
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
import com.zx.box.common.util.FileUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.RoundImageView
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemProChooseUninstallApkBinding
import com.zx.box.vm.local.model.PackageInfoVo

class ProChooseUnInstallApkAdapter :
    BaseQuickAdapter<PackageInfoVo, BaseDataBindingHolder<VmItemProChooseUninstallApkBinding>>(
        R.layout.vm_item_pro_choose_uninstall_apk
    ) {


    private fun setImageBitmap(ivRoundIcon: RoundImageView, item: PackageInfoVo) {
        // Tags the view with this item so the later identity checks can tell whether the view was
        // rebound to another item while the bitmap was being built; without it a recycled row
        // could show a stale icon.
        ivRoundIcon.setTag(R.id.iv_round_icon, item)
        try {
            scopeIo {
                val icon = item.icon
                if (icon != null) {
                    val size = DensityUtil.dp2pxInt(dpValue = 5f)
                    // The margin size passed to cutWhiteMargin is 5 dp converted to pixels.
                    val bitmap = PackageUtil.cutWhiteMargin(BitmapUtil.drawableToBitmap(icon), size)
                    scope {
                        if (ivRoundIcon.getTag(R.id.iv_round_icon) === item) {
                            ivRoundIcon.setImageBitmap(bitmap)
                        }
                    }
                } else {
                    scope {
                        if (ivRoundIcon.getTag(R.id.iv_round_icon) === item) {
                            // Only reached when icon is null, so setImageUrl receives null here.
                            BitmapUtil.setImageUrl(ivRoundIcon, item.icon)
                        }
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            scope {
                BitmapUtil.setImageUrl(ivRoundIcon, item.icon)
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<VmItemProChooseUninstallApkBinding>,
        item: PackageInfoVo
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.item = item
            val ivRoundIcon = holder.getView<RoundImageView>(R.id.iv_round_icon)
            setImageBitmap(ivRoundIcon, item)
            ivRoundIcon.setCornerRadius(DensityUtil.dp2pxInt(AppCore.appContext, 12f))
            // Cleared first because views are recycled: an item without a size must not keep the
            // previous row's text.
            binding.tvUploadApkSize.text = null
            val apkSize = item.size
            if (apkSize != null){
                binding.tvUploadApkSize.text =
                    ResourceUtils.getString(R.string.vm_choose_app_size, FileUtils.formetFileSize(apkSize.toLong()))
            }
            binding.executePendingBindings()
        }
    }
}
