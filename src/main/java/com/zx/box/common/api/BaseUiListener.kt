package com.zx.box.common.api

import com.box.module_event.BoxBusBaseEventISubject
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.zx.box.base.event.ThirdPartyLogin
import com.zx.box.bus.api.BoxBus
import org.json.JSONObject

/**
 * The QQ SDK's login listener: a completed login that names its openid goes on as
 * THIRD_PARTY_LOGIN_EVENT, which the application finishes with the backend; [onResult] gets the
 * answer of a completed login, null for an error or a cancel.
 */
class BaseUiListener(private val onResult: (Any?) -> Unit) : IUiListener {

    override fun onComplete(response: Any?) {
        val answer = response as? JSONObject
        val openid = answer?.optString("openid").orEmpty()
        if (openid.isNotEmpty()) {
            BoxBus.get().of(BoxBusBaseEventISubject::class.java).THIRD_PARTY_LOGIN_EVENT()
                .post(ThirdPartyLogin(openid, answer?.optString("unionid").orEmpty(), LOGIN_TYPE_QQ))
        }
        onResult(response)
    }

    override fun onError(error: UiError?) = onResult(null)

    override fun onCancel() = onResult(null)

    override fun onWarning(code: Int) {}

    companion object {
        /**
         * The user centre's login type of a QQ account. The code names 1 (phone), 2 (account) and
         * 9 (visitor), and 1, 2 and 5 as the box's own accounts; QQ's number is not in it: 3 here.
         */
        const val LOGIN_TYPE_QQ = 3
    }
}
