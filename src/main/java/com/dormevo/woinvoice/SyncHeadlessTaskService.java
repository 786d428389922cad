/*
 * Runs the JavaScript task registered as "SyncTask" in the background, passing the intent's
 * extras, which MainMessagingService fills with the push's "data" string, as the task arguments.
 */
package com.dormevo.woinvoice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.HeadlessJsTaskService;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;

import javax.annotation.Nullable;

public class SyncHeadlessTaskService extends HeadlessJsTaskService {

    private static final String TAG = "HeadlessJsTaskService";

    @Override
    protected @Nullable HeadlessJsTaskConfig getTaskConfig(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Log.d(TAG, "Starting Headless Task: HeadlessJsTaskService");
            // The task times out after 30000 ms, and true lets it run while the app is in the
            // foreground; with no extras, null is returned and no task starts.
            return new HeadlessJsTaskConfig(
                    "SyncTask",
                    Arguments.fromBundle(extras),
                    30000L,
                    true
            );
        }
        return null;
    }

}
