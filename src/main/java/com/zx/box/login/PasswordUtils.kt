package com.zx.box.login

import com.zx.box.common.util.toast.ToastUtil

/**
 * The password rule of the register and reset screens: 6 to 16 characters of letters and digits,
 * with at least one of each. A refused password is told to the user.
 */
object PasswordUtils {

    private val rule = Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$")

    fun isVerifyPasswordValid(password: String?): Boolean {
        if (password.isNullOrEmpty()) {
            ToastUtil.toastWithShortTime(R.string.login_error_password_empty)
            return false
        }
        if (!rule.matches(password)) {
            ToastUtil.toastWithShortTime(R.string.login_error_password_format)
            return false
        }
        return true
    }
}
