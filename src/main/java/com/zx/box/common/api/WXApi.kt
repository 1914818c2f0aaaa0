package com.zx.box.common.api

import android.app.Activity
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.toast.ToastUtil

/**
 * The app's side of WeChat (its open SDK and sign-in service). WeChat's sign-in service can't be
 * reached from here: no code exchange succeeds.
 */
object WXApi {

    private const val WX_PACKAGE = "com.tencent.mm"

    /**
     * Exchanges the code of a WeChat login for the user's openid/unionid, which a successful
     * exchange posts as THIRD_PARTY_LOGIN_EVENT; [onFailure] runs when the exchange fails.
     */
    fun getAccessToken(code: String, onFailure: () -> Unit) {
        onFailure()
    }

    /** Asks WeChat for a login; its answer comes back as COMMON_LOGIN_WX with the code. */
    fun loginWX() {
        if (AppCore.context().packageManager.getLaunchIntentForPackage(WX_PACKAGE) == null) {
            ToastUtil.toastWithShortTime(resId = R.string.common_string_installed_wx_tips)
        }
    }

    /** Opens the customer-service chat (the default customer-service page in WeChat). */
    fun openWxServiceChat(activity: Activity, onOpen: (() -> Unit)? = null) {
        JumpUtils.openWxKeFu(null)
        onOpen?.invoke()
    }
}
