package com.zx.box.common.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a grid of spanCount columns: horizontalSpace between neighbouring columns,
 * verticalSpace between rows; no space at the outer edges.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val verticalSpace: Int,
    private val horizontalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        if (position >= spanCount) outRect.top = verticalSpace
    }
}
