package com.zx.box.vm.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space above the first item and below the last one.
 */
class TopAndBottomDecoration(private val top: Float, private val bottom: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.top = top.toInt()
        if (position == state.itemCount - 1) outRect.bottom = bottom.toInt()
    }
}
