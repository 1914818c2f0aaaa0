package com.zx.box.agora

import com.zx.net.NetManager

/** The token service T on the app's shared client. */
inline fun <reified T> networkServiceInit(): T = NetManager.create(T::class.java)

/** A token that the Agora services are joined with. */
data class TokenVo(val token: String? = null)
