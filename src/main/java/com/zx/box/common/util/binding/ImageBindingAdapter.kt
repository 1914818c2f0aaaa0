/*
 * Data-binding adapters that turn XML attributes into image loads and view sizing on ImageView
 * subclasses. Most URL attributes are normalised, with nullable flags defaulted and float sizes
 * truncated to Int, then handed to BitmapUtil or the load/loadCircle extensions, which do the
 * actual fetching. The album adapter adds a success callback that resizes the view to the loaded
 * drawable's aspect ratio. The bitmap-with-corner adapter rounds and adjusts the bitmap inside
 * scopeIo before setting it inside scope. Drawable-id loads remember the last id in a view tag, so
 * repeated binds with the same id do nothing.
 */
package com.zx.box.common.util.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.R
import com.zx.box.common.ext.load
import com.zx.box.common.ext.loadCircle
import com.zx.box.common.imageloader.core.AbsImageCallback
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.RoundImageView

import kotlin.jvm.JvmStatic
import kotlin.math.min

object ImageBindingAdapter {

    /**
     * Every attribute is optional. A null isCircle becomes false and a null round becomes 0. Float
     * sizes are truncated, so loadWidth 120.7 arrives as 120, and the default -1 passes through as
     * -1.
     */
    @BindingAdapter(
        value = ["imageUrl", "placeholder", "error", "fallback", "loadWidth", "loadHeight",
            "cacheEnable", "isCircle", "round", "cornerType", "isGif"],
        requireAll = false
    )
    @JvmStatic
    fun setImageUrl(
        view: ImageView,
        source: Any? = null,
        @DrawableRes placeholder: Int? = null,
        @DrawableRes error: Int? = null,
        @DrawableRes fallback: Int? = null,
        width: Float? = -1.toFloat(),
        height: Float? = -1.toFloat(),
        cacheEnable: Boolean? = true,
        isCircle: Boolean? = false,
        round: Float? = 0f,
        cornerType: CornerType? = null,
        isGif: Boolean? = false,
    ) {
        BitmapUtil.setImageUrl(view, source, placeholder, error, fallback, width?.toInt(), height?.toInt(), cacheEnable,
            isCircle ?: false, round?.toInt() ?: 0, cornerType, isGif)
    }

    @BindingAdapter(
        value = ["drawableId"],
        requireAll = false
    )
    @JvmStatic
    fun setImageDrawableId(view: ImageView, drawableId: Int) {
        // The last bound id is kept in a view tag, so a rebind with the same id skips the reload.
        // A different id, or no tag yet, overwrites the tag and loads.
        val tag = view.getTag(R.id.imageview_drawable_id)
        if (tag == null || tag != drawableId) {
            view.setTag(R.id.imageview_drawable_id, drawableId)
            BitmapUtil.setImageUrl(view, drawableId)
        }
    }

    @BindingAdapter(
        value = ["albumUrl", "placeholder", "error", "fallback", "loadWidth", "loadHeight", "cacheEnable",
            "isCircle", "round", "cornerType", "isGif"],
        requireAll = false
    )
    @JvmStatic
    fun setAlbumUrl(
        view: RoundImageView,
        source: Any? = null,
        @DrawableRes placeholder: Int? = null,
        @DrawableRes error: Int? = null,
        @DrawableRes fallback: Int? = null,
        width: Float? = -1.toFloat(),
        height: Float? = -1.toFloat(),
        cacheEnable: Boolean? = true,
        isCircle: Boolean? = false,
        round: Float? = 0f,
        cornerType: CornerType? = null,
        isGif: Boolean? = false
    ) {
        BitmapUtil.setAlbumUrl(view, source, placeholder, error, fallback, width?.toInt(), height?.toInt(), cacheEnable,
            isCircle ?: false, round?.toInt() ?: 0, cornerType, isGif,
            callback = object : AbsImageCallback<Drawable>() {
                // Sizes the view to the image's aspect ratio: the short side is fixed at 186dp and
                // the long side scales, capped at 332dp. The integer math multiplies before
                // dividing. For example, if 186dp is 372px and 332dp is 664px, a 400x800 drawable
                // gives a height of 372*800/400 = 744px, which is cut to the 664px cap, and a
                // width of 372px.
                override fun onLoadSuccess(resource: Drawable) {
                    if (resource.intrinsicWidth < resource.intrinsicHeight) {
                        view.layoutParams.height = min((DensityUtil.dp2pxInt(dpValue = 186f)) * resource.intrinsicHeight / resource.intrinsicWidth,
                            DensityUtil.dp2pxInt(view.context, 332f))
                        view.layoutParams.width = DensityUtil.dp2pxInt(dpValue = 186f)
                    } else {
                        view.layoutParams.height = DensityUtil.dp2pxInt(dpValue = 186f)
                        view.layoutParams.width = min((DensityUtil.dp2pxInt(dpValue = 186f)) * resource.intrinsicWidth / resource.intrinsicHeight,
                            DensityUtil.dp2pxInt(view.context, 332f))
                    }

                }
            })
    }

