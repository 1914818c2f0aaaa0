package com.zx.box.common.api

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
}
