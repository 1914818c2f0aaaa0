package com.zx.box.mine.model

import com.zx.box.common.model.FrameVo

/**
 * 未获得的头像框: exclusive and rare frames.
 */
data class GetNotGainFrameListVo(
    var exclusiveList: List<FrameVo> = listOf(),
    var rareList: List<FrameVo> = listOf()
)
