/*
 * Keeps the base layout and customizes only the mark view placed next to the title.
 * generateMarkView builds a 31 by 16 dp ImageView from markerDrawable and constrains it to
 * titleView. With drawableGravity TOP the mark sits off the title's upper right while the title
 * stays centered. With any other gravity the title and mark form a packed horizontal chain
 * centered in the parent. The mark starts GONE. updatePadding gives the title 12 dp side padding
 * whenever the mark isn't visible and none when it is. It runs after building the mark and after
 * every setMarkTab, so the padding follows the mark's current visibility.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil

class CustomMarkerTabView : MarkTabView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        selectedTextColor: Int,
        normalTextColor: Int,
        selectedTextSize: Float,
        normalTextSize: Float,
        drawable: Drawable?,
        drawableGravity: Int = Gravity.TOP,
        selectedTextLightColor: Int? = null,
        normalTextLightColor: Int? = null
    ) : super(
        context,
        selectedTextColor,
        normalTextColor,
        selectedTextSize,
        normalTextSize,
        drawable,
        drawableGravity,
        selectedTextLightColor,
        normalTextLightColor
    )

    override fun generateMarkView(): View {
        val view = ImageView(context).apply {
            // A real id is needed because the title's endToStart points at view.id in the chain
            // case.
            id = ViewCompat.generateViewId()
            markerDrawable?.let { setImageDrawable(it) }
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // Fixed mark size of 31 by 16 dp, converted to whole pixels.
        val params = ConstraintLayout.LayoutParams(
            DensityUtil.dp2pxInt(dpValue = 31f),
            DensityUtil.dp2pxInt(dpValue = 16f)
        )
        // The title's layoutParams must be ConstraintLayout.LayoutParams or null; any other params
        // type makes these casts throw.
        if (drawableGravity == Gravity.TOP) {
            //标记位于标题右上方
            params.startToEnd = titleView?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            // Top to parent and bottom to the title's bottom puts the mark in the band above the
            // title's baseline edge, and the 6 dp bottom margin lifts it further.
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = titleView?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomMargin = DensityUtil.dp2pxInt(dpValue = 6f)
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.startToStart =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.endToEnd =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.endToStart = ConstraintLayout.LayoutParams.UNSET
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.topToTop =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.bottomToBottom =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.horizontalChainStyle =
                ConstraintLayout.LayoutParams.CHAIN_SPREAD
            // Editing layoutParams fields in place does not trigger layout, so the title is asked
            // to relayout explicitly.
            titleView?.requestLayout()
        } else {
            //标记紧跟在标题右侧，两者居中成链
            params.startToEnd = titleView?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
            // Title end to mark start plus mark start to title end, with both outer ends on the
            // parent, makes a two-view chain; packed style keeps them together, centered.
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // Top and bottom both on the parent center the mark vertically beside the title.
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomMargin = 0
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.startToStart =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.endToEnd = ConstraintLayout.LayoutParams.UNSET
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.endToStart =
                view.id
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.topToTop =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.bottomToBottom =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.horizontalChainStyle =
                ConstraintLayout.LayoutParams.CHAIN_PACKED
            titleView?.requestLayout()
        }
        // A 4 dp gap after the title end applies in both placements.
        params.marginStart = DensityUtil.dp2pxInt(dpValue = 4f)
        view.layoutParams = params
        // Starts hidden, so the title keeps its padded, mark-less look until the mark is made
        // visible.
        view.visibility = View.GONE
        this.addView(view)
        updatePadding()
        return view
    }

    override fun setMarkTab(tab: MarkTab?, position: Int) {
        // Runs after the base call so the padding reflects whatever mark visibility that call
        // leaves.
        super.setMarkTab(tab, position)
        updatePadding()
    }

    fun updatePadding() {
        // Only VISIBLE counts; a null, INVISIBLE or GONE mark all get the 12 dp padding on both
        // sides.
        if (markView != null && markView?.visibility == View.VISIBLE) {
            titleView?.setPadding(0, 0, 0, 0)
        } else {
            val padding = DensityUtil.dp2pxInt(dpValue = 12f)
            titleView?.setPadding(padding, 0, padding, 0)
        }
    }
}
