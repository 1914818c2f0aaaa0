/*
 * Starts a VMOS virtual machine for a VmAppVo, or creates one first, based on the status that the
 * SDK reports for its romId. handle checks the status in order. Status 2 reports
 * onVmAlreadyCreating and stops. Status 4 or 5 does nothing. Any other status except 1 starts the
 * VM on an IO coroutine. Status 1 needs the apk file, creates the VM info and then starts the VM
 * flagged as following an install. startVm builds the config, reports through callback and calls
 * next() only after a successful start.
 */
package com.zx.box.vm.local.vmos.sdk

import android.os.Build
import android.os.Bundle
import android.util.Size
import com.vmos.core.utils.ScreenUtil
import com.vmos.model.PreinstallConfig
import com.vmos.model.VMOSEnvInfo
import com.vmos.model.VMOSInfo
import com.vmos.model.VMOSPropertyInfo
import com.vmos.model.VmConfig
import com.vmos.sdk.VMOS
import com.vmos.sdk.VMOSEngineClient
import com.vmos.utils.FileUtils
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.util.PluginUtil
import com.zx.box.vm.util.VmScreenSizeUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope

class VmHandler(next: BaseVmHandler?) : BaseVmHandler(next) {

    /**
     * Two-digit lowercase hex used for the directory name built from romId, e.g. romId 10 gives
     * ot0a.
     */
    private val dirFormat = "%02x"

    fun startVm(vmAppVo: VmAppVo, isFromInstall: Boolean = false) {
        val client = VMOS.get().findOrCreateEngineClient(vmAppVo.romId)
        client?.let {
            callback?.onVmStarting(vmAppVo)
            // The start is given a 45000 ms timeout.
            val vmConfig = VmConfig.Builder().setStartTimeout(45000)
            val propertyInfo = VMOSPropertyInfo().also {
                it.isEnableLogcat = false
                it.isDebugRomex = false
                it.isHideStatusBar = true
                it.isEnableCameraPenetrate = false
                it.isEnableNavigationBar = false
                it.isEnableSensorPenetrate = false
                it.isEnableClipboardPenetrate = true
                it.isEnableCallbackActivityOnResume = true
                // Launcher3 is preinstalled as a system app only when the launcher version stored
                // for this rom is below 110003.
                if (VMMMKVUtil.getVMLauncherVersion(vmAppVo.romId) < 110003) {
                    BLog.d("执行预装应用:${vmAppVo.romId}")
                    it.preinstallConfig =
                        arrayListOf(createPreinstallConfig("Launcher3", "Launcher3.apk"))
                }
            }
            vmConfig.setPropertyInfo(propertyInfo)
            // The display size comes from VmScreenSizeUtils, not from getPortraitSize in this
            // class.
            val screenSize = VmScreenSizeUtils.getPortraitSize()
            val vEnvInfo = VMOSEnvInfo()
            vEnvInfo.brand = Build.BRAND
            vEnvInfo.displayHeight = screenSize.height
            vEnvInfo.displayWidth = screenSize.width
            vmConfig.setEnvInfo(vEnvInfo)
            // startForResult returns the outcome to this thread, which is an IO coroutine both
            // when handle starts the VM and when install starts it.
            val result = client.startForResult(vmConfig.build())
            if (result?.isSucceed == true) {
                callback?.onVmStartSuccess(vmAppVo)
                next()
            } else {
                // A null result reports nothing; a failed result reports onVmBootFailAfterInstall
                // only when the start follows VM creation.
                if (result != null && isFromInstall)
                    callback?.onVmBootFailAfterInstall(vmAppVo)
            }
        }
    }

    private fun connectEngine(vmId: Int) {
        val client = VMOS.get().findOrCreateEngineClient(vmId)
        client?.connectEngine()
    }

