package com.zx.box.vm.sign.model

import androidx.annotation.Keep

/**
 * The answer to a check-in: the day checked and the days in a row so far.
 */
@Keep
class SignInVo {
    var checkDate: String? = null
    var continuousDays: Int = 0
    var reward: String? = null
}
