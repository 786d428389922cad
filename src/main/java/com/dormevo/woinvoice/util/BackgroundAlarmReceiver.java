/*
 * Handles alarm broadcasts by starting BackgroundEmailerService with a plain startService call,
 * and logs any failure through App.logError.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.dormevo.woinvoice.App;

/**
 * Receives alarms and starts BackgroundEmailerService.
 */
public class BackgroundAlarmReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("BackgroundAlarmRcvr", "onReceive: " + intent);

        // The catch keeps an exception from escaping onReceive, where an uncaught throw would
        // crash the app process.
        try {
            startEmailerService(context);
        } catch (Exception ex) {
            App.logError(context, "Failed to receive alarm", ex);
        }
    }

    private void startEmailerService(Context context) {
        context.startService(new Intent(context, BackgroundEmailerService.class));
    }

}
