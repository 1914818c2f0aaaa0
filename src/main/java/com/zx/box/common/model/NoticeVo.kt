package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class NoticeVo {
    var id: Long = 0L
    var title: String? = null
    var content: String? = null
}
