/*
 * Receives progress and outcome reports for ROM loading, ROM upgrade, VM creation and start, and
 * app install and start inside the VM; the handlers call it through their callback field, for
 * example on asset copy progress and VM start success.
 */
package com.zx.box.vm.local.vmos.sdk

import com.zx.box.vm.local.model.VmAppVo

interface VmEventCallback {

    fun onLoadRomSuccess()

    fun onLoadRomProgress(app: VmAppVo, progress: Int)

    fun onLoadRomError(code: Int?, msg: String?)

    fun onRomUpgradeStart(app: VmAppVo)

    fun onRomUpgradeProgress(app: VmAppVo, progress: Int)

    fun onRomUpgradeSuccess(app: VmAppVo)

    fun onVmCreateProgress(app: VmAppVo, progress: Int)

    fun onVmCreateSuccess(app: VmAppVo)

    fun onVmAlreadyCreating()

    fun onVmMaxLimit()

    fun onTargetApkUnExist(app: VmAppVo)

    /**
     * isForBuildVm defaults to true, and VmHandler.startVm calls this without it.
     */
    fun onVmStarting(app: VmAppVo, isForBuildVm: Boolean = true)

    fun onVmStartSuccess(app: VmAppVo)

    fun onAppInstallSuccess(app: VmAppVo)

    fun onAppInstallFailure(app: VmAppVo)

    fun onAppStartInstall(app: VmAppVo)

    fun onAppStart(app: VmAppVo)

    fun onVmBootFailAfterInstall(app: VmAppVo)

    fun onAppStartSuccess(app: VmAppVo)
}
