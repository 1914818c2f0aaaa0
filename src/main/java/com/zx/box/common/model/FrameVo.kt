package com.zx.box.common.model

/**
 * 头像框: type 1 exclusive, 2 rare; status 0 can be received, 1 received, 3 got through its link;
 * wearType 1 worn.
 */
data class FrameVo(
    var frameIconId: Long = 0,
    var name: String = "",
    var type: Int = 0,
    var frameIcon: String? = null,
    var status: Int = 0,
    var receiveId: Long = 0,
    var wearType: Int = 0,
    var jumpType: Int = 0,
    var jumpLink: String? = null
)
