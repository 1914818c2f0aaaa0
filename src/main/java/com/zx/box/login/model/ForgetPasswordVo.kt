package com.zx.box.login.model

/**
 * Answer of the forget-password check: whether the account has a phone bound (1) or not (0), and
 * that phone.
 */
data class ForgetPasswordVo(
    val bindPhone: Int = 0,
    val phone: String? = null,
)
