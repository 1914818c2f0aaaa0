package com.zx.box.common.imageloader.core

/** An ImageCallback whose subclass hears the loaded image in onLoadSuccess. */
abstract class AbsImageCallback<T> : ImageCallback<T> {

    abstract fun onLoadSuccess(resource: T)

    override fun onSuccess(resource: T) = onLoadSuccess(resource)
}
