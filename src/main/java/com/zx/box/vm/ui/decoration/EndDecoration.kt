package com.zx.box.vm.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space after each item but the last (end), and around the list's ends (edge).
 */
class EndDecoration(private val end: Int, private val edge: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = state.itemCount - 1
        if (position == 0) outRect.top = edge
        if (position < last) outRect.bottom = end else outRect.bottom = edge
    }
}
