package com.zx.box.common.api

import android.content.Context
import android.content.Intent

/**
 * The app's side of WeChat (its open SDK and sign-in service). WeChat's sign-in service can't be
 * reached from here: no code exchange succeeds.
 */
object WXApi {

    /**
     * Exchanges the code of a WeChat login for the user's openid/unionid, which a successful
     * exchange posts as THIRD_PARTY_LOGIN_EVENT; [onFailure] runs when the exchange fails.
     */
    fun getAccessToken(code: String, onFailure: () -> Unit) {
        onFailure()
    }

    /** Opens WeChat when it is installed; nothing happens otherwise. */
    fun launchWx(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm") ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
