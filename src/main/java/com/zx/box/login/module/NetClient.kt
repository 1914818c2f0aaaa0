package com.zx.box.login.module

import com.zx.box.login.LoginApi
import com.zx.net.NetManager

/**
 * Makes the login module's Retrofit service.
 */
object NetClient {
    fun createLoginApi(): LoginApi = NetManager.create(LoginApi::class.java)
}
