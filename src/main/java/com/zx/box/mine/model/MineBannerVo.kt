package com.zx.box.mine.model

data class MineBannerVo(
    var userIcon: String = "",
    var frameIcon: String = "",
    var phone: String = "",
    var feedback: MineBannerMark = MineBannerMark(),
    var headFrame: MineBannerMark = MineBannerMark(),
    var vipLevel: Int = 0,
    var vipLevelIcon: String? = null,
    var isGuild: Int = 0
)

/**
 * 红点: num 未读数, isChecked 0 未查看
 */
data class MineBannerMark(
    var num: Int = 0,
    var isChecked: Int = 1
)
