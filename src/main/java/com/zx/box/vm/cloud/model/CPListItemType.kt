package com.zx.box.vm.cloud.model

enum class CPListItemType(val type: Int) {
    CLOUD_PHONE(1),
    BUY(2)
}
