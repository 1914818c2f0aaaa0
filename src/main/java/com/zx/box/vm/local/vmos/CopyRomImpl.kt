package com.zx.box.vm.local.vmos

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.service.CopyRomService
import com.zx.box.vm.local.vmos.sdk.RomHandler

/**
 * Puts the bundled VM rom in place ahead of the first VM (called while the app upgrades).
 */
@Route(path = "/vm_module/service/copy_rom")
class CopyRomImpl : CopyRomService {

    override fun init(context: Context?) {
    }

    override fun tryToCopyRom(complete: () -> Unit) {
        scopeIo {
            RomHandler(null).copyRomIfNeeded()
            scope { complete() }
        }
    }
}
