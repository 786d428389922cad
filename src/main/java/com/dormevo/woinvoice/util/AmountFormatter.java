package com.dormevo.woinvoice.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

/**
 * Formats and reads the plain numbers typed into amount and rate fields (no currency sign, no
 * grouping), in the device's decimal notation.
 */
public class AmountFormatter {

    /**
     * There is no grouping, and the number of decimals is exact, with HALF_UP rounding. For
     * example, format(1234.5, 2) gives "1234.50" where the decimal mark is a dot.
     */
    public static String format(double value, int decimals) {
        DecimalFormat format = new DecimalFormat();
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** A rate in percent, rounded to 3 decimals; an empty or unreadable text counts as 0. */
    public static double parseRate(String text) {
        // Rounds to 3 decimals HALF_UP. For example, "12.3456" gives 12.346 where the decimal mark
        // is a dot. Text that cannot be read gives 0.
        return new BigDecimal(parseAmount(text)).setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    /** An amount; an empty or unreadable text counts as 0. */
    public static double parseAmount(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        String plain = text.trim();
        try {
            // Reads in the device's notation first. If that cannot parse the text, Java's dot
            // notation is tried, and anything else gives 0.
            return new DecimalFormat("#", DecimalFormatSymbols.getInstance()).parse(plain).doubleValue();
        } catch (ParseException e) {
            try {
                return Double.parseDouble(plain);
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
    }
}
