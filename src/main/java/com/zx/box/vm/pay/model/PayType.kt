package com.zx.box.vm.pay.model

/**
 * Pay channels as the server names them, and the numbers the reports use.
 */
object PayType {
    const val WECHAT = "WECHAT"
    const val ALIPAY = "ALIPAY"

    fun getInt(type: String?): Int = when (type) {
        WECHAT -> 1
        ALIPAY -> 2
        else -> 0
    }
}
