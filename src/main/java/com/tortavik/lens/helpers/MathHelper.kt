package com.tortavik.lens.helpers

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds half up to the given number of decimals, e.g. round(0.123456f, 4) is 0.1235.
 */
fun round(value: Float, decimals: Int): Float =
    BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()
