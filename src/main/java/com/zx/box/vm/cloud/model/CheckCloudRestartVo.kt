package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * The restart queue of a phone: restartNum restarts wait. isInitData is set by the caller.
 */
@Keep
class CheckCloudRestartVo {
    var restartNum: Int = 0
    var isRestart: Boolean = false
    var isInitData: Boolean = false
}
