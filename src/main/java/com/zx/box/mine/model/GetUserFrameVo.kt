package com.zx.box.mine.model

data class GetUserFrameVo(
    var frameIcon: String? = null,
    var receiveId: Long = 0
)
