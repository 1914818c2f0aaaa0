/*
 * Lets the user choose one app from two tabbed lists, then posts that choice with the target cloud
 * devices as a bus event and closes. The router injects the device list and the current phoneId.
 * The chosen app lives in ChooseAppViewModel.selectedInfoVo; observing it toggles the confirm
 * button, and switching pages clears it. Confirm sends at once for a single device. With several
 * devices it opens a multi-select dialog with the current device preselected, and the devices
 * picked there are sent.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCloudEventISubject
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.MarkTab
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ListDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter
import com.zx.box.vm.cloud.model.ChooseAppResultVo
import com.zx.box.vm.databinding.VmActivityCloudChooseAppBinding
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.ui.widget.ChooseAppPagerAdapter
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel
import kotlin.jvm.JvmField

@Route(path = "/vm_module/activity/vm_cloud_upload_choose_app")
class CloudChooseAppActivity : BaseActivity<VmActivityCloudChooseAppBinding>() {

    /**
     * 设备列表
     */
    @Autowired(name = "devices")
    @JvmField
    var devices: ArrayList<CloudDeviceVo>? = null

    /**
     * Identifies the current device. It is used to preselect that device in the multi-device
     * dialog and is passed on to the upload page; the empty default matches no device.
     */
    @Autowired(name = "phoneId")
    @JvmField
    var phoneId = ""

    private val viewModel by lazy { ViewModelProvider(this)[ChooseAppViewModel::class.java] }
    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun onSelectedInfoChanged(selectedInfo: PackageInfoVo?) {
        // The confirm button is enabled only while an app is selected, and buttonType switches
        // between 2 and 4 along with it.
        viewModel.buttonEnable.value = selectedInfo != null
        viewModel.buttonType.value =
            if (selectedInfo != null) 2 else 4
    }

    /**
     * 发送结果
     */
    private fun sendResult(listVo: List<CloudDeviceVo>) {
        // With nothing selected no event is posted and the activity stays open.
        val vo = viewModel.selectedInfoVo.value ?: return
        // The result bundles the target devices, the chosen package and the index of the page it
        // was picked on.
        val resultVo = ChooseAppResultVo(listVo, vo, mBinding.viewPager2.currentItem)
        BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_CHOOSE_APP_EVENT()
            .post(resultVo)
        // Closes the screen right after posting, so each confirmation produces one event.
        finish()

    }

    override fun setLayout(): Int = R.layout.vm_activity_cloud_choose_app

    override fun initView(savedInstanceState: Bundle?) {
        // Injection runs first so devices and phoneId hold their routed values before anything
        // reads them.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        initViewPager()

    }

    override fun onResume() {
        super.onResume()
        // Storage permission is re-checked on every resume; the empty callback means nothing extra
        // happens once it is granted.
        PermissionUtil.checkStoragePermission(this, {})
    }

    override fun onKeyboard(): Boolean {
        return true
    }

    override fun observeLiveData() {
        viewModel.selectedInfoVo.observe(this, this::onSelectedInfoChanged)
    }

    /**
     * Kept as a field so the same instance can be unregistered and registered again in
     * initViewPager.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.currentIndex.value = position
            // 切换页面时清除当前选中的应用
            viewModel.selectedInfoVo.value?.selected?.set(false)
            viewModel.selectedInfoVo.value = null
        }
    }

    /**
     * 切换选项卡
     */
    private fun initViewPager() {
        with(mBinding.viewPager2) {
            // With saving disabled, ViewPager2 does not restore its own state such as the current
            // page when the activity is recreated.
            isSaveEnabled = false
            // Unregistering first keeps a repeated initViewPager call from registering the
            // callback twice.
            unregisterOnPageChangeCallback(pageChangeCallback)
            // 页面切换
            registerOnPageChangeCallback(pageChangeCallback)
            // The same two-tab list feeds both the pager adapter and the tab layout, so titles and
            // pages stay in the same order.
            val list = mutableListOf<MarkTab>()
            list.add(
                MarkTab(
                    ResourceUtils.getString(R.string.vm_choose_app_tab_install)
                )
            )
            list.add(
                MarkTab(
                    ResourceUtils.getString(R.string.vm_choose_app_tab_unInstall)
                )
            )
            adapter = ChooseAppPagerAdapter(list, supportFragmentManager, lifecycle)
            tabLayoutMediator = mBinding.tabLayout.setDataMark(list, this)
        }
    }

    override fun setEvent() {
        mBinding.tb.setLeftImageClickListener(this::onBackClick)
        mBinding.tb.setRightTextClickListener(this::onUploadClick)
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick)
    }

    /**
     * 返回
     */
    private fun onBackClick(v: View?) {
        finish()
    }

    /**
     * 发布应用按钮
     */
    private fun onUploadClick(v: View?) {
        // 跳转到应用上传界面
        RouterHelper.VM.jump2PostCloudUpload2(phoneId, devices ?: ArrayList())
    }


    /**
     * 确定按钮
     */
    private fun onConfirmClick(v: View?) {
        // 如果本地列表没有选中
        val selectedInfoVo = viewModel.selectedInfoVo.value ?: return
        // 判断是不是多设备
        val mList = devices ?: return
        if (mList.isEmpty()) return
        // A single device needs no choice, so the result goes out without a dialog.
        if (mList.size == 1) {
            // 单设备直接发送结果
            sendResult(mList)
        } else {
            // 使当前设备默认选中
            for (i in 0..<mList.size) {
                val cloudDeviceVo = mList[i]
                if (cloudDeviceVo.phoneId == phoneId) {
                    cloudDeviceVo.isSelected = true
                    break
                }
            }
            showDeviceSelectDialog(mList)
        }
    }

    private var listDialog: ListDialog<CloudDeviceVo>? = null

    /**
     * 显示多设备选择弹窗
     */
    private fun showDeviceSelectDialog(deviceList: ArrayList<CloudDeviceVo>) {
        // A dialog already on screen is left as is rather than built again.
        if (listDialog != null && listDialog!!.isShowing) return
        val title = getString(R.string.vm_cloud_renew_device_select_title)
        listDialog = ListDialog.Builder<CloudDeviceVo>()
            .setData(deviceList)
            .setAdapter(CloudDeviceAdapter())
            .setIsShowAllSelect(true)
            .setIsMultipleSelect(true)
            .setEmptyLayoutResId(R.layout.vm_layout_cloud_list_dialog_empty)
            .setTitle(title)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Records the dialog's confirm tap under the C09 / C0908 point codes.
                    BuryPointUtils.reportBuryPoint(
                        this
                        , "C09"
                        , "C0908"
                    )
                    // The selection is read back from the dialog's builder; a null or empty
                    // selection sends nothing.
                    val selectItems = (listDialog?.builder as? ListDialog.Builder<*>)?.getSelectItems()
                    if (selectItems.isNullOrEmpty()) {
                        return
                    }
                    // 发送选中设备的结果
                    sendResult(selectItems as ArrayList<CloudDeviceVo>)
                }

                // Cancelling does nothing here; the activity stays open with its app selection
                // intact.
                override fun onNegativeClick() {

                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }
            }).build() as ListDialog<CloudDeviceVo>
        listDialog?.show(supportFragmentManager)
    }
}
