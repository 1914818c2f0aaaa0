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
}
