package com.zx.box.common.model

/**
 * Where a tap leads (JumpLinkUtils.jump): type 1 a screen of the app (functionType), 2 a page in the
 * browser, 5 a page in the app's web view (url, urlTitle).
 */
data class JumpLinkVo(
    var type: Int = 0,
    var url: String? = null,
    var urlTitle: String? = null,
    var functionType: Int = 0,
) {
    /** A banner's link: its jumpType and jumpLink. */
    constructor(banner: AdvertBannerVo) : this(type = banner.jumpType, url = banner.jumpLink)

    /** An avatar frame's link: its jumpType and jumpLink. */
    constructor(frame: FrameVo) : this(type = frame.jumpType, url = frame.jumpLink)

    /** A pushed community notice's link. */
    constructor(top: CommunityTopVo) : this(top.jumpType, top.jumpLink, top.title, top.functionType)
}
