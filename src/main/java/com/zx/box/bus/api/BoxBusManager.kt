package com.zx.box.bus.api

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The event channels: one LiveEventBus channel a group and key.
 */
class BoxBusManager private constructor() {

    companion object {
        private val shared by lazy { BoxBusManager() }

        @JvmStatic
        fun getInstance(): BoxBusManager = shared
    }

    fun <T> get(group: String, key: String, clazz: Class<T>): Observable<T> =
        LiveEventBus.get("$group.$key", clazz)
}
