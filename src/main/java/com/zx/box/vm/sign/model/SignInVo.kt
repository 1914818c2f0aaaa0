package com.zx.box.vm.sign.model

import androidx.annotation.Keep

/**
 * The answer to a check-in: the day checked and how many days are checked in all.
 */
@Keep
class SignInVo {
    var checkDate: String? = null
    var checkInDays: Int = 0
}
