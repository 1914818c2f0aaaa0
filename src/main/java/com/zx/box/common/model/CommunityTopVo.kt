package com.zx.box.common.model

/** A pushed notice of the community (a background push's appNewsData): its title and where a tap leads. */
data class CommunityTopVo(
    var id: Long = 0,
    var title: String? = null,
    var jumpType: Int = 0,
    var jumpLink: String? = null,
    var functionType: Int = 0,
)
