package com.zx.box.vm.cloud.model

enum class AvailableStatus {
    Available,
    Unavailable
}
