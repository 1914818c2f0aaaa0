/*
 * Shows a diagnostics screen listing app version, channel, server, brand, model, OS level, CPU ABI
 * and device identifiers, all filled once in initView. Long-pressing the build type line flips a
 * debug flag stored in MMKV and pushes it to the network engine, the logger and other processes.
 * Long-pressing the OAID line sets the bound visible flag. The public handlers active1 and active2
 * each show a success toast; active2 first reports a register event and a login event.
 */
package com.zx.box.mine.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.bytedance.applog.game.GameReportHelper
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityAppInfoBinding
import com.zx.net.NetEngine

@Route(path = "/mine_module/activity/app_info")
class AppInfoActivity : BaseActivity<MineActivityAppInfoBinding>() {
    /**
     * Bound to the layout in initView; it starts false and onOaidLongClick is the only code here
     * that sets it, and nothing shown clears it.
     */
    val visible = ObservableBoolean(false)
    override fun setLayout(): Int = R.layout.mine_activity_app_info

    private fun onBackClick(view: View) {
        finish()
    }

    // Toggles the persisted debug mode and spreads it to network, log and other processes
    private val onBuildTypeLongClick: View.OnLongClickListener = View.OnLongClickListener {
        // A missing key reads as true, so the first long press on a fresh install stores false,
        // and each later press alternates.
        val isDebug = !MMKVUtils.getBool("isDebug", true)
        MMKVUtils.setBool("isDebug", isDebug)
        NetEngine.getInstance().isDebug = isDebug
        BLog.setIsDebug(isDebug)
        // The event is posted across processes after the local state is updated, so other
        // processes receive the same value that the toast shows.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).COMMON_DEBUG_MODE_EVENT().postAcrossProcess(isDebug)
        ToastUtil.toastWithShortTime(msg = "isDebug:$isDebug")
        return@OnLongClickListener true
    }

    private val onOaidLongClick: View.OnLongClickListener = View.OnLongClickListener {
        visible.set(true)
        return@OnLongClickListener true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.visible = visible
        mBinding.tb.setLeftImageClickListener {
            onBackClick(it)
        }
        // getCurrAppPackageInfo is called through a safe call, so a null package info prints
        // "null" after the label instead of throwing.
        mBinding.tvAppVersion.text = "应用版本号：${PackageUtil.getCurrAppPackageInfo()?.versionCode}"
        mBinding.tvAppVersionName.text = "应用版本名称：${PackageUtil.getCurrAppPackageInfo()?.versionName}"
        mBinding.tvBuildType.text = "发行版本：release"
        mBinding.tvChannel.text = "渠道：${BuildConfigHelper.channel}"
        mBinding.tvServiceUrl.text = "服务器：https://api.example"
        mBinding.tvBrand.text = "手机厂商：${Build.BRAND}"
        mBinding.tvModel.text = "手机型号：${Build.MODEL}"
        mBinding.tvAndroidVersion.text = "系统版本：Android ${Build.VERSION.RELEASE}(level:${Build.VERSION.SDK_INT})"
        mBinding.tvCpu.text = "CPU:${Build.CPU_ABI}"
        mBinding.tvImei.text = "IMEI：${DevicePropertiesManager.getIMEI(AppCore.context())}"
        mBinding.tvOaid.text = "OAID：${DevicePropertiesManager.getOAID(AppCore.context())}"
        mBinding.tvClid.text = "CLID：${DevicePropertiesManager.getClientId()}"
        mBinding.tvAndroidId.text = "ANDROID_ID：${DevicePropertiesManager.getAndroidId(AppCore.context())}"
        mBinding.tvBuildType.setOnLongClickListener(onBuildTypeLongClick)
        mBinding.tvOaid.setOnLongClickListener(onOaidLongClick)
    }
    fun active1(view:View){
        ToastUtil.toastWithShortTime(msg = "激活成功")
    }

    fun active2(view:View){
        GameReportHelper.onEventRegister("phoneNum", true)
        GameReportHelper.onEventLogin("64", true)
        ToastUtil.toastWithShortTime(msg = "激活成功")
    }
}
