package com.zx.box.mine.model

data class MyDynamicVo(
    var id: Long = 0,
    var isChecked: Int = 1,
    var fromId: Long = 0,
    var createUserId: Long = 0,
    var content: String = ""
)
