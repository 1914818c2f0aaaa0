package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * A pay channel the server offers: type "WECHAT" or "ALIPAY".
 */
@Keep
class PayChannelInfo {
    var type: String? = null
    var name: String? = null
    var isSelected: Boolean = false
}
