package com.zx.box.common.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money amounts: sums are kept to two decimal places.
 */
object DecimalUtil {
    @JvmStatic
    fun doubleValue(value: Double): Double = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
}

object NumberUtil {
    @JvmStatic
    fun dKeepTwoDecimalPlaces(value: Double): Double = DecimalUtil.doubleValue(value)
}
