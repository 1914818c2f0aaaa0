package com.zx.box.mine.model

data class QQKfVo(
    var qq: String = ""
)
