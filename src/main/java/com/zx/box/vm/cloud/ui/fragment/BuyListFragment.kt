/*
 * Shows a three-column grid of purchase options for one tab and, on the renew tab, lets the user
 * pick several cloud devices in a dialog. newInstance passes the tab index, phoneInfoId and
 * supplier as arguments. initView copies them into a fragment-scoped CloudBuyViewModel2, and
 * initData seeds it with the matching entry of the activity-scoped tabArray. Dialog choices are
 * saved in lastSelectStatus so that closing can undo them, while confirming hands the list to the
 * view model.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ListDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudBuyAdapter
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2
import com.zx.box.vm.databinding.VmFragmentBuyListBinding

class BuyListFragment : BaseFragment<VmFragmentBuyListBinding>() {
    val viewModel by lazy {
        ViewModelProvider(this).get(CloudBuyViewModel2::class.java)
    }
    /**
     * Shared with the host activity. If this is first read before attach, lazy keeps null, and the
     * goodsViewModel lookups below then fall back to their defaults.
     */
    private val goodsViewModel: CloudBuyGoodsViewModel? by lazy {
        val activity = activity ?: return@lazy null
        ViewModelProvider(activity).get(CloudBuyGoodsViewModel::class.java)
    }
    private val cloudBuyAdapter: CloudBuyAdapter by lazy {
        CloudBuyAdapter()
    }
    private var listDialog: ListDialog<CloudDeviceVo>? = null


    override fun initView(v: View?, state: Bundle?) {
        // Renew mode is on when this page's tab index equals the renew tab position held by the
        // shared view model.
        viewModel.isRenew.set(arguments?.getInt("position") == goodsViewModel?.renewTabPosition)
        viewModel.phoneInfoId = arguments?.getString("phoneInfoId") ?: ""
        // Bundle.getInt returns 0 for a missing key, so the default of 1 applies only when
        // arguments is null.
        viewModel.supplier = arguments?.getInt("supplier") ?: 1
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupRecyclerView() {
        mBinding.data = viewModel
        mBinding.isRenew = viewModel.isRenew
        mBinding.rcv.apply {
            adapter = cloudBuyAdapter
            layoutManager = GridLayoutManager(context, 3)
            isNestedScrollingEnabled = false
        }
        // A tap passes the activity's current renew-tab flag rather than this page's isRenew. The
        // flag is false when the shared view model is absent.
        cloudBuyAdapter.setOnItemClickListener { _, _, position ->
            viewModel.selectedItem(position, goodsViewModel?.isRenewTab?.get() ?: false)
        }
        // The button is disabled while the dialog is built, then returned to the enabled state it
        // had before the click.
        mBinding.tvRenewBatchChoose.setOnClickListener { v ->
            // 获取v的状态
            val enabled = v?.isEnabled ?: true
            // 将v设置为禁用状态
            v?.isEnabled = false
            showDeviceSelectDialog()
            // 恢复v的状态
            v.isEnabled = enabled
        }
    }

    override fun initData() {
        goodsViewModel?.tabArray?.value?.takeIf { it.isNotEmpty() }?.let {
            // The position argument is an index into tabArray. For example, position 2 seeds the
            // view model with tabArray[2], and without arguments tab 0 is used. An empty or
            // missing array skips init.
            viewModel.init(it[arguments?.getInt("position") ?: 0])
        }

    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_buy_list
    }

    override fun observeLiveData() {


    }

    /**
     * Together with the isShowing check, this stops repeated clicks from opening a second dialog
     * over a visible one.
     */
    @Synchronized
    private fun showDeviceSelectDialog() {
        if (listDialog?.isShowing == true) {
            return
        }
        val cloudDeviceDtoList: MutableList<CloudDeviceVo> = ArrayList()
        // noneSelect is true when any stored status is true. The current device is preselected
        // only when it is false.
        val noneSelect =
            viewModel.lastSelectStatus.any { (_, value) -> value }
        viewModel.cloudDeviceList.value?.forEach { cloudDeviceVo ->
            val cloudType = cloudDeviceVo.playType
            // Only devices whose playType equals this page's position are listed, so position
            // serves as both tab index and device type.
            if (cloudType == arguments?.getInt("position")) {
                cloudDeviceVo.isCurrent = cloudDeviceVo.phoneInfoId == viewModel.phoneInfoId
                if (cloudDeviceVo.phoneInfoId == viewModel.phoneInfoId && !noneSelect) {
                    cloudDeviceVo.isSelected = true
                }
                // Records each listed device's selection before the dialog opens, so that
                // onCloseClick can restore it.
                viewModel.lastSelectStatus[cloudDeviceVo.phoneInfoId] = cloudDeviceVo.isSelected
                cloudDeviceDtoList.add(cloudDeviceVo)
            }
        }
        // Auto-dismiss and cancelling are off, so the handlers decide when the dialog closes, and
        // a rejected confirm keeps it open.
        listDialog = ListDialog.Builder<CloudDeviceVo>()
            .setData(cloudDeviceDtoList)
            .setAdapter(CloudDeviceAdapter())
            .setIsShowAllSelect(true)
            .setIsMultipleSelect(true)
            .setEmptyLayoutResId(R.layout.vm_layout_cloud_list_dialog_empty)
            .setTitle(getString(R.string.vm_cloud_renew_device_select_title))
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onNegativeClick() {
                    DialogUtils.tryDismiss(listDialog)
                }

                override fun onPositiveClick() {
                    val data =
                        ((listDialog?.builder as? ListDialog.Builder<CloudDeviceVo>))?.data
                    val selectedItem = viewModel.getSelectedItem()
                    selectedItem?.let {
                        // With quotaFlag 1, the number of checked devices is capped at quotaTimes.
                        // For example, with quotaTimes 2 and three devices checked, a toast is
                        // shown and the dialog stays open. With no selected item, the check is
                        // skipped.
                        if (it.quotaFlag == 1) {
                            if (data.isNullOrEmpty()) {
                                // An empty or missing list keeps the dialog open and leaves the
                                // view model untouched.
                                return
                            }
                            val selectedDevice = data.count { item ->
                                item.isSelected
                            }
                            if (it.quotaTimes < selectedDevice) {
                                ToastUtil.toastWithShortTime(
                                    msg = ResourceUtils.getString(
                                        R.string.vm_maximum_purchase_limit,
                                        it.quotaTimes
                                    )
                                )
                                return
                            }
                        }
                    }
                    viewModel.setCloudDeviceList(data)
                    DialogUtils.tryDismiss(listDialog)
                }

                override fun onLoading(isCancelAble: Boolean, msg: String?) {
                }

            })
            .setOnCloseClickListener(object : BaseDialog.OnCloseClickListener {
                override fun onCloseClick() {
                    // Puts back the isSelected values from lastSelectStatus for devices of this
                    // page's type, undoing any changes made in the dialog.
                    viewModel.cloudDeviceList.value?.forEach { cloudDeviceVo ->
                        val cloudType = cloudDeviceVo.playType
                        if (cloudType == arguments?.getInt("position")) {
                            for (entry in viewModel.lastSelectStatus.entries) {
                                val phoneInfoId: String = entry.key
                                val selected: Boolean = entry.value
                                if (cloudDeviceVo.phoneInfoId == phoneInfoId) {
                                    cloudDeviceVo.isSelected = selected
                                }
                            }
                        }
                    }
                    DialogUtils.tryDismiss(listDialog)
                }
            })
            .setAutoDismiss(false)
            .outSideCancelAble(false)
            .cancelAble(false)
            .build() as ListDialog<CloudDeviceVo>
        listDialog?.setShowDisableStatus(true)
        listDialog!!.show(requireActivity().supportFragmentManager)
    }

    companion object {
        /**
         * The position given here must match both a tabArray index and the devices' playType.
         */
        fun newInstance(
            position: Int,
            phoneInfoId: String,
            supplier: Int,
        ): BuyListFragment {
            val fragment = BuyListFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putString("phoneInfoId", phoneInfoId)
            args.putInt("supplier", supplier)
            fragment.arguments = args
            return fragment
        }
    }

}
