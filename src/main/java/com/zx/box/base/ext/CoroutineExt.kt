package com.zx.box.base.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The app-wide scope of the fire-and-forget helpers below; a failure in one block does not cancel
 * the others.
 */
private val appScope = CoroutineScope(SupervisorJob())

/**
 * Runs block on the main thread; the block gets its own job (to keep or cancel).
 */
fun Any?.scope(block: suspend CoroutineScope.(Job) -> Unit): Job = scope(this, Dispatchers.Main, block)

/**
 * Runs block on the IO threads; the block gets its own job.
 */
fun Any?.scopeIo(block: suspend CoroutineScope.(Job) -> Unit): Job = scope(this, Dispatchers.IO, block)

/**
 * Runs block in the given context; owner is the caller, for reading only.
 */
fun scope(owner: Any?, context: CoroutineContext, block: suspend CoroutineScope.(Job) -> Unit): Job {
    return appScope.launch(context) {
        try {
            block(coroutineContext[Job]!!)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Computes a value on the IO threads and hands it back to the suspended caller.
 */
suspend fun <T> async(scope: CoroutineScope, block: () -> T): T = withContext(Dispatchers.IO) { block() }

suspend fun <T> async(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
