package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
class DefaultTabVo {
    var defaultTab: Int = 0
}
