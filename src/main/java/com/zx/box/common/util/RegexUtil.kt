package com.zx.box.common.util

object RegexUtil {
    /** A mainland mobile number: 11 digits starting with 1. */
    @JvmStatic
    fun isMobileNum(phone: String?): Boolean = phone != null && Regex("^1\\d{10}$").matches(phone)
}
