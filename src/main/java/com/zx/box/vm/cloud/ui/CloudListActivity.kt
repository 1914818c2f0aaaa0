/*
 * Shows the cloud phone list in a RecyclerView backed by CloudDeviceViewModel, which is bound to
 * the layout and whose loadDialog LiveData drives a loading dialog. Each onResume calls
 * viewModel.onResume and then refetches the device list, and onPause forwards to
 * viewModel.onPause. Tapping a row posts a leave-channel event on BoxBus and opens that cloud
 * phone by phoneId. Tapping a row's edit icon opens a single rename dialog whose confirmation goes
 * through updateCloudPhoneName. Bury points are reported when the screen opens, on row clicks,
 * when the rename dialog shows and when a rename succeeds.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudListAdapter
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import com.zx.box.vm.databinding.VmActivityCloudListBinding

/**
 * 云手机列表
 */
@Route(path = "/vm_module/activity/vm_cloud_list")
class CloudListActivity : BaseActivity<VmActivityCloudListBinding>() {

    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same instance is
     * returned across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[CloudDeviceViewModel::class.java]
    }

    private val cloudListAdapter by lazy {
        CloudListAdapter()
    }

    /**
     * Kept so showCloudEditDialog can tell whether a dialog is already showing and onOK can
     * dismiss the dialog it belongs to.
     */
    var cloudEditDialog: InputDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        viewModel.isCountdownTime(false)
        mBinding.tb.setLeftImageClickListener(::onBackClick)
        mBinding.rcv.run {
            adapter = cloudListAdapter
            layoutManager = LinearLayoutManager(this.context)
            cloudListAdapter.setEmptyView(R.layout.vm_layout_cloud_list_empty)
        }
        cloudListAdapter.run {
            // Only child views registered here reach onChildClick, and the edit icon is the only
            // one registered.
            addChildClickViewIds(R.id.iv_cloud_edit)
            setOnItemChildClickListener(::onChildClick)
            setOnItemClickListener(::onItemClick)
        }

        BuryPointUtils.reportBuryPoint(this, "C04", "C0401")

    }

    /**
     * 返回按钮点击事件
     */
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * observe LiveData
     */
    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) { onLoadDialogChanged(it) }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // The list is refetched on every resume, not only on first creation, so it reflects
        // changes made while the screen was hidden.
        viewModel.getDeviceList()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The event is posted with an empty payload before navigating to the selected phone.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).CLOUD_DEVICE_LEAVE_CHANNEL().post("")

        BuryPointUtils.reportBuryPoint(this, "C04", "C0408")
        val item = viewModel.getItem(position)
        // If getItem finds no item at this position, phoneId is passed as null.
        VMUtils.gotoVMCloud(item?.phoneId)
    }

    /**
     * RV item child click
     */
    private fun onChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (view.id) {
            R.id.iv_cloud_edit -> showCloudEditDialog(position)
            else -> {

            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_activity_cloud_list
    }

    /**
     * The lock together with the isShowing check keeps fast repeated taps from stacking several
     * rename dialogs.
     */
    @Synchronized
    fun showCloudEditDialog(position: Int) {
        // 弹窗已显示时不再重复弹出
        if (cloudEditDialog?.isShowing == true) {
            return
        }
        val item = viewModel.getItem(position)
        // With no item at the position, the input starts empty.
        val name: String = item?.name ?: ""
        // phoneSupplier is read here and falls back to 1 when there is no item;
        // updateCloudPhoneName receives it as its phoneId argument.
        val phoneId: Int = viewModel.getItem(position)?.phoneSupplier ?: 1
        cloudEditDialog = InputDialog.Builder()
            .setInputText(name)
            .setInputHint(getString(R.string.vm_cloud_device_edit_hint))
            .setEditTextRegex(getString(R.string.vm_cloud_nick_name_regex))
            .setInputTextGravity(Gravity.START)
            .setOnInputListener(object : InputBuildDialog.OnInputListener {
                override fun onOK(text: String?) {
                    // Auto-dismiss is off, so the dialog closes only when the update reports
                    // success. Otherwise it stays open with the typed text.
                    if (viewModel.updateCloudPhoneName(position, text, phoneId)) {
                        BuryPointUtils.reportBuryPoint(this, "C04", "C0407")
                        DialogUtils.tryDismiss(cloudEditDialog)
                    }
                }
            })
            .setTitle(getString(R.string.vm_cloud_device_edit_title))
            .setAutoDismiss(false)
            .build() as InputDialog
        // The non-null assertion holds because the field was assigned on the line above.
        cloudEditDialog!!.show(supportFragmentManager)

        BuryPointUtils.reportBuryPoint(this, "C04", "C0406")
    }

    /**
     * LoadDialog 状态改变
     */
    private fun onLoadDialogChanged(loadDialog: LoadDialog) {
        // Each emission either shows the loading dialog with its hint or dismisses it, so the
        // dialog follows the latest state only.
        if (loadDialog.isLoading) {
            showLoadingDialog(loadDialog.hint)
        } else {
            dismissLoadingDialog()
        }
    }


}
