package com.zx.box.common.widget.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.R

/** A pop-up list under an anchor (the "more" menu of a title bar); a tap on an entry goes to the listener. */
open class MorePopList<T>(
    context: Context,
    list: List<T>,
    private val adapter: BaseQuickAdapter<T, *>
) : PopupWindow(context) {

    fun interface MorePopListener<T> {
        fun onItemClick(position: Int, obj: T)
    }

    private var listener: MorePopListener<T>? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_more, null)
        view.findViewById<RecyclerView>(R.id.rcv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MorePopList.adapter
        }
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position -> listener?.onItemClick(position, adapter.getItem(position)) }
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
    }

    fun setMorePopListener(listener: MorePopListener<T>?) {
        this.listener = listener
    }

    /** Shows the list below the anchor, its right edge on the anchor's, yOffset px lower. */
    fun showPopupWindowDown(anchor: View, yOffset: Int) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        showAsDropDown(anchor, anchor.width - contentView.measuredWidth, yOffset)
    }
}
