/*
 * TYPES and NAMES are parallel arrays: the name at index i belongs to the type at index i.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;

import com.dormevo.woinvoice.R;

/**
 * The discount types of an invoice: 1 none, 2 a rate in percent, 3 a flat amount.
 */
public class DiscountTypeHelper {

    private static final int[] TYPES = {1, 2, 3};
    private static final int[] NAMES = {R.string.discount_type_none, R.string.discount_type_rate,
            R.string.discount_type_amount};

    private final Context context;

    public DiscountTypeHelper(Context context) {
        this.context = context;
    }

    public int[] getDiscountTypes() {
        // A copy, so callers cannot change the shared array.
        return TYPES.clone();
    }

    public String getDiscountTypeName(int discountType) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == discountType) {
                return context.getString(NAMES[i]);
            }
        }
        // An unknown type falls back to the first name; 7, for example, gives the "none" string.
        return context.getString(NAMES[0]);
    }
}
