package com.zx.box.common.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a margin between a grid's outer columns and the list's edges.
 */
class GridItemDecoration private constructor(private val margin: Int) : RecyclerView.ItemDecoration() {

    class Builder {
        private var margin = 0

        fun margin(margin: Int): Builder = apply { this.margin = margin }

        fun build(): GridItemDecoration = GridItemDecoration(margin)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = parent.getChildAdapterPosition(view) % spanCount
        if (column == 0) outRect.left = margin
        if (column == spanCount - 1) outRect.right = margin
    }
}
