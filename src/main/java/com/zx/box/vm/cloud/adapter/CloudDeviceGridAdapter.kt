/*
 * Binds a grid of two card kinds, device cards and a purchase entry card, each inflated from its
 * own layout and filled through data binding. The adapter's one piece of shared state is column,
 * which every bind reads to pick one of two fixed size sets, for 2 or 3 columns, and push them
 * into margins, sizes, backgrounds and text sizes of the bound views. RecyclerView reuses holders,
 * so each branch rewrites the same properties; a card first bound at one column count then loses
 * that look when bound at the other. Changing column does not itself rebind rows, so visible cards
 * take the new sizes only when they are bound again.
 */
package com.zx.box.vm.cloud.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.databinding.LayoutAddCloudPhoneGridBinding
import com.zx.box.vm.databinding.VmCloudDeviceGridLayoutBinding
import kotlin.jvm.JvmName

/**
 * The generic bound of BaseMultiItemQuickAdapter makes each CloudDeviceGridVo carry an item type,
 * and that type must be one of the two registered in init.
 */
class CloudDeviceGridAdapter :
    BaseMultiItemQuickAdapter<CloudDeviceGridVo, BaseViewHolder>() {
    /**
     * Read on every bind. Only 2 and 3 have branches below, so any other value leaves each card
     * with its XML sizes or with whatever an earlier bind set on the recycled view.
     */
    var column = 2

    /**
     * Maps each view type to its layout. convert switches on the same type values, so a type added
     * here also needs a branch there.
     */
    init {
        addItemType(CPListItemType.CLOUD_PHONE.type, R.layout.vm_cloud_device_grid_layout)
        addItemType(CPListItemType.BUY.type, R.layout.layout_add_cloud_phone_grid)
    }

    /**
     * Called for each bound position. holder.itemView is the root inflated from the layout
     * registered for the item's type, and that root is what DataBindingUtil.bind attaches to.
     */
    override fun convert(holder: BaseViewHolder, item: CloudDeviceGridVo) {
        when (holder.itemViewType) {
            CPListItemType.CLOUD_PHONE.type -> {
                // On a reused holder the views still carry the sizes and backgrounds set by the
                // previous bind, which is why every size below is written again rather than only
                // changed ones.
                val binding: VmCloudDeviceGridLayoutBinding? =
                    DataBindingUtil.bind(holder.itemView)
                binding?.item = item
                binding?.column = column
                // The flag is copied into the binding before the status update on the next line.
                // If that update changes the flag, the change shows only on a later bind of this
                // item.
                binding?.showExpiringSoonTips = item.showExpiringSoonTips
                item.updateShowExpiringSoonTipsStatus()
                // These params are kept as ConstraintLayout params so width, height and both
                // margins can be set in the branches, then handed back with setLayoutParams after
                // the switch. The cast requires the edit icon's parent to be a ConstraintLayout.
                val ivCloudEdit = binding?.ivCloudEdit?.layoutParams as ConstraintLayout.LayoutParams
                // The other params are nullable and edited in place. Width and height exist on the
                // base ViewGroup.LayoutParams, so no cast is needed until a margin is set.
                val ivRestart = binding?.ivRestart?.layoutParams
                val ivSwitch = binding?.ivSwitch?.layoutParams
                val ivMaintenance = binding?.ivMaintenance?.layoutParams
                val ivRepair = binding?.ivRepair?.layoutParams
                val btnReplaceNewCp = binding?.btnReplaceNewCp?.layoutParams

                val btnExchangeNewPhone = binding?.btnExchangeNewPhone?.layoutParams
                // The label is wrapped in a SpannableString with one UnderlineSpan from 0 to its
                // length, so the whole text is underlined; for a 6-character label the span covers
                // 0..6. INCLUSIVE_INCLUSIVE lets the span grow if text is later inserted at either
                // end.
                val contentText5 = ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait)
                val spanText5 = SpannableString(contentText5)
                spanText5.setSpan(
                    UnderlineSpan(), 0, spanText5.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding?.btnExchangeNewPhone?.text = spanText5
                // The maintenance variant of the exchange button gets the same full-length
                // underline, built from its own string, and has its own params.
                val btnExchangeNewPhoneMaintenance =
                    binding?.btnExchangeNewPhoneMaintenance?.layoutParams
                val contentText7 =
                    ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait_maintenance)
                val spanText7 = SpannableString(contentText7)
                spanText7.setSpan(
                    UnderlineSpan(), 0, spanText7.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding?.btnExchangeNewPhoneMaintenance?.text = spanText7
                // Both branches set the same properties; the 3-column values are smaller, often
                // about two thirds of the 2-column ones. For example, the action icons go from 44
                // to 29 (44 × 2/3 ≈ 29.3), the label margins from 20 to 13, and the label text
                // from 14 to 9.
                when (column) {
                    2 -> {
                        // The preview frame's corner radius and its four equal margins shrink
                        // together, from 14 and 5 here to 8 and 3 in the 3-column branch.
                        binding?.ivRtcFrame?.cornerRadius = DensityUtil.dp2px(14F)
                        (binding?.ivRtcFrame?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(5F)
                            this.marginEnd = DensityUtil.dp2pxInt(5F)
                            this.marginStart = DensityUtil.dp2pxInt(5F)
                            this.bottomMargin = DensityUtil.dp2pxInt(5F)
                        }
                        // The drawables suffixed _1 belong to the 2-column look and _2 to the
                        // 3-column look. The same drawable also backs the reboot, switch,
                        // maintenance and repair tiles below.
                        binding?.clDefaultBg?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                        (binding?.clDefaultBg?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(5F)
                            this.marginEnd = DensityUtil.dp2pxInt(5F)
                            this.marginStart = DensityUtil.dp2pxInt(5F)
                            this.bottomMargin = DensityUtil.dp2pxInt(5F)
                        }
                        // The placeholder icon keeps about a 5:4 shape in both branches: 75×60
                        // here (ratio 1.25), 56×45 for 3 columns (ratio ≈1.24).
                        binding?.viewDefaultIcon?.layoutParams?.apply {
                            this.width = DensityUtil.dp2pxInt(75F)
                            this.height = DensityUtil.dp2pxInt(60F)
                        }
                        // The black container uses a per-column drawable, row_2 here and row_3 in
                        // the other branch.
                        binding?.blackContainer?.setBackgroundResource(R.drawable.bg_view_cloud_phone_row_2)
                        binding?.llReboot?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                        binding?.llSwitch?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                        binding?.llMaintenance?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                        binding?.llRepair?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)

                        (binding?.llGridCpTool?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The tool bar is inset 16 on each side here and 6 for 3 columns. Its
                            // height is set separately, 32 versus 28.
                            this.marginStart = DensityUtil.dp2pxInt(16f)
                            this.marginEnd = DensityUtil.dp2pxInt(16f)
                        }
                        binding?.llGridCpTool?.layoutParams?.apply {
                            this.height = DensityUtil.dp2pxInt(32f)
                        }
                        // The top strip gets a per-column background and a height of 70, or 50 for
                        // 3 columns.
                        binding?.svTop?.setBackgroundResource(R.drawable.vm_shape_grid_layout_top_bg_1)
                        binding?.svTop?.layoutParams?.apply {
                            this.height = DensityUtil.dp2pxInt(70F)
                        }
                        // The one-argument setTextSize takes scaled pixels, so the device name and
                        // time follow the user's font scale. The purchase card instead passes
                        // COMPLEX_UNIT_DIP.
                        binding?.tvDeviceName?.setTextSize(12F)
                        (binding?.tvDeviceName?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(6F)
                            this.marginStart = DensityUtil.dp2pxInt(10F)
                        }
                        binding?.tvDeviceTime?.setTextSize(8F)
                        (binding?.tvDeviceTime?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(5F)
                        }
                        (binding?.stPlay?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(5F)
                        }
                        // Only the edit icon's size differs between branches (28 here, 17 for 3
                        // columns). Its top margin of 7 and end margin of 11 are the same in both.
                        ivCloudEdit.width = DensityUtil.dp2pxInt(28f)
                        ivCloudEdit.height = DensityUtil.dp2pxInt(28f)
                        ivCloudEdit.topMargin = DensityUtil.dp2pxInt(7f)
                        ivCloudEdit.marginEnd = DensityUtil.dp2pxInt(11f)
                        // Only horizontal padding is set; the vertical padding is forced to 0. The
                        // expiring-soon tip below gets the same padding as this tip.
                        binding?.tvTips?.setPadding(
                            DensityUtil.dp2pxInt(11f),
                            DensityUtil.dp2pxInt(0f),
                            DensityUtil.dp2pxInt(11f),
                            DensityUtil.dp2pxInt(0f)
                        )
                        binding?.tvExpiringSoonTips?.setPadding(
                            DensityUtil.dp2pxInt(11f),
                            DensityUtil.dp2pxInt(0f),
                            DensityUtil.dp2pxInt(11f),
                            DensityUtil.dp2pxInt(0f)
                        )
                        // The restart and switch tiles share one pattern: a square icon, a label
                        // top margin in LinearLayout params, and the label text size. The label
                        // casts require each label's parent to be a LinearLayout.
                        ivRestart?.width = DensityUtil.dp2pxInt(44f)
                        ivRestart?.height = DensityUtil.dp2pxInt(44f)
                        (binding?.tvRestart?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(20f)
                        }
                        binding?.tvRestart?.setTextSize(14F)
                        ivSwitch?.width = DensityUtil.dp2pxInt(44f)
                        ivSwitch?.height = DensityUtil.dp2pxInt(44f)
                        (binding?.tvSwitch?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(20f)
                        }
                        binding?.tvSwitch?.setTextSize(14F)

                        (binding?.tvExchangePhoneTip?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(18F)
                        }
                        // Exchange tip and button text use fractional sizes (8.5 here, 5.5 for 3
                        // columns), which the float setTextSize accepts as is.
                        binding?.tvExchangePhoneTip?.setTextSize(8.5F)
                        (btnExchangeNewPhone as ConstraintLayout.LayoutParams?)?.apply {
                            this.bottomMargin = (DensityUtil.dp2pxInt(21F))
                        }
                        binding?.btnExchangeNewPhone?.setTextSize(8.5F)
                        (btnExchangeNewPhoneMaintenance as ConstraintLayout.LayoutParams?)?.apply {
                            this.bottomMargin = (DensityUtil.dp2pxInt(21F))
                        }
                        binding?.btnExchangeNewPhoneMaintenance?.setTextSize(8.5F)

                        // The maintenance and repair tiles repeat the restart pattern. Only the
                        // repair label differs, at 12 here against 14 for the others; the 3-column
                        // branch uses 9 for all four.
                        ivMaintenance?.width = DensityUtil.dp2pxInt(44f)
                        ivMaintenance?.height = DensityUtil.dp2pxInt(44f)
                        (binding?.tvMaintenance?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(20f)
                        }
                        binding?.tvMaintenance?.setTextSize(14F)
                        ivRepair?.width = DensityUtil.dp2pxInt(44f)
                        ivRepair?.height = DensityUtil.dp2pxInt(44f)
                        (binding?.tvRepair?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(20f)
                        }
                        binding?.tvRepair?.setTextSize(12F)

                        (binding?.llRepairContainer?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(44F)
                        }
                        (binding?.tvRepairTip?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(14F)
                        }
                        binding?.tvRepairTip?.setTextSize(8F)
                        (binding?.tvRepairTime?.layoutParams as LinearLayout.LayoutParams).apply {
                            // The repair time settings appear twice with the same values, so the
                            // result is the same as setting them once.
                            this.topMargin = DensityUtil.dp2pxInt(5.5F)
                        }
                        binding?.tvRepairTime?.setTextSize(8F)
                        (binding?.tvRepairTime?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(5.5F)
                        }
                        binding?.tvRepairTime?.setTextSize(8F)
                        // Width and height go on the base params. The top margin needs a cast to
                        // LinearLayout params, so the replace button must sit inside a
                        // LinearLayout.
                        btnReplaceNewCp?.apply {
                            this.width = DensityUtil.dp2pxInt(83F)
                            this.height = DensityUtil.dp2pxInt(27.5F)
                            (this as LinearLayout.LayoutParams).topMargin = DensityUtil.dp2pxInt(30F)
                        }
                        binding?.btnReplaceNewCp?.setTextSize(10F)
                        (binding?.tvRepairAdvise?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(8F)
                        }
                        binding?.tvRepairAdvise?.setTextSize(8F)
                        // The warning icon and the expiring-soon icon are squares of 40 here and
                        // 24 for 3 columns.
                        binding?.ivWarn?.layoutParams?.apply {
                            this.width = DensityUtil.dp2pxInt(40F)
                            this.height = DensityUtil.dp2pxInt(40F)
                        }
                        binding?.icWarmExpiringSoon?.layoutParams?.apply {
                            this.width = DensityUtil.dp2pxInt(40F)
                            this.height = DensityUtil.dp2pxInt(40F)
                        }
                    }

                    // This branch mirrors the 2-column branch property by property. A property
                    // added to only one branch would stay at its old value on a holder recycled
                    // across a column change.
                    3 -> {
                        binding?.ivRtcFrame?.cornerRadius = DensityUtil.dp2px(8F)
                        (binding?.ivRtcFrame?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(3F)
                            this.marginEnd = DensityUtil.dp2pxInt(3F)
                            this.marginStart = DensityUtil.dp2pxInt(3F)
                            this.bottomMargin = DensityUtil.dp2pxInt(3F)
                        }
                        binding?.clDefaultBg?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                        (binding?.clDefaultBg?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(3F)
                            this.marginEnd = DensityUtil.dp2pxInt(3F)
                            this.marginStart = DensityUtil.dp2pxInt(3F)
                            this.bottomMargin = DensityUtil.dp2pxInt(3F)
                        }
                        binding?.viewDefaultIcon?.layoutParams?.apply {
                            this.width = DensityUtil.dp2pxInt(56F)
                            this.height = DensityUtil.dp2pxInt(45F)
                        }
                        binding?.blackContainer?.setBackgroundResource(R.drawable.bg_view_cloud_phone_row_3)
                        binding?.llReboot?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                        binding?.llSwitch?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                        binding?.llMaintenance?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                        binding?.llRepair?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)

                        (binding?.llGridCpTool?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.marginStart = DensityUtil.dp2pxInt(6f)
                            this.marginEnd = DensityUtil.dp2pxInt(6f)
                        }
                        binding?.llGridCpTool?.layoutParams?.apply {
                            this.height = DensityUtil.dp2pxInt(28f)
                        }
                        binding?.svTop?.setBackgroundResource(R.drawable.vm_shape_grid_layout_top_bg_2)
                        binding?.svTop?.layoutParams?.apply {
                            this.height = DensityUtil.dp2pxInt(50F)
                        }
                        binding?.tvDeviceName?.setTextSize(9F)
                        (binding?.tvDeviceName?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(5F)
                            this.marginStart = DensityUtil.dp2pxInt(5F)
                        }
                        binding?.tvDeviceTime?.setTextSize(6F)
                        (binding?.tvDeviceTime?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(3F)
                        }
                        (binding?.stPlay?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(4F)
                        }
                        // The edit icon shrinks to 17 while keeping the same margins. These writes
                        // still reach the view through the setLayoutParams call after the switch.
                        ivCloudEdit.width = DensityUtil.dp2pxInt(17f)
                        ivCloudEdit.height = DensityUtil.dp2pxInt(17f)
                        ivCloudEdit.topMargin = DensityUtil.dp2pxInt(7f)
                        ivCloudEdit.marginEnd = DensityUtil.dp2pxInt(11f)
                        binding?.tvTips?.setPadding(
                            DensityUtil.dp2pxInt(6f),
                            DensityUtil.dp2pxInt(0f),
                            DensityUtil.dp2pxInt(6f),
                            DensityUtil.dp2pxInt(0f)
                        )
                        binding?.tvExpiringSoonTips?.setPadding(
                            DensityUtil.dp2pxInt(6f),
                            DensityUtil.dp2pxInt(0f),
                            DensityUtil.dp2pxInt(6f),
                            DensityUtil.dp2pxInt(0f)
                        )
                        ivRestart?.width = DensityUtil.dp2pxInt(29f)
                        ivRestart?.height = DensityUtil.dp2pxInt(29f)
                        (binding?.tvRestart?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(13f)
                        }
                        binding?.tvRestart?.setTextSize(9F)
                        ivSwitch?.width = DensityUtil.dp2pxInt(29f)
                        ivSwitch?.height = DensityUtil.dp2pxInt(29f)
                        (binding?.tvSwitch?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(13f)
                        }
                        binding?.tvSwitch?.setTextSize(9F)

                        (binding?.tvExchangePhoneTip?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(11F)
                        }
                        binding?.tvExchangePhoneTip?.setTextSize(5.5F)
                        (btnExchangeNewPhone as ConstraintLayout.LayoutParams?)?.apply {
                            // The exchange buttons' bottom margin drops from 21 to 13.5 for 3
                            // columns.
                            this.bottomMargin = (DensityUtil.dp2pxInt(13.5F))
                        }
                        binding?.btnExchangeNewPhone?.setTextSize(5.5F)
                        (btnExchangeNewPhoneMaintenance as ConstraintLayout.LayoutParams?)?.apply {
                            this.bottomMargin = (DensityUtil.dp2pxInt(13.5F))
                        }
                        binding?.btnExchangeNewPhoneMaintenance?.setTextSize(5.5F)
                        ivMaintenance?.width = DensityUtil.dp2pxInt(29f)
                        ivMaintenance?.height = DensityUtil.dp2pxInt(29f)
                        (binding?.tvMaintenance?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(13f)
                        }
                        binding?.tvMaintenance?.setTextSize(9F)
                        ivRepair?.width = DensityUtil.dp2pxInt(29f)
                        ivRepair?.height = DensityUtil.dp2pxInt(29f)
                        (binding?.tvRepair?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(13f)
                        }
                        binding?.tvRepair?.setTextSize(9F)
                        (binding?.llRepairContainer?.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The repair block's top offset and the replace button's top margin
                            // are both 25.5 here.
                            this.topMargin = DensityUtil.dp2pxInt(25.5F)
                        }
                        (binding?.tvRepairTip?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(11F)
                        }
                        binding?.tvRepairTip?.setTextSize(5F)
                        (binding?.tvRepairTime?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(3.5F)
                        }
                        binding?.tvRepairTime?.setTextSize(5F)
                        (binding?.tvRepairTime?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(3.5F)
                        }
                        binding?.tvRepairTime?.setTextSize(5F)
                        // The replace button is 55×18 here against 83×27.5 for 2 columns, about
                        // two thirds on each side (83 × 2/3 ≈ 55.3).
                        btnReplaceNewCp?.apply {
                            this.width = DensityUtil.dp2pxInt(55F)
                            this.height = DensityUtil.dp2pxInt(18F)
                            (this as LinearLayout.LayoutParams).topMargin = DensityUtil.dp2pxInt(25.5F)
                        }
                        binding?.btnReplaceNewCp?.setTextSize(6.5F)
                        (binding?.tvRepairAdvise?.layoutParams as LinearLayout.LayoutParams).apply {
                            this.topMargin = DensityUtil.dp2pxInt(5F)
                        }
                        binding?.tvRepairAdvise?.setTextSize(5F)
                        binding?.ivWarn?.layoutParams?.apply {
                            this.width = DensityUtil.dp2pxInt(24F)
                            this.height = DensityUtil.dp2pxInt(24F)
                        }
                        binding?.icWarmExpiringSoon?.layoutParams?.apply {
                            this.width = DensityUtil.dp2pxInt(24F)
                            this.height = DensityUtil.dp2pxInt(24F)
                        }
                    }
                }
                // The edited edit-icon params are handed back through setLayoutParams, which also
                // asks the view to lay out again. The other params were only changed in place.
                binding?.ivCloudEdit?.setLayoutParams(ivCloudEdit)
                // This applies the pending item, column and tip values in this call rather than on
                // the next frame, so a recycled card is not drawn with the previous item's bound
                // values.
                binding?.executePendingBindings()
            }

            // The purchase card binds the same item and is restyled for the column count. It has
            // no underline or edit-icon handling.
            CPListItemType.BUY.type -> {
                val binding: LayoutAddCloudPhoneGridBinding? =
                    DataBindingUtil.bind(holder.itemView)
                binding?.item = item
                // A new listener is set on every bind and replaces the previous one, so each
                // reused holder keeps exactly one. The event is reported before navigation starts.
                binding?.root?.setOnClickListener {
                    // The adapter is passed as the source, and the two codes are passed through as
                    // fixed strings.
                    BuryPointUtils.reportBuryPoint(this, "C01", "C0126")
                    RouterHelper.VM.jump2PostCloudBuy2()
                }
                when (column) {
                    2 -> {
                        (binding?.root?.layoutParams as GridLayoutManager.LayoutParams?)?.apply {
                            this.topMargin = DensityUtil.dp2pxInt(5F)
                            this.bottomMargin = DensityUtil.dp2pxInt(5F)
                            this.marginEnd = DensityUtil.dp2pxInt(5F)
                            this.marginStart = DensityUtil.dp2pxInt(5F)
                        }
                        binding?.bg?.setBackgroundResource(R.drawable.bg_view_add_cloud_phone_row_2)
                        binding?.ivAddCloudPhone?.layoutParams?.apply {
                            height = DensityUtil.dp2pxInt(32F)
                            width = DensityUtil.dp2pxInt(32F)
                        }
                        // With an explicit DIP unit this label ignores the user's font scale,
                        // unlike the device card texts.
                        binding?.tvAddCloudPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                        (binding?.tvAddCloudPhone?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                            this.topMargin = DensityUtil.dp2pxInt(14F)
                        }
                        // The newcomer badge is 70×14 in both branches; only the add icon and
                        // label change with the column count.
                        binding?.ivNewer?.layoutParams?.apply {
                            height = DensityUtil.dp2pxInt(14F)
                            width = DensityUtil.dp2pxInt(70F)
                        }
                    }

                    3 -> {
                        (binding?.root?.layoutParams as GridLayoutManager.LayoutParams?)?.apply {
                            // Near-zero margins let 3-column purchase cards fill almost their
                            // whole cell, against 5 on each side for 2 columns.
                            this.topMargin = DensityUtil.dp2pxInt(0.2F)
                            this.bottomMargin = DensityUtil.dp2pxInt(0.2F)
                            this.marginEnd = DensityUtil.dp2pxInt(0.2F)
                            this.marginStart = DensityUtil.dp2pxInt(0.2F)
                        }
                        binding?.bg?.setBackgroundResource(R.drawable.bg_view_add_cloud_phone_row_3)
                        binding?.ivAddCloudPhone?.layoutParams?.apply {
                            height = DensityUtil.dp2pxInt(24F)
                            width = DensityUtil.dp2pxInt(24F)
                        }
                        binding?.tvAddCloudPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                        (binding?.tvAddCloudPhone?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                            this.topMargin = DensityUtil.dp2pxInt(10F)
                        }
                        binding?.ivNewer?.layoutParams?.apply {
                            height = DensityUtil.dp2pxInt(14F)
                            width = DensityUtil.dp2pxInt(70F)
                        }
                    }
                }
            }
        }
    }

    /**
     * The var column already produces a JVM setter named setColumn(int). Giving this function the
     * JVM name setColumn1 avoids a clash of signatures, while Kotlin callers still call it as
     * setColumn.
     */
    @JvmName("setColumn1")
    fun setColumn(column: Int) {
        // Only the field changes here. Visible cards keep their old sizes until the caller
        // notifies the adapter so that convert runs again for them.
        this.column = column
    }
}
