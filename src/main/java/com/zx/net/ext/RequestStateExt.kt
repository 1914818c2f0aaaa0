package com.zx.net.ext

import com.zx.net.RequestLoadState

/**
 * The state-first form of adapterUiFromResponseSingle2, as some view models call it.
 */
fun <T> adapterUiFromResponseSingle2(
    state: RequestLoadState<T>,
    success: (T) -> Unit,
    errorBlock: (Int?, String?) -> Unit = { _, _ -> }
) = state.adapterUiFromResponseSingle2(success, errorBlock)
