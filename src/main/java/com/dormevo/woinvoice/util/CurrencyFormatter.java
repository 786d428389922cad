package com.dormevo.woinvoice.util;

import java.text.NumberFormat;

/**
 * Formats amounts as money in the device's currency.
 */
public class CurrencyFormatter {

    public static String format(double amount) {
        // Uses the default locale's currency and its number of decimals. For example, 1234.5 gives
        // "$1,234.50" in US English.
        return NumberFormat.getCurrencyInstance().format(amount);
    }
}
