package com.zx.box.common.model

/**
 * 广告位的一条: its picture and the link it opens.
 */
data class GetAdConfigVo(
    var pic: String? = null,
    var jumpLink: String? = null,
    var shareType: Int = 0
)
