package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.common.widget.flowlayout.TagFlowLayout

object TagFlowViewBindingAdapter {

    /** Hands the tags to the layout's adapter, which lays them out again. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @BindingAdapter("data")
    fun data(view: TagFlowLayout, data: List<*>?) {
        (view.adapter as? TagAdapter<Any?>)?.setData(data ?: emptyList<Any?>())
    }
}
