package com.zx.box.common.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money amounts: sums are kept to two decimal places.
 */
object DecimalUtil {
    @JvmStatic
    fun doubleValue(value: Double): Double = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()

    /** a / b with the rounding mode and scale, as plain text (e.g. "12.3"). */
    @JvmStatic
    fun divideWithRoundingModeAndScale(a: String, b: String, roundingMode: RoundingMode, scale: Int): String =
        BigDecimal(a).divide(BigDecimal(b), scale, roundingMode).toPlainString()
}

object NumberUtil {
    @JvmStatic
    fun dKeepTwoDecimalPlaces(value: Double): Double = DecimalUtil.doubleValue(value)

    /** The whole part of a price, as shown in large type: 19.9 gives "19". */
    @JvmStatic
    fun dealCashF(value: Double): String = String.format(java.util.Locale.ROOT, "%.2f", value).substringBefore('.')

    /** The cents of a price with their point, as shown in small type: 19.9 gives ".90". */
    @JvmStatic
    fun dealCashB(value: Double): String = "." + String.format(java.util.Locale.ROOT, "%.2f", value).substringAfter('.')
}
