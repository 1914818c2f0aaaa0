package com.zx.box.mine.model

import com.zx.box.common.model.FrameVo

data class GetNotGainFrameListVo(
    var list: List<FrameVo> = listOf()
)
