package com.zx.box.common.ext

import android.view.View

/** The width and height of a view's layout params as properties, for ObjectAnimator. */
class ViewWrapper(private val view: View) {

    var width: Int
        get() = view.layoutParams.width
        set(value) {
            view.layoutParams.width = value
            view.requestLayout()
        }

    var height: Int
        get() = view.layoutParams.height
        set(value) {
            view.layoutParams.height = value
            view.requestLayout()
        }
}
