package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The vm module's rom copy, reached through its route.
 */
interface CopyRomService : IProvider {
    fun tryToCopyRom(complete: () -> Unit = {})
}
