package com.zx.box.vm.local.vmos.sdk

import android.content.Intent
import android.os.Bundle
import com.vmos.sdk.VMOS
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.db.AppDatabase
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.service.FloatWindowService
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.ConcurrentHashMap

/**
 * Drives the local VMs on the VMOS engine: builds the handler chain for a VM, passes the engine's
 * events down it, and forwards key, sound and window calls to the VM's engine client.
 */
class BoxVmClient private constructor() {

    companion object {
        @get:JvmName("instance")
        val instance: BoxVmClient by lazy { BoxVmClient() }

        @JvmStatic
        fun getInstance(): BoxVmClient = instance
    }

    /** Receives the chain's progress; set by the local-VM view model. */
    var customEventCallback: VmEventCallback? = null

    /** The chain that is working on each VM (rom id). */
    private val chains = ConcurrentHashMap<Int, BaseVmHandler>()

    private val windowMode = ConcurrentHashMap<Int, Boolean>()
    private val fullscreenMode = ConcurrentHashMap<Int, Boolean>()

    private val eventListener = VMOS.EventListener { vmId, type, state, extras ->
        chains[vmId]?.eventCallback(vmId, type, state, extras ?: Bundle())
    }

    fun init() {
        VMOS.get().setEventListener(eventListener)
    }

    fun unRegisterCallback() {
        customEventCallback = null
        VMOS.get().setEventListener(null)
    }

    /**
     * Builds a new VM for the app: rom, VM start, helper app, then the app itself.
     */
    fun addVm(app: VmAppVo) {
        val chain = RomHandler(VmHandler(SymbolHandler(AppHandler(null))))
        chains[app.romId] = chain
        chain.handle(app, customEventCallback)
    }

    /**
     * Starts an existing VM and launches its app.
     */
    fun start(app: VmAppVo) {
        val chain = VmHandler(SymbolHandler(AppHandler(null)))
        chains[app.romId] = chain
        chain.handle(app, customEventCallback)
    }

    fun connect(romId: Int) {
        VMOS.get().findOrConnectEngineClient(romId).connectEngine()
    }

    fun shutDown(app: VmAppVo) {
        chains.remove(app.romId)
        VMOS.get().findOrConnectEngineClient(app.romId).stop()
        app.setBoot(false)
    }

    fun isVMRunning(romId: Int): Boolean = VMOS.get().getVmStatus(romId) == VMOS.STATUS_RUNNING

    /** Started, but the chain has not yet launched the app. */
    fun isVMBooting(romId: Int): Boolean {
        val status = VMOS.get().getVmStatus(romId)
        return status == VMOS.STATUS_STARTING || (status == VMOS.STATUS_RUNNING && chains.containsKey(romId) && !isAppLaunched(romId))
    }

    fun isVMExist(romId: Int): Boolean = VMOS.get().getVmStatus(romId) != VMOS.STATUS_NONE

    fun hasRunning(romId: Int): Boolean = isVMRunning(romId) || isVMBooting(romId)

    fun currRunningVmCount(): Int =
        chains.keys.count { VMOS.get().getVmStatus(it) == VMOS.STATUS_RUNNING }

    private fun isAppLaunched(romId: Int): Boolean {
        val app = chains[romId]?.vmAppVo ?: return false
        return VMOS.get().findOrConnectEngineClient(romId).foregroundPackage == app.packageName
    }

    /**
     * Stops the VM, drops its engine data and its row in the app list.
     */
    fun removeVmApp(vmAppVo: VmAppVo) {
        chains.remove(vmAppVo.romId)
        VMOS.get().removeVm(vmAppVo.romId)
        removeVmFloatCacheData(vmAppVo.romId)
        vmAppVo.appId?.let { appId -> scope(this, Dispatchers.IO) { AppDatabase.getInstance(AppCore.context()).vmDao().deleteApp(appId) } }
    }

    fun dispatchKeyEvent(romId: Int, keyCode: Int) {
        VMOS.get().findOrConnectEngineClient(romId).sendKeyEvent(keyCode)
    }

    fun setMute(romId: Int, isMute: Boolean) {
        VMOS.get().findOrConnectEngineClient(romId).setMute(isMute)
    }

    fun setNavBarVisible(romId: Int, visible: Boolean) {
        VMOS.get().findOrConnectEngineClient(romId).setNavigationBarVisible(visible)
    }

    fun getRotate(romId: Int): Int = VMOS.get().findOrConnectEngineClient(romId).rotation

    fun setWindowMode(romId: Int, isWindow: Boolean) {
        windowMode[romId] = isWindow
    }

    fun isWindowMode(romId: Int): Boolean = windowMode[romId] == true

    fun setFullscreenMode(romId: Int, fullscreen: Boolean) {
        fullscreenMode[romId] = fullscreen
    }

    fun isFullscreenMode(romId: Int): Boolean = fullscreenMode[romId] == true

    /** Shows the VM in the overlay window of FloatWindowService. */
    fun addFloatWindow(romId: Int, isForBoot: Boolean = false) {
        val app = chains[romId]?.vmAppVo
        val intent = Intent(AppCore.context(), FloatWindowService::class.java)
            .setAction(FloatWindowService.ACTION_ADD)
            .putExtra(FloatWindowService.EXTRA_ROM_ID, romId)
            .putExtra(FloatWindowService.EXTRA_FOR_BOOT, isForBoot)
        if (app != null) intent.putExtra(FloatWindowService.EXTRA_APP, app)
        AppCore.context().startService(intent)
    }

    fun removeVmFloatWindow(romId: Int) {
        FloatWindowService.instance?.removeWindow(romId)
    }

    fun removeVmFloatCacheData(romId: Int) {
        FloatWindowService.instance?.removeCache(romId)
    }

    fun showVmSurface(romId: Int) {
        FloatWindowService.instance?.showSurface(romId)
    }
}
