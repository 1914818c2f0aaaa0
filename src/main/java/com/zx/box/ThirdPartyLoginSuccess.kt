/*
 * Shows a short login-success toast, then posts true on the common third-party login event.
 */
package com.zx.box

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.toast.ToastUtil
import com.zx.fs.R

suspend fun thirdPartyLoginSuccess() {
    ToastUtil.toastWithShortTime(resId = R.string.login_success)
    //通知登录成功
    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT().post(true)
}
