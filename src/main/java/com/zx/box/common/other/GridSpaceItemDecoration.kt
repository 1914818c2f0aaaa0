package com.zx.box.common.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps inside a grid of spanCount columns: verticalSpace between rows, horizontalSpace between columns
 * (none at the outer edges).
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val verticalSpace: Int,
    private val horizontalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0 || spanCount <= 0) return
        val column = position % spanCount
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        if (position >= spanCount) outRect.top = verticalSpace
    }
}
