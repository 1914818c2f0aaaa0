package com.zx.box.common.burypoint

import com.zx.box.log.BLog

/**
 * The timer of the bury-point reports: each check notes when the app was last in front.
 */
object BuryPointTimerBroad {

    var lastCheckTime = 0L
        private set

    fun checkTimerTask() {
        lastCheckTime = System.currentTimeMillis()
        BLog.d("bury point timer checked")
    }
}
