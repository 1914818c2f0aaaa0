package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.agora.AgoraTokenRemoteSource
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.SystemDataType
import com.zx.box.common.model.SystemDataVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.router.BoxRouter
import com.zx.box.common.model.TabInfo
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudPhoneCore
import com.zx.box.vm.cloud.ui.widget.CloudPhoneExchangeOtherDialog
import com.zx.net.RequestLoadState
import com.zx.box.vm.cloud.ui.widget.SetResolutionDialog
import com.zx.box.vm.cloud.ui.widget.SystemSelectDialog
import com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import com.zx.box.vm.cloud.vm.CloudMenuViewModel
import com.zx.box.vm.cloud.vm.CpConfigManager
import com.zx.box.vm.databinding.VmActivityCloudPhoneControlBinding
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

/**
 * One cloud phone: its menu (restart, system, root, resolution, share, renew). The phone's screen
 * would stream from its machine over Agora with the RTC token fetched here; the stand-in server
 * has no machine behind a phone, so only the menu works.
 */
@Route(path = "/vm_module/activity/vm_cloud_phone_control2")
class CloudPhoneControlActivity2 : BaseCloudActivity<VmActivityCloudPhoneControlBinding>() {

    @Autowired
    @JvmField
    var phoneId: String = ""

    @Autowired
    @JvmField
    var supplier: Int = 1

    @Autowired
    @JvmField
    var phoneName: String = ""

    @Autowired
    @JvmField
    var playType: Int = 0

    @Autowired
    @JvmField
    var os: String = ""

    @Autowired
    @JvmField
    var remainTime: Long = 0L

    @Autowired
    @JvmField
    var phoneInfoId: String = ""

    @Autowired
    @JvmField
    var useType: Int = 0

    @Autowired
    @JvmField
    var cloudDeviceList: ArrayList<CloudDeviceVo>? = null

    private val deviceViewModel by lazy { ViewModelProvider(this)[CloudDeviceViewModel::class.java] }
    private val menuViewModel by lazy { ViewModelProvider(this)[CloudMenuViewModel::class.java] }
    private val fmViewModel by lazy { ViewModelProvider(this)[CloudDeviceFmViewModel::class.java] }

    override fun isBackShowDialog(): Boolean = false

    override fun setLayout(): Int = R.layout.vm_activity_cloud_phone_control

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.tb.setLeftImageClickListener { onBackPressed() }
        mBinding.tvPhoneName.text = phoneName
        mBinding.viewModel = menuViewModel
        menuViewModel.phoneId = phoneId
        menuViewModel.playType.value = playType
        menuViewModel.countDownRemainTime(remainTime)

        val device = cloudDeviceList?.firstOrNull { it.phoneId == phoneId }
        fmViewModel.cloudDevice.value = device
        fmViewModel.isRepair.value = fmViewModel.isDeviceRepair(device)
        fmViewModel.updateShowExpiringSoonTipsStatus()
        CpConfigManager.getInstance().init(device, deviceViewModel.cloudVmRepository)

