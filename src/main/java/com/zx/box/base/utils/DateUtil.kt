/*
 * Formats, parses and compares dates with SimpleDateFormat and Calendar in the device's default
 * time zone and locale. The formatting helpers turn errors into an empty string, and parsing turns
 * a ParseException into 0. Day checks go through the private isSameDate, which compares year,
 * month and day-of-month fields. isToday and isYesterday build their reference date from the
 * current clock, while getDay and getToday cut a time down to local midnight.
 */
package com.zx.box.base.utils

import android.annotation.SuppressLint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {

    /**
     * 获取指定时间的格式化串
     */
    @JvmStatic
    fun getDateFormatString(
        time: Long,
        format: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        return try {
            // A new formatter is built per call. An invalid pattern throws
            // IllegalArgumentException, which becomes "".
            SimpleDateFormat(format).format(Date(time))
        } catch (e: Exception) {
            ""
        }
    }

    fun getDateFormatString(
        date: Date,
        format: String
    ): String {
        return try {
            SimpleDateFormat(format).format(date)
        } catch (e: Exception) {
            ""
        }
    }

    fun getDayOfWeek(date: Date? = null): String {
        val cal = Calendar.getInstance()
        if (date != null) {
            cal.time = date
        }
        // Each of the seven DAY_OF_WEEK constants has its own branch. The empty string after the
        // when is the fallback for any other value.
        when (cal[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> {
                return "星期一"
            }

            Calendar.TUESDAY -> {
                return "星期二"
            }

            Calendar.WEDNESDAY -> {
                return "星期三"
            }

            Calendar.THURSDAY -> {
                return "星期四"
            }

            Calendar.FRIDAY -> {
                return "星期五"
            }

            Calendar.SATURDAY -> {
                return "星期六"
            }

            Calendar.SUNDAY -> {
                return "星期日"
            }
        }
        return ""
    }

    fun getWeekOfYear(date: Date? = null): Int {
        val cal = Calendar.getInstance()
        if (date != null) {
            cal.time = date
        }
        // The week number follows the default locale's first day of week, so late-December days
        // can report week 1.
        return cal[Calendar.WEEK_OF_YEAR]
    }

    private fun isSameDate(date1: Date, date2: Date): Boolean {
        var isSameDate = false
        try {
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            // The checks are chained: the month is compared only when the years match, and the day
            // only when the months match. For example, 2023-05-10 against 2024-05-10 gives false.
            val isSameYear = cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
            val isSameMonth = isSameYear && cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
            isSameDate = isSameMonth && cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSameDate
    }


    fun getDateFormatStringMMDD(date: Date): String {
        return try {
            val cal = Calendar.getInstance()
            cal.time = date
            // MONTH is zero-based, so January (0) becomes "01", and day 5 is padded to "05".
            val month = cal[Calendar.MONTH] + 1
            val day = cal[Calendar.DAY_OF_MONTH]
            String.format("%02d", month) + "-" + String.format("%02d", day)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * 获取时间点的上午零点
     */
    fun getDay(time: Long): Date {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(time)
        // Clearing the fields from hour down to millisecond gives local midnight of the same day:
        // 15:30:12.345 becomes 00:00:00.000.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }


    @SuppressLint("SimpleDateFormat")
    fun getTimeStemp(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        val date = SimpleDateFormat(format)
        // Stays 0 when the text doesn't match the format, so a caller can't tell a failure from
        // the epoch.
        var timeStemp: Long = 0
        try {
            timeStemp = date.parse(time)!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeStemp
    }

    fun getToday(): Date {
        val calendar = Calendar.getInstance()
        // Same truncation as getDay, applied to the current time.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    fun isSameYear(date1: Date, date2: Date): Boolean {
        var isSameDate = false
        try {
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            isSameDate = cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSameDate
    }

    fun isThisWeek(date1: Date): Boolean {
        // 8 * 86400000 ms is eight days. A date in week 10 of last year matches this year's week
        // 10 by number, but it is about 365 days away and fails.
        var result = false
        try {
            // The week number repeats every year, so the dates must also lie within a few days of each other.
            result = getWeekOfYear(date1) == getWeekOfYear() &&
                Math.abs(date1.time - System.currentTimeMillis()) < 8 * 86400000L
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 是否是今天
     */
    fun isToday(date: Date): Boolean {
        return try {
            // Compares calendar days, not a 24-hour span: 23:59 yesterday isn't today, even when
            // it is two minutes ago.
            isSameDate(date, Date(System.currentTimeMillis()))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 是否是昨天
     */
    fun isYesterday(date: Date): Boolean {
        return try {
            // 86400000 = 一天的毫秒数
            isSameDate(date, Date(System.currentTimeMillis() - 86400000))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
