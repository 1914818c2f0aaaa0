package com.zx.box.common.util

import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.log.BLog

/**
 * The app's analytics events (a login of a new or a returning user). Analytics is an outside
 * service that is not rebuilt here: the event is only logged.
 */
object ZXReportUtil {

    class ReportEvent {
        var loginType: Int? = null
        var userInfo: UserInfoVo? = null
    }

    fun report(block: (ReportEvent) -> Unit) {
        val event = ReportEvent()
        block(event)
        BLog.d("report loginType=${event.loginType} user=${event.userInfo?.id}")
    }
}
