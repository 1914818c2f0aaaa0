package com.zx.box.common.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.util.BitmapUtil

/** Pages of an advert banner: each shows the advert's picture (bannerImg, else pic). */
class AdvertBannerAdapter(data: List<AdvertBannerVo>?) :
    BannerAdapter<AdvertBannerVo, AdvertBannerAdapter.ImageHolder>(data) {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: AdvertBannerVo, position: Int, size: Int) {
        BitmapUtil.setImageUrl(holder.imageView, data.bannerImg ?: data.pic)
    }
}
