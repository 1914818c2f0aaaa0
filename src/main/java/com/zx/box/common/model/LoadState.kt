package com.zx.box.common.model

/**
 * The state of a refreshable list: 1 refresh asked, 2 more asked, 5 refreshed, 6 more loaded, 7 refresh failed,
 * 8 loading more failed; hint (with its code) is shown as a toast.
 */
data class LoadState(var state: Int = 0, var hint: String? = null, var code: Int? = null)
