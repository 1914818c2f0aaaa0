package com.zx.box.vm.cloud.model

import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.local.model.PackageInfoVo

/**
 * The app picked for upload, the phones it goes to and the tab it was picked from.
 */
data class ChooseAppResultVo(
    val devices: List<CloudDeviceVo>?,
    val packageInfoVo: PackageInfoVo?,
    val tabIndex: Int
)