    private fun createVmInfo(vmId: Int): VMOSInfo? {
        // Reports an analytics point, then asks VMOS to find or create the VM; a null return makes
        // handle skip the install path.
        BuryPointUtils.reportBuryPoint(this, "C01", "C0106")
        return VMOS.get().findOrCreateVMOS(vmId)
    }

    private fun createPreinstallConfig(appDir: String, apkName: String): PreinstallConfig {
        // The asset with the same name is copied into the cache directory on each call and then
        // registered as a system app under appDir.
        val apk = File(LocalPathUtil.getCacheDir(), apkName)
        FileUtils.copyInputStreamToFile(
            AppCore.context().assets.open(apk.name),
            apk
            )
        return PreinstallConfig.createSystemApp(apk.absolutePath, appDir, apkName)
    }

    private fun install(vmAppVo: VmAppVo) {
        scopeIo {
            installInBackground(vmAppVo, this)
        }
    }

    /**
     * The VM was just created: it is started for the install that follows.
     */
    private fun installInBackground(vmAppVo: VmAppVo, scope: CoroutineScope) {
        // Passes true, so a failed boot is reported as onVmBootFailAfterInstall.
        startVm(vmAppVo, true)
    }

    fun installGameCenterPlugin(romId: Int) {
        // Does nothing without a plugin apk path; otherwise copies it to data/app/plugin.apk in
        // the rom's directory under osimg/r, e.g. romId 3 uses ot03, ignoring all three copy
        // callbacks.
        val pluginApkPath = PluginUtil.getPluginApkPath() ?: return
        val ftPath = AppCore.context().filesDir.parentFile?.absolutePath + "/osimg/r/" +
                String.format("ot$dirFormat", romId) + "/data/app/plugin.apk"
        com.zx.box.common.util.FileUtils.copyFile(
            pluginApkPath,
            ftPath,
            {},
            {},
            {}
        )
    }

    private fun hasApkFile(): Boolean {
        // Checks the apk path held in the vmAppVo field rather than one passed in.
        return File(vmAppVo?.apkPath).exists()
    }

    private fun isVmRunning(vmId: Int): Boolean {
        return VMOS.get().getVmStatus(vmId) == 2
    }

    private fun isVmNotCreating(vmId: Int) = VMOS.get().getVmStatus(vmId) != 1

    private fun isVmStoppedOrError(vmId: Int) = VMOS.get().getVmStatus(vmId) == 5
                || VMOS.get().getVmStatus(vmId) == 4

    /**
     * Returns false on every call, so handle never reports onVmMaxLimit.
     */
    private fun isVmLimitReached(): Boolean {
        return false
    }

    override fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle) {
        // Adds no handling of its own and only forwards each event down the chain.
        next?.eventCallback(vmId, type, state, extras)
    }

    /**
     * Orders the real screen dimensions so that width is the shorter side, e.g. 2400x1080 becomes
     * 1080x2400.
     */
    fun getPortraitSize(): Size {
        val screenRealSize = ScreenUtil.getScreenRealSize(AppCore.context())
        return Size(
            minOf(screenRealSize.width, screenRealSize.height),
            maxOf(screenRealSize.width, screenRealSize.height)
        )
    }

    override fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        super.handle(vmAppVo, callback)
        if (isVmRunning(vmAppVo.romId)) {
            callback?.onVmAlreadyCreating()
            return
        }
        if (isVmNotCreating(vmAppVo.romId)) {
            if (!isVmStoppedOrError(vmAppVo.romId)) {
                if (isVmLimitReached()) {
                    callback?.onVmMaxLimit()
                } else {
                    scopeIo {
                        startVm(vmAppVo)
                    }
                }
            }
        } else {
            if (hasApkFile()) {
                // The loading state is reset to 0 before the VM is created.
                vmAppVo.updateLoadingState(0)
                createVmInfo(vmAppVo.romId)?.let {
                    install(vmAppVo)
                }
            } else {
                callback?.onTargetApkUnExist(vmAppVo)
            }
        }
    }
}
