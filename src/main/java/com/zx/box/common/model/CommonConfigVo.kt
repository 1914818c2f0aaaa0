package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * @Description: app配置
 */
@Keep
class CommonConfigVo(
    val offlineNotify: Int,
    var req_control: Int,
    var req_controlExpand: String?,
)
