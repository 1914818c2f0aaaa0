package com.zx.box.common.widget.flowlayout

import android.view.View

/** Gives the views of a TagFlowLayout's tags; setData replaces the tags and lays them out again. */
abstract class TagAdapter<T>(data: List<T> = emptyList()) {

    var data: List<T> = data
        private set

    internal var onDataChanged: (() -> Unit)? = null

    val count: Int get() = data.size

    fun getItem(position: Int): T = data[position]

    abstract fun getView(parent: FlowLayout, position: Int, t: T): View

    fun setData(data: List<T>) {
        this.data = data
        notifyDataChanged()
    }

    fun notifyDataChanged() {
        onDataChanged?.invoke()
    }
}
