package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/** Copies the local VM's ROM into place (route /vm_module/service/copy_rom); complete runs when it is done. */
interface CopyRomService : IProvider {
    fun tryToCopyRom(complete: () -> Unit)
}
