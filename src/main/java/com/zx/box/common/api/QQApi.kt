package com.zx.box.common.api

import android.app.Activity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

/** The app's side of the QQ SDK. */
object QQApi {

    /** QQ login; the SDK answers through [listener]. */
    fun loginQQ(activity: Activity, listener: IUiListener) {
        Tencent.login(activity, "all", listener)
    }
}
