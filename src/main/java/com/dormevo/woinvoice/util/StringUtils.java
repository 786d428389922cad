package com.dormevo.woinvoice.util;

import android.util.Patterns;

/**
 * Tests on text that the app's checks share.
 */
public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** True for null, "" or only white space. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** True when the text has the form of an email address. */
    public static boolean isEmail(String text) {
        return !isBlank(text) && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /**
     * Same test as isEmail.
     */
    public static boolean isValidEmail(String text) {
        return isEmail(text);
    }
}
