package com.zx.box.vm.local.vmos.sdk

import android.os.Bundle
import com.zx.box.vm.local.model.VmAppVo

/**
 * One step of the local-VM chain (rom, VM, helper app, user app). handle keeps the app and the
 * callback; next() hands both to the following step.
 */
abstract class BaseVmHandler(val next: BaseVmHandler?) {

    var callback: VmEventCallback? = null

    var vmAppVo: VmAppVo? = null

    open fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        this.vmAppVo = vmAppVo
        this.callback = callback
    }

    /**
     * An engine event of the VM; each step passes it on down the chain.
     */
    abstract fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle)

    fun next() {
        val app = vmAppVo ?: return
        next?.handle(app, callback)
    }
}
