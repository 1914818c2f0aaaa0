/*
 * Holds one upgrade option's type code plus an optional price, demo video link and name.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class PlayTypeUpgradeConfig(
    val type: Int,
    // 显示价格
    val presentPrice: Double?,
    // 演示视频
    val videoUrl: String?,
    // 升级名称
    val playTypeName: String?
)
