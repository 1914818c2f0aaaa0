package com.zx.net.interceptor

import com.zx.net.init.util.ServerConfig

/**
 * The signed "params" that go with each request, for the callers that send them by hand (web pages).
 */
class CommonHeaderInterceptor {

    /** ts: seconds now; clid: this device's client id; sign: MD5 of "ts|clid|signKey", set by the caller. */
    class HeadInfo(
        var ts: String = (System.currentTimeMillis() / 1000).toString(),
        var clid: String = ServerConfig.clientId,
        var sign: String? = null,
    )
}
