package com.zx.box.common.imageloader.core

/** Hears that an image has been loaded. */
fun interface ImageCallback<T> {
    fun onSuccess(resource: T)
}
