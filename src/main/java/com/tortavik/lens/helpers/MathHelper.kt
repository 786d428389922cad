package com.tortavik.lens.helpers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Rounds half up to the given number of decimals, e.g. round(0.123456f, 4) is 0.1235.
 */
fun round(value: Float, decimals: Int): Float =
    BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()

/** The number with the given count of decimals, e.g. 2.345.format(1) is "2.3". */
fun Double.format(digits: Int): String = String.format(Locale.US, "%.${digits}f", this)

/**
 * Locale.US keeps a dot separator on any device, e.g. 1.5f.format(2) is "1.50".
 */
fun Float.format(digits: Int): String = String.format(Locale.US, "%.${digits}f", this)
