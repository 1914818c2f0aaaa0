/*
 * Keeps one shared, mutable list of play-type upgrade configs for the whole process.
 */
package com.zx.box.vm.cloud

import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig

object CloudPhoneCore {
    /**
     * PlayType 升级配置列表
     */
    var playTypeUpgradeConfigs: MutableList<PlayTypeUpgradeConfig> = mutableListOf()
        set(value) {
            // Copy first so that assigning the list to itself does not empty it.
            val items = value.toList()
            field.clear()
            field.addAll(items)
        }

}
