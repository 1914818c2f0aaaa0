package com.zx.box.common.util

/**
 * Where the launch screen goes next: the main screen.
 */
object ChannelUtils {
    fun gotoMain() {
        RouterHelper.Main.jump2Main()
    }
}
