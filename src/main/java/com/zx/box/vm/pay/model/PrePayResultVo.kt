package com.zx.box.vm.pay.model

import androidx.annotation.Keep

/**
 * The page that takes the payment, and the referer it must be loaded with.
 */
@Keep
class PrePayResultVo {
    var payUrl: String = ""
    var refererUrl: String = ""
}
