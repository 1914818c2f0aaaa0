package com.zx.box.common.widget.crop

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The crop area: the image (GestureCropImageView) under its overlay (OverlayView), sharing one frame. */
class UCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cropImageView = GestureCropImageView(context)
    private val overlayView = OverlayView(context)

    init {
        addView(cropImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        cropImageView.onTargetAspectRatioChanged = { overlayView.setTargetAspectRatio(it) }
    }

    fun getCropImageView(): GestureCropImageView = cropImageView

    fun getOverlayView(): OverlayView = overlayView
}