    @BindingAdapter(
        value = ["layoutWidth", "layoutHeight"],
        requireAll = false
    )
    @JvmStatic
    fun setLayout(imageView: ImageView, layoutWidth: Int?= null, layoutHeight: Int?= null) {
        // A null dimension leaves that layout param as it was. The requestLayout call makes the
        // new values take effect.
        layoutWidth?.let { imageView.layoutParams.width = it }
        layoutHeight?.let { imageView.layoutParams.height = it }
        imageView.requestLayout()
    }

    @BindingAdapter("srcRes")
    @JvmStatic
    fun setSrcRes(imageView: ImageView, @DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    /**
     * Both attributes are required. With a null bitmap the chain yields null, so setImageBitmap
     * clears the view's image.
     */
    @BindingAdapter(value = ["imgBitmap", "corner"], requireAll = true)
    @JvmStatic
    fun setImageUrl(view: ImageView, imgBitmap: Bitmap? = null, corner: Float) {
        // The corner radius is converted from dp before rounding. Rounding and the ratio
        // adjustment run inside scopeIo, and only the final setImageBitmap runs inside scope.
        scopeIo {
            val blurBitmap = imgBitmap
                ?.let { BitmapUtil.getRoundedCorners(it, DensityUtil.dp2pxInt(dpValue = corner), 0, BitmapUtil.CornerType.ALL) }
                ?.let { BitmapUtil.adjustBoundWithRatio(it) }
            scope { view.setImageBitmap(blurBitmap) }
        }
    }

    @BindingAdapter("bitmap")
    @JvmStatic
    fun setImage(imageView: AppCompatImageView, bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }

    @BindingAdapter(
        value = ["rank"]
    )
    @JvmStatic
    fun setRank(view: ImageView, rank: Int) {
        // Only ranks 1 to 3 have badges. Any other rank maps to 0, which skips the set and leaves
        // whatever image the view already shows.
        val resId = when(rank) {
            1 -> R.mipmap.ic_no1
            2 -> R.mipmap.ic_no2
            3 -> R.mipmap.ic_no3
            else -> 0
        }
        if (resId != 0) {
            view.setImageResource(resId)
        }
    }

    /**
     * 传url
     */
    @BindingAdapter(
        value = ["url", "isCycle"],
        requireAll = false
    )
    @JvmStatic
    fun setImage(imageView: AppCompatImageView, url: Any?, isCircle: Boolean = false) {
        // In circle mode only String sources load, with the default avatar as both placeholder and
        // error image. Int and other sources are ignored here.
        if (isCircle) {
            when (url) {
                is String -> {
                    val circleUrl = ImageUrl.buildUrl(url)
                    imageView.loadCircle(circleUrl, error = R.drawable.common_ic_default_avatar, placeholder = R.drawable.common_ic_default_avatar)
                }

                else -> {}
            }
        } else {
            // Non-circle mode accepts String URLs and Int resource ids, each wrapped by ImageUrl
            // before loading. Other types do nothing.
            when (url) {
                is String -> {
                    val imgUrl = ImageUrl.buildUrl(url)
                    imageView.load(imgUrl)
                }
                is Int -> {
                    val resource = ImageUrl.buildResourceId(url)
                    imageView.load(resource)
                }
                else -> {}
            }
        }
    }
}
