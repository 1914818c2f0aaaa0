package com.zx.box.mine.model

data class TaskVo(
    var status: Int = 0,
    var taskType: Int = 0,
    var taskName: String = "",
    var integral: Int = 0
)
