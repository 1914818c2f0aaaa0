package com.zx.box.common.model

/** A banner advert: its picture (pic, or bannerImg on the banner screens), where a tap leads, and how it is shared. */
data class AdvertBannerVo(
    var id: Long = 0,
    var pic: String? = null,
    var bannerImg: String? = null,
    var frameIcon: String? = null,
    var jumpType: Int = 0,
    var jumpLink: String? = null,
    var appId: String? = null,
    var shareType: Int = 0,
    /** When the banner stops showing (ms). */
    var endTime: Long = 0,
)
