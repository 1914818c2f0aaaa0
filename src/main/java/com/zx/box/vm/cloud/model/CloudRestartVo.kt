package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
class CloudRestartVo {
    var phoneId: String? = null
    var status: Int = 0
}
