package com.zx.box.common.imageloader.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.util.BitmapUtil
import java.security.MessageDigest

/** A Glide transformation that rounds the corners of cornerType with radius (px), inside margin (px). */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        BitmapUtil.getRoundedCorners(toTransform, radius, margin, BitmapUtil.CornerType.valueOf(cornerType.name))

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransformation($radius,$margin,$cornerType)".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode(): Int = ("RoundedCornersTransformation" + radius + margin + cornerType).hashCode()
}
