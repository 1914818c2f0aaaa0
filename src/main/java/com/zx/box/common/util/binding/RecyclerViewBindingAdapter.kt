package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

object RecyclerViewBindingAdapter {

    /** Hands the list to the list's adapter (a BaseQuickAdapter); a null list empties it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @BindingAdapter("data")
    fun data(recyclerView: RecyclerView, data: List<*>?) {
        (recyclerView.adapter as? BaseQuickAdapter<Any?, *>)?.setList(data)
    }
}
