package com.zx.box.common.ext

/**
 * The length of a text as it is shown: a character outside ASCII (a Chinese one) counts two, any
 * other one. A null text is 0 long.
 */
fun String?.getRealLength(): Int = this?.sumOf { if (it.code > 0x7F) 2 else 1 } ?: 0
