package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class CloudStateListVo(
    val phoneId: String,
    val isFullScreen: Int,
    val netState: Int,
    val navigateState: Int,
    val rootState: Int
)
