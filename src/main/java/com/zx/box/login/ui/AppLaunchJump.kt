package com.zx.box.login.ui

import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.RouterHelper
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * A pinned cloud-phone shortcut: opens the main screen with the phone to enter.
 */
internal suspend fun autoJumpToCp(phoneId: String?) {
    RouterHelper.Main.jump2Main(autoJumpToCP = true, phoneId = phoneId)
}

/**
 * A splash banner tapped before the backend init has answered: waits for it (5 s at most), then
 * opens the banner's link.
 */
internal suspend fun bannerAdvertJump(activity: AppLaunchActivity, banner: AdvertBannerVo) {
    var waited = 0
    while (!ServerConfig.isInit.get() && waited < 5000) {
        delay(100)
        waited += 100
    }
    withContext(Dispatchers.Main) { JumpLinkUtils.jump(activity, JumpLinkVo(banner)) }
}
