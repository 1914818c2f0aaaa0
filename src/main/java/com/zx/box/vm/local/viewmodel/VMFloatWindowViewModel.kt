/*
 * Forwards each float-window and display control for a VM, identified by romId, straight to the
 * shared BoxVmClient instance. It keeps no state and adds no checks, so the rules on call order
 * and on valid romId values are BoxVmClient's own.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.net.base.BaseViewModel

class VMFloatWindowViewModel : BaseViewModel() {

    /**
     * Callers that omit isForBoot pass false through.
     */
    fun addFloatWindow(romId: Int, isForBoot: Boolean = false) {
        BoxVmClient.instance.addFloatWindow(romId, isForBoot)
    }

    fun removeFloatWindow(romId: Int) {
        BoxVmClient.instance.removeVmFloatWindow(romId)
    }

    fun showVmSurface(romId: Int) {
        BoxVmClient.instance.showVmSurface(romId)
    }

    fun removeFloatCacheData(romId: Int) {
        BoxVmClient.instance.removeVmFloatCacheData(romId)
    }

    fun setWindowMode(romId: Int, isWindow: Boolean) {
        BoxVmClient.instance.setWindowMode(romId, isWindow)
    }

    fun setFullscreenMode(romId: Int, fullscreen: Boolean) {
        BoxVmClient.instance.setFullscreenMode(romId, fullscreen)
    }

    fun setMute(romId: Int, isMute: Boolean) {
        BoxVmClient.instance.setMute(romId, isMute)
    }

    fun dispatchKeyEvent(romId: Int, key: Int) {
        BoxVmClient.instance.dispatchKeyEvent(romId, key)
    }

    fun setNavBarVisible(romId: Int, visible: Boolean) {
        BoxVmClient.instance.setNavBarVisible(romId, visible)
    }

    /**
     * Returns the client's nullable result unchanged, so callers must handle null.
     */
    fun getRotate(romId: Int): Int? {
        return BoxVmClient.instance.getRotate(romId)
    }
}
