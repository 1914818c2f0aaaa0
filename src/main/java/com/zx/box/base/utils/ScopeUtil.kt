package com.zx.box.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Work that belongs to no screen: on the main thread, or off it with the result handed back on the main thread. */
object ScopeUtil {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun <T> launchIO(block: suspend CoroutineScope.() -> T, callback: (T) -> Unit = {}): Job = scope.launch {
        callback(withContext(Dispatchers.IO, block))
    }
}
