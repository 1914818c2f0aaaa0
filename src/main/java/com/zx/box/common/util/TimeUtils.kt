package com.zx.box.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /** Today as yyyy-MM-dd. */
    @JvmStatic
    fun getTodayDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /** A count-down (ms) as HH:mm:ss; none left gives 00:00:00. */
    @JvmStatic
    fun getCountdownTimeText(countdownTime: Long): String {
        val seconds = maxOf(countdownTime, 0L) / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