        mBinding.btnRestart.setOnClickListener { deviceViewModel.add2RestartQueue(phoneId, 0, supplier) }
        mBinding.btnSystem.setOnClickListener { showSystemSelectDialog() }
        mBinding.btnRoot.setOnClickListener { toggleRoot() }
        mBinding.btnResolution.setOnClickListener { showResolutionDialog() }
        mBinding.btnShare.setOnClickListener { menuViewModel.startShare(phoneId) }
        mBinding.btnExchange.setOnClickListener { showExchangeDialog() }
        mBinding.btnRenew.setOnClickListener {
            RouterHelper.VM.jump2PostCloudRenew(phoneInfoId, playType, supplier)
        }
    }

    override fun initData() {
        // The play types this phone can change to, and their prices
        launchResult({ deviceViewModel.cloudVmRepository.getPlayTypeUpgradeConfig() }) { config ->
            CloudPhoneCore.playTypeUpgradeConfigs = config?.upgradeConfig?.toMutableList() ?: mutableListOf()
        }
        menuViewModel.obtainCloudShareInfo(phoneId)
        deviceViewModel.checkResourceUtilization(phoneId)
        // The token the stream would join with, kept per user
        lifecycleScope.launch {
            try {
                val userId = UserInfoUtils.getUserId()
                val result = AgoraTokenRemoteSource().getRtcToken(userId.toInt(), phoneId)
                if (result?.isSuccess == true) {
                    VMMMKVUtil.setRtcToken(userId.toString(), result.data?.token)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun observeLiveData() {
        deviceViewModel.loadDialog.observe(this) {
            if (it.isLoading) showLoadingDialog(it.hint) else dismissLoadingDialog()
        }
        deviceViewModel.add2RestartQueue.observe(this) {
            if (it.data != null) ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_reboot_begin))
        }
        deviceViewModel.switchSuccess.observe(this) {
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_cloud_switch_begin))
        }
        menuViewModel.shareUrl.observe(this) { url ->
            mBinding.tvShareUrl.text = url
        }
    }

    override fun onResume() {
        super.onResume()
        menuViewModel.start()
    }

    override fun onPause() {
        super.onPause()
        menuViewModel.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        menuViewModel.stopCountDown()
    }

    private fun <T> launchResult(block: suspend () -> RequestLoadState<T>, success: (T?) -> Unit) {
        lifecycleScope.launch {
            val state = try { block() } catch (e: Exception) { null }
            if (state is RequestLoadState.Success) success(state.data)
        }
    }

    /**
     * Another play type: an exchange (type 1) switches at once, an upgrade (type 2) is paid first;
     * a phone of the user's own (use type 1, the one that renews) is upgraded.
     */
    private fun showExchangeDialog() {
        val dialog = CloudPhoneExchangeOtherDialog.newInstance(if (useType == 1) 2 else 1, playType, remainTime)
        dialog.setOnFunctionListener(object : CloudPhoneExchangeOtherDialog.OnFunctionListener {
            override fun onExchange(playTypeUpgradeType: Int, orderPlayType: Int) {
                deviceViewModel.exchangeOther(phoneId, 1, supplier, orderPlayType, {}, {
                    ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_cloud_no_device))
                }, {
                    ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_cloud_switch_begin))
                })
            }

            override fun onPay(playTypeUpgradeType: Int, orderPlayType: Int) {
                deviceViewModel.addPlayTypeUpgradeOrder(supplier, phoneInfoId, playTypeUpgradeType) { order ->
                    RouterHelper.VM.jump2Pay(order)
                }
            }

            override fun jumpVideoDemo(tabs: ArrayList<TabInfo>) {
                RouterHelper.VM.jump2PostCloudUseDemo(tabs)
            }
        })
        dialog.show(supportFragmentManager)
    }

    private fun currentConfig(): CpConfigManager.CpSettingConfig =
        CpConfigManager.getInstance().loadConfig()
            ?: CpConfigManager.CpSettingConfig(phoneId, null, null, null, null, supplier)

    private fun toggleRoot() {
        val config = currentConfig()
        val root = config.rootState != true
        deviceViewModel.setPhoneRoot(phoneId, supplier, if (root) 1 else 0)
        config.rootState = root
        VMMMKVUtil.setRootState(phoneId, root)
        CpConfigManager.getInstance().setUpConfig(config)
    }

    private fun showResolutionDialog() {
        val config = currentConfig()
        SetResolutionDialog.showResolutionDialog(this, phoneId, playType, config.isFullScreen == true) { fullScreen ->
            config.isFullScreen = fullScreen
            VMMMKVUtil.setRemoteResolution(phoneId, fullScreen)
            CpConfigManager.getInstance().setUpConfig(config)
        }
    }

    private fun showSystemSelectDialog() {
        deviceViewModel.availableOsOfPlayType(playType) { list ->
            val dialog = SystemSelectDialog.newInstance(2, os.toIntOrNull() ?: -2)
            dialog.initData(list.map { SystemOsVo(it.os, it.osName) })
            dialog.setOnClickListener(object : SystemSelectDialog.OnClickListener {
                override fun onOK(os: SystemOsVo?, data: SystemDataVo?) {
                    if (os == null) return
                    val type = if (data?.type == SystemDataType.SYNC) 1 else 0
                    deviceViewModel.switchPhone(phoneId, type, supplier, os.os, withoutDeviceCallback = {
                        ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_cloud_no_device))
                    }, retryCallback = {})
                }
            })
            dialog.show(supportFragmentManager)
        }
    }
}
