package com.zx.box.vm.sign.model

import androidx.annotation.Keep

/**
 * The check-in record: the days checked, whether today is one of them (1), and the dates.
 */
@Keep
class SignInVoItem {
    var checkInDays: Int = 0
    var todayCheckIn: Int = 0
    var checkInDates: MutableList<String> = mutableListOf()
}
