/*
 * Extension on LoginRepository that runs a phone login inside runInIO. It caches the returned user
 * info, sends a report that depends on isLogin, and converts the raw result into a
 * RequestLoadState.
 */
package com.zx.box.login.repo

import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.util.ZXReportUtil
import com.zx.box.log.BLog
import com.zx.box.login.cache.UserInfoManager
import com.zx.net.RequestLoadState

suspend fun LoginRepository.phoneLoginInlined(
    phone: String,
    verifyCode: String,
    operatorToken: String,
    loginType: Int
): RequestLoadState<UserInfoVo?> = runInIO {
    loginRemoteSource.phoneLogin(phone, verifyCode, operatorToken, loginType).let {
        val userInfo = it.data
        BLog.e(" --->. userInfo: $userInfo")
        UserInfoManager.instance.cacheUserInfo(userInfo)

        // 根据登录状态上报
        when (userInfo?.isLogin) {
            0 -> ZXReportUtil.report { event -> event.loginType = loginType }

            1 -> ZXReportUtil.report { event -> event.userInfo = userInfo }
            else -> {
            }
        }
        convertResultVo2RequestState(it)
    }
}
