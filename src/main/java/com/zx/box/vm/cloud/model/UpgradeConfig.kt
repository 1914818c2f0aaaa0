/*
 * Wraps the list of play-type upgrade options that getPlayTypeUpgradeConfig returns.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class UpgradeConfig(
    val upgradeConfig: List<PlayTypeUpgradeConfig>
)
