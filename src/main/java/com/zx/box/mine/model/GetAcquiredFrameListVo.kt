package com.zx.box.mine.model

import com.zx.box.common.model.FrameVo

/**
 * 已获得的头像框: exclusive and rare frames.
 */
data class GetAcquiredFrameListVo(
    var exclusiveList: List<FrameVo> = listOf(),
    var rareList: List<FrameVo> = listOf()
)
