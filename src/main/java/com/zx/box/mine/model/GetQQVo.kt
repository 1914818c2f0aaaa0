package com.zx.box.mine.model

data class GetQQVo(
    var qq: String = "",
    var key: String = ""
)
