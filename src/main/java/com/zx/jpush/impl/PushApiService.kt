package com.zx.jpush.impl

import com.zx.jpush.api.PushApi
import com.zx.net.NetManager

/** The push calls' service on the app's HTTP client. */
internal fun createPushApiService(): PushApi = NetManager.create(PushApi::class.java)
