package com.zx.box.vm.cloud.model

import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A cell of the cloud-phone grid: a phone or the "buy" cell.
 */
abstract class BaseCloudDeviceGridVo : MultiItemEntity {

    override var itemType: Int = CPListItemType.CLOUD_PHONE.type

    open var os: String = ""

    open var publicIp: String = ""

    // 新人特价标记，只在购买格子上显示
    val hasNewerSpecialPrice = ObservableBoolean(false)
}
