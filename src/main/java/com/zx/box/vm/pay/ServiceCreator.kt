package com.zx.box.vm.pay

import com.zx.net.NetManager

/**
 * Describes one Retrofit service of a sub-module; ServiceCreator builds it.
 */
class SubServiceInitializer<T>(val service: Class<T>)

object ServiceCreator {
    fun <T> create(initializer: SubServiceInitializer<T>): T = NetManager.create(initializer.service)
}

/**
 * The pay module's service entry.
 */
object pay {
    val destination: Any = SubServiceInitializer(PayApi::class.java)
}
