/*
 * Handles the app step of a virtual machine handler chain. It checks whether the app's package is
 * installed in the VM for its romId, then either launches it after a three-second pause or
 * installs its APK. Later results arrive through eventCallback, which reports a matching launch
 * and moves on with next(). It also retries failed installs up to MAX_TIMES and then forwards
 * every event to the next handler. The vmAppVo and callback it reads are inherited properties.
 */
package com.zx.box.vm.local.vmos.sdk

import android.os.Bundle
import com.vmos.model.Result
import com.vmos.sdk.VMOS
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.VmAppVo
import kotlinx.coroutines.delay

class AppHandler(next: BaseVmHandler?) : BaseVmHandler(next) {
    /**
     * This counts install retries across failure events and is compared against MAX_TIMES.
     */
    var retryTimes = 0
    override fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        super.handle(vmAppVo, callback)
        // A null result, returned when no engine client is found, is handled like not installed
        // and leads to an install.
        if (isAppInstalled(vmAppVo) == true) {
            scope {
                delay(3 * 1000)
                callback?.onAppStart(vmAppVo)
                launchApp2(vmAppVo)
            }
        } else {
            doInstall(vmAppVo)
        }
    }

    private fun doInstall(vmAppVo: VmAppVo) {
        // A null or unsuccessful install result fires no callback here.
        scopeIo {
            callback?.onAppStartInstall(vmAppVo)
            installPackage(vmAppVo)
                ?.takeIf { it.isSucceed }
                ?.let {
                    callback?.onAppInstallSuccess(vmAppVo)
                }
        }
    }

    private fun installPackage(vmAppVo: VmAppVo): Result? {
        return VMOS.get()
            .findOrConnectEngineClient(vmAppVo.romId)
            ?.installPackageByApkPathForResult(vmAppVo.apkPath)
    }

    private fun isAppInstalled(vmAppVo: VmAppVo): Boolean? {
        val result = VMOS.get()
            .findOrConnectEngineClient(vmAppVo.romId)?.isPackageInstalled(
                vmAppVo.packageName
            )
        BLog.d("是否已安装：romId:${vmAppVo.romId} ${vmAppVo.name} ${vmAppVo.packageName} result:$result")
        return result
    }

    private fun launchApp2(vmAppVo: VmAppVo) {
        VMOS.get().findOrConnectEngineClient(vmAppVo.romId)
            .launchApp(vmAppVo.packageName)
    }

    override fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle) {
        when (type) {
            // Only a report whose package_name matches the current app counts; any other package
            // is just forwarded.
            1011 -> {
                val packageName = extras.getString("package_name")
                if (packageName == vmAppVo?.packageName) {
                    vmAppVo?.let {
                        callback?.onAppStartSuccess(it)
                        next()
                    }
                }
            }

            1018 -> {
                if (state == -1) {
                    BLog.e("应用安装失败[${vmId}] $state retry:$retryTimes")
                    // With MAX_TIMES at 5, failures seen at retryTimes 0 to 4 each trigger a
                    // reinstall, so the sixth failure reports onAppInstallFailure.
                    if (retryTimes < MAX_TIMES) {
                        retryTimes += 1
                        vmAppVo?.apply {
                            doInstall(this)
                        }
                    } else {
                        vmAppVo?.apply {
                            callback?.onAppInstallFailure(this)
                        }
                    }
                }
            }
        }
        // This runs for every event type, so each later handler in the chain also sees the event.
        next?.eventCallback(vmId, type, state, extras)
    }

    companion object {
        const val MAX_TIMES = 5
    }

}
