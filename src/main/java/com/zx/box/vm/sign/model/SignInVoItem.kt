package com.zx.box.vm.sign.model

import androidx.annotation.Keep

/**
 * The check-in record: whether today is checked, the days in a row and the dates checked.
 */
@Keep
class SignInVoItem {
    var todayChecked: Boolean = false
    var continuousDays: Int = 0
    var checkDates: MutableList<String> = mutableListOf()
}
