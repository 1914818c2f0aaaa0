package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
class CloudRestartVo {
    var phoneId: String? = null
    var restartNum: Int = 0
}
