package com.zx.box.common.burypoint

import com.zx.box.log.BLog

/**
 * The timer of the bury-point reports (an analytics service, not rebuilt): a check is only logged.
 */
object BuryPointTimerBroad {

    fun checkTimerTask() {
        BLog.d("bury point timer checked")
    }
}
