package com.zx.box.mine.util

import cn.jpush.android.api.JPushInterface
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.zx.jpush.impl.PushRepository
import com.zx.net.ext.launchResult4

object UserUtil {

    /**
     * pushRepository
     * 懒加载，只有用到的时候加载
     */
    private val pushRepository: PushRepository by lazy { PushRepository() }

    /**
     * 解绑极光
     * 这里首先需要获取 registrationID 进行解绑
     */
    private fun accountUnBindJPush(isGoMain: Boolean, block: (Boolean) -> Unit) {
        // Unbinding needs the push registration ID for this device.
        val registrationID = JPushInterface.getRegistrationID(AppCore.getAppContext())
        BLog.d("accountUnBindJPush >>> registrationId = $registrationID")
        // Without an ID, block(false) runs and the user is still logged out locally.
        if (registrationID.isNullOrEmpty()) {
            block(false)
            clearLocalLogin(isGoMain)
        } else {
            launchResult4({
                pushRepository.unbindJPushRequest(
                        registrationID
                )
            }, {
                block(false)
                clearLocalLogin(isGoMain)
            }) {
                // launchResult4 hands over a success's data only; an error answer already ran
                // block(false) above.
                // Caller gets true before the cache is cleared and the event posted.
                block(true)
                clearLocalLogin(isGoMain)
            }
        }
    }

    private fun clearLocalLogin(isGoMain: Boolean) {
        // 清理用户信息
        CacheManager.getUserInfoCache().clearUserInfo()
        // 发布退出登录事件
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .LOGOUT_EVENT().post(true)
        if (isGoMain) {
            RouterHelper.Main.jump2Main(0)
        }
    }

    /**
     * 用户退出登录
     */
    fun logout(isGoMain: Boolean = true, block: (Boolean) -> Unit = {}) {
        // The stored phone is cleared first, whatever the unbind result.
        MMKVUtils.setString("mine_phone", null)
        accountUnBindJPush(isGoMain, block)
    }
}
