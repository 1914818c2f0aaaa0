package com.zx.box.common.model

/**
 * The loading state a view model shows; requestCode and data carry a result to the screen.
 */
class LoadDialog(
    var isLoading: Boolean = false,
    var hint: String? = null,
    var requestCode: Int = 0,
    var data: Any? = null,
)
