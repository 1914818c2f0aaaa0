package com.zx.box.vm.local.model

/** A VM was shut down (romId), or the app is ending (isAppTerminate). */
data class VMShutDownVo(
    var romId: Int = 0,
    var isAppTerminate: Boolean = false
)

/** Progress of building or starting a VM. */
data class VMProgressVo(
    var romId: Int = 0,
    var state: Int = 0,
    var progress: Int = 0
)

/** The VM screen turned. */
data class RotateVo(
    var romId: Int = 0,
    var rotate: Int = 0
)

/** The VM is shown in a window (isWindow) or full screen. */
data class VmModeVo(
    var romId: Int = 0,
    var isWindow: Boolean = false
)

/** The local-VM privilege goods. */
data class VmGoodsVo(
    var id: Long = 0,
    var name: String? = null,
    var price: String? = null
)

/** Where to download the VM rom, and its SHA-1. */
data class VmRomVo(
    var url: String? = null,
    var sha1: String = ""
)
