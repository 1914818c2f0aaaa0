package com.zx.box.mine.model

data class MyCloudExchangeLinkVo(
    var link: String = ""
)
