package com.zx.net.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zx.net.RequestLoadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a request in the view model's scope: onResult gets its state on the main thread (as receiver
 * and as argument); onError gets what the request threw.
 */
fun <T> ViewModel.launchResult2(
    callApi: suspend () -> RequestLoadState<T?>,
    onError: (Throwable) -> Unit = {},
    onResult: RequestLoadState<T?>.(RequestLoadState<T?>) -> Unit = {}
): Job = viewModelScope.launch {
    val state = try {
        callApi()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        onError(e)
        return@launch
    }
    state.onResult(state)
}

/**
 * Success hands over the data; an error its code and message.
 */
fun <T> RequestLoadState<T>.adapterUiFromResponseSingle2(
    success: (T) -> Unit,
    errorBlock: (Int?, String?) -> Unit = { _, _ -> }
) {
    when (this) {
        is RequestLoadState.Success -> success(data)
        is RequestLoadState.Error -> errorBlock(code, msg)
    }
}

/**
 * The same, with the error handed over whole.
 */
fun <T> RequestLoadState<T>.adapterUiFromResponseSingle2(
    success: (T) -> Unit,
    errorBlock: (RequestLoadState.Error) -> Unit
) {
    when (this) {
        is RequestLoadState.Success -> success(data)
        is RequestLoadState.Error -> errorBlock(this)
    }
}
