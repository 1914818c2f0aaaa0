package com.zx.box.vm.local.viewmodel

import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.vmos.sdk.VMOS
import com.zx.box.bus.api.BoxBus
import com.zx.box.db.AppDatabase
import com.zx.box.vm.local.model.VMProgressVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_BOOTING
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_BUILD_VM
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_BUILD_VM_SUCCESS
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_ERROR
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_INSTALLING_APP
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_INSTALL_APP_SUCCESS
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_LOADING_ROM
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_VM_UPGRADE
import com.zx.box.vm.local.vmos.sdk.VmEventCallback

/**
 * Turns the local-VM chain's events into the app's loading state: the VmAppVo shown in the grid,
 * its row in the app list, and the VM events on the bus.
 */
class LocalVmCustomEventCallback : VmEventCallback {

    private val bus get() = BoxBus.get().of(BoxBusVmEventISubject::class.java)

    private fun progress(app: VmAppVo, state: Int, progress: Int) {
        app.updateProgressState(progress, state)
        bus.VM_PROGRESS_EVENT().post(VMProgressVo(app.romId, state, progress))
    }

    private fun saveState(app: VmAppVo, state: Int) {
        val appId = app.appId ?: return
        scopeIo {
            val dao = AppDatabase.getInstance(AppCore.context()).vmDao()
            dao.updateAppState(appId, state)
            if (state == PROGRESS_INSTALL_APP_SUCCESS) {
                dao.updateBuildingState(appId, 1)
            }
        }
    }

    override fun onLoadRomSuccess() {
    }

    override fun onLoadRomProgress(app: VmAppVo, progress: Int) = progress(app, PROGRESS_LOADING_ROM, progress)

    override fun onLoadRomError(code: Int?, msg: String?) {
        bus.VM_TIPS_EVENT().post(msg ?: "")
    }

    override fun onRomUpgradeStart(app: VmAppVo) = progress(app, PROGRESS_VM_UPGRADE, 0)

    override fun onRomUpgradeProgress(app: VmAppVo, progress: Int) = progress(app, PROGRESS_VM_UPGRADE, progress)

    override fun onRomUpgradeSuccess(app: VmAppVo) = progress(app, PROGRESS_BUILD_VM_SUCCESS, 0)

    override fun onVmCreateProgress(app: VmAppVo, progress: Int) = progress(app, PROGRESS_BUILD_VM, progress)

    override fun onVmCreateSuccess(app: VmAppVo) = progress(app, PROGRESS_BUILD_VM_SUCCESS, 0)

    override fun onVmAlreadyCreating() {
    }

    override fun onVmMaxLimit() {
    }

    override fun onTargetApkUnExist(app: VmAppVo) {
        saveState(app, PROGRESS_ERROR)
        progress(app, PROGRESS_ERROR, 0)
    }

    override fun onVmStarting(app: VmAppVo, isForBuildVm: Boolean) = progress(app, PROGRESS_BOOTING, 0)

    override fun onVmStartSuccess(app: VmAppVo) {
        app.setBoot(true)
    }

    /** The app is started once it is in the VM; its start event ends the build (onAppStartSuccess). */
    override fun onAppInstallSuccess(app: VmAppVo) {
        progress(app, PROGRESS_INSTALLING_APP, 100)
        VMOS.get().findOrConnectEngineClient(app.romId).launchApp(app.packageName)
    }

    override fun onAppInstallFailure(app: VmAppVo) {
        saveState(app, PROGRESS_ERROR)
        progress(app, PROGRESS_ERROR, 0)
    }

    override fun onAppStartInstall(app: VmAppVo) = progress(app, PROGRESS_INSTALLING_APP, 0)

    override fun onAppStart(app: VmAppVo) {
    }

    override fun onVmBootFailAfterInstall(app: VmAppVo) {
        bus.VM_BOOT_FAIL_EVENT().post(app.romId)
    }

    override fun onAppStartSuccess(app: VmAppVo) {
        saveState(app, PROGRESS_INSTALL_APP_SUCCESS)
        progress(app, PROGRESS_INSTALL_APP_SUCCESS, 100)
    }
}
