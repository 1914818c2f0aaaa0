/*
 * Wraps a nullable setting config in a one-item list of 1/0 flags. A null config gives an empty
 * phone id and full screen 1.
 */
package com.zx.box.vm.cloud.model

import com.zx.box.vm.cloud.vm.CpConfigManager

//将CpSettingConfig转换为CloudStateListVo
fun convertConfig(config: CpConfigManager.CpSettingConfig?): ArrayList<CloudStateListVo> {
    val list = ArrayList<CloudStateListVo>()

    // Full screen is inverted: true maps to 0, and false or null map to 1.
    val isFullScreen = if(config?.isFullScreen == true) 0 else 1
    val netState = if(config?.netState == true) 1 else 0
    val navigateState = if(config?.navigateState == true) 1 else 0
    val rootState = if(config?.rootState == true) 1 else 0
    list.add(
        CloudStateListVo(
            config?.phoneId?: "",isFullScreen,netState,navigateState,rootState
        )
    )
    return list
}
