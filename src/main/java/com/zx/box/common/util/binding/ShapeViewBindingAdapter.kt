package com.zx.box.common.util.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.shape.ShapeBuilder

object ShapeViewBindingAdapter {

    /** A solid background of the colour with the corner radius (px). */
    @JvmStatic
    @BindingAdapter(value = ["shape_radius", "shape_background_normal"], requireAll = false)
    fun setBgNormal(view: View, radius: Float?, color: Int?) {
        ShapeBuilder(view).shapeRadius(radius ?: 0f).shapeBackgroundNormal(color ?: 0).builder()
    }
}
