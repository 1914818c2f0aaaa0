package com.zx.box.common.model

/**
 * 系统消息.
 */
data class MessageVo(
    var appNewsId: Long = 0,
    var title: String = "",
    var content: String = "",
    var createTime: String = "",
    var isChecked: Int = 1
)
