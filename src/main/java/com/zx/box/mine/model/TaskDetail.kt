package com.zx.box.mine.model

data class TaskDetail(
    var integral: Int = 0,
    var level: Int = 0
)
