package com.zx.net.init

import com.zx.net.init.module.requestInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the backend's init exchange (requestInit) off the main thread; block learns whether the app now
 * has the hosts of its services.
 */
object ApiInitializer {

    fun init(block: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { block(requestInit()) }
    }
}
