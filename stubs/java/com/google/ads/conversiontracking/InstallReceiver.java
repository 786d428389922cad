// Stand-in for the AdWords conversion-tracking SDK's install receiver (the SDK is not served; the
// app reaches it under a shrunk name). The real one reports the install conversion to the ads
// service; this one keeps the last referrer it was given in its own preferences and reports nothing.
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReceiver extends BroadcastReceiver {
    public static final String PREFERENCES = "conversiontracking";

    @Override
    public void onReceive(Context context, Intent intent) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("referrer", intent.getStringExtra("referrer")).apply();
    }
}
