package com.zx.net.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zx.net.ErrorCodeUtils
import com.zx.net.RequestLoadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Runs a request in the view model's scope and puts its state into [liveData]; a throw is the network error. */
fun <T> ViewModel.launchResult(liveData: MutableLiveData<RequestLoadState<T>>, callApi: suspend () -> RequestLoadState<T>): Job =
    viewModelScope.launch {
        liveData.value = try {
            callApi()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestLoadState.Error(ErrorCodeUtils.NETWORK_ERROR, ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }
    }

/**
 * Runs a request outside any screen: [success] gets the data of a success; [tryOnError] runs on an error
 * answer or a throw.
 */
fun <T> launchResult4(
    api: suspend () -> RequestLoadState<T>,
    tryOnError: () -> Unit = {},
    success: (T) -> Unit,
): Job = MainScope().launch {
    val state = try {
        api()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
    if (state is RequestLoadState.Success) success(state.data) else tryOnError()
}

/** Success hands over the data; an error the error state. */
fun <T> RequestLoadState<T>.adapterUiFromResponseSingle(
    success: (T) -> Unit,
    error: (RequestLoadState.Error) -> Unit = {},
) {
    when (this) {
        is RequestLoadState.Success -> success(data)
        is RequestLoadState.Error -> error(this)
    }
}
