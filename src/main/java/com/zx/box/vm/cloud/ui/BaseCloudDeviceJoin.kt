/*
 * Shared logic for entering a cloud device, mixed into screens that supply the two dialog
 * properties. joinControlCloud reads a CloudDeviceVo's useStatus, status and switchStatus and
 * routes to renewal, shows a toast, or does nothing. When the device is ready and the network is
 * connected, it hands off to the private join. join reports a bury point for page C01, runs
 * isJumpFinally, then routes to the cloud device screen with the device's fields and the full
 * device list.
 */
package com.zx.box.vm.cloud.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.vm.R

/**
 * @desc 基类公共逻辑
 */
interface BaseCloudDeviceJoin {

    var joinControlDialog: ConfirmCheckDialog?

    /**
     * 当前网络未设置wifi
     */
    var joinNoWifiDialog: ConfirmCheckDialog?

    fun joinControlCloud(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        cloudDevice: CloudDeviceVo?,
        cloudDeviceList: List<CloudDeviceVo>?,
        pageCode: String,
        remoteUid: Int = 0,
        isQuickly: Boolean = false,
        isJumpFinally: () -> Unit = {},
    ) {
        // A null cloudDevice makes the whole call do nothing.
        cloudDevice?.let {
            // useStatus 0 routes to the renewal page instead of joining; any other value goes on
            // to the status check.
            if (it.useStatus == 0) {
                RouterHelper.VM.jump2PostCloudRenew(
                    it.phoneInfoId,
                    it.playType,
                    it.phoneSupplier
                )
            } else {
                // Status 1, 3 and 4 do nothing, 2 may join, and 6 shows the freeze hint; any other
                // status is ignored with no feedback.
                when (cloudDevice.status) {
                    1, 3, 4 -> {/* 处理切换中的情况 */

                    }
                    2 -> {
                        // A join happens only when switchStatus is 0; with any other value status
                        // 2 does nothing, and a null activity also skips the join without
                        // feedback.
                        if (cloudDevice.switchStatus == 0) {
                            if (NetworkUtils.isConnected()) {
                                // 联网状态下跳转云手机
                                activity?.let { _activity ->
                                    join(
                                        _activity,
                                        fragmentManager,
                                        cloudDevice.phoneId,
                                        cloudDevice.phoneSupplier,
                                        cloudDevice.phoneName,
                                        pageCode,
                                        remoteUid,
                                        isQuickly,
                                        cloudDevice.playType,
                                        cloudDevice.getAccessHost(),
                                        cloudDevice.accessPort,
                                        cloudDevice.vencType,
                                        cloudDevice.timeRemaining,
                                        cloudDevice.os,
                                        cloudDevice.useType,
                                        cloudDevice.phoneInfoId,
                                        cloudDeviceList,
                                        isJumpFinally
                                    )
                                }

                            } else {
                                // Offline, the user gets a network error toast and no navigation
                                // happens.
                                ToastUtil.toastWithShortTime(ResourceUtils.getString(R.string.error_net_error))
                            }
                        }
                    }
                    6 -> {
                        ToastUtil.toastWithShortTime(R.string.vm_cloud_waiting_start_error_freeze_hint)
                    }
                }
            }
        }
    }

    /**
     * 上报埋点并跳转云手机
     */
    private fun join(
        activity: FragmentActivity,
        fm: FragmentManager,
        phoneId: String,
        phoneSupplier: Int,
        phoneName: String,
        pageCode: String,
        remoteUid: Int?,
        isQuickly: Boolean,
        playType: Int,
        accessHost: String,
        accessPort: Int,
        vencType: Int,
        timeRemaining: Long,
        os: String,
        useType: Int,
        phoneInfoId: String,
        cloudDeviceList: List<CloudDeviceVo>?,
        isJumpFinally: () -> Unit = {}
    ) {
        // Only page C01 reports a bury point before the jump.
        if (pageCode == "C01") {
            BuryPointUtils.reportBuryPoint(this, "C01", "C0121")
        }
        // isJumpFinally is invoked before the routing call, so callers can close dialogs or reset
        // state before the new screen is launched.
        isJumpFinally()
        RouterHelper.VM.jump2CloudDevice(
            activity,
            phoneId,
            phoneSupplier,
            phoneName,
            isQuickly,
            playType,
            accessHost,
            accessPort,
            vencType,
            timeRemaining,
            os,
            useType,
            phoneInfoId,
            cloudDeviceList
        )
    }

}
