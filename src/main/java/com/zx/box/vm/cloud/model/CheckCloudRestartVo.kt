package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * The restart queue of a phone: count is how many wait before it. isRestart and isInitData are
 * set by the caller, not the server.
 */
@Keep
class CheckCloudRestartVo {
    var count: Int = 0
    var inQueue: Int = 0
    var isRestart: Boolean = false
    var isInitData: Boolean = false
}
