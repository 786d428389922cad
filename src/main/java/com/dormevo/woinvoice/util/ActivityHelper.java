package com.dormevo.woinvoice.util;

import android.app.Activity;

/**
 * The screen a data screen works for.
 */
public class ActivityHelper {

    /**
     * The activity is held as given, so this helper keeps it in memory for as long as it lives.
     */
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
