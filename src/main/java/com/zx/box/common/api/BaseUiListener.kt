package com.zx.box.common.api

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/** The QQ SDK's listener: [onResult] gets the answer of a completed login, null for an error or a cancel. */
class BaseUiListener(private val onResult: (Any?) -> Unit) : IUiListener {

    override fun onComplete(response: Any?) = onResult(response)

    override fun onError(error: UiError?) = onResult(null)

    override fun onCancel() = onResult(null)

    override fun onWarning(code: Int) {}
}
