package com.zx.box.common.ext

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.SquareRoundVo

/** Loads the image into the view. */
fun ImageView.load(url: ImageUrl) {
    Glide.with(this).load(url.source).into(this)
}

/** Loads the image cut to a circle; placeholder while it loads, error when it fails (resources, 0 = none). */
fun ImageView.loadCircle(url: ImageUrl, error: Int = 0, placeholder: Int = 0) {
    var request = Glide.with(this).load(url.source).transform(CircleCrop())
    if (placeholder != 0) request = request.placeholder(placeholder)
    if (error != 0) request = request.error(error)
    request.into(this)
}

/** Loads the image as a square with rounded corners (radius in px). */
fun ImageView.loadRoundSquare(url: ImageUrl, context: Context, round: SquareRoundVo) {
    Glide.with(context).load(url.source).transform(RoundedCorners(maxOf(round.radius, 1))).into(this)
}
