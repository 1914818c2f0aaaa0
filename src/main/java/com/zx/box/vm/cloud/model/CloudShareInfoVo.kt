package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * Who shares the phone now, who asked to, and the share links.
 */
@Keep
data class CloudShareInfoVo(
    var shareList: MutableList<ApplyUser>?,
    var beShareList: MutableList<ApplyUser>?,
    var urlShare: UrlShare?
)

@Keep
data class UrlShare(
    var url: String?,
    var title: String?,
    var content: String?
)

@Keep
data class ApplyUser(
    var userId: Long = 0L,
    var nickName: String? = null,
    var avatar: String? = null,
    var shareTargetId: String? = null,
    var shareType: Int = 0
)
