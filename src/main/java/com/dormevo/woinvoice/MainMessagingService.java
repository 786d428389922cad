/*
 * Routes each incoming Firebase push and each refreshed token. A token goes to Intercom before the
 * default handling. A message goes to Braze first, then to Intercom. If neither claims it and it
 * is a high-priority sync push, its JSON "data" string is handed to SyncHeadlessTaskService to run
 * a JavaScript task. Anything else falls through to the default Firebase handling.
 */
package com.dormevo.woinvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.intercom.reactnative.IntercomModule;

import java.util.Map;

import org.json.JSONObject;

public class MainMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MainMessagingService";

    @Override
    public void onNewToken(String token) {
        IntercomModule.sendTokenToIntercom(this.getApplication(), token);
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> pushData = message.getData();

        // Braze gets the first look, and a true result means it consumed the message, so no later
        // handler sees it.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this.getApplication(), message)) {
            return;
        }

        if (IntercomModule.isIntercomPush(message)) {
            IntercomModule.handleRemotePushMessage(this.getApplication(), message);
            return;
        }

        Context context = getApplicationContext();
        // Both conditions are needed: a sync payload sent at normal priority falls through to the
        // default handling below.
        boolean isHighPriority = message.getPriority() == RemoteMessage.PRIORITY_HIGH;
        boolean isSyncPush = isSyncPushType(pushData);

        if (isHighPriority && isSyncPush) {
            Log.d(TAG, "Sync notification received - using headless sync task");

            Intent headlessIntent = new Intent(context, SyncHeadlessTaskService.class);
            Bundle bundle = new Bundle();

            String dataString = pushData.get("data");
            if (dataString != null) {
                bundle.putString("data", dataString);
            }

            headlessIntent.putExtras(bundle);
            context.startService(headlessIntent);
            return;
        }

        super.onMessageReceived(message);
    }

    /**
     * Returns true only when the "data" entry holds a JSON object whose pushType is 4. A missing
     * entry, a missing key or unparsable JSON yields false, and parse errors are logged as
     * warnings.
     */
    private boolean isSyncPushType(Map<String, String> data) {
        try {
            String dataString = data.get("data");
            if (dataString != null) {
                JSONObject jsonData = new JSONObject(dataString);
                return jsonData.has("pushType") && jsonData.getInt("pushType") == 4;
            }
        } catch (Exception e) {
            Log.w(TAG, "Error checking push type: " + e.getMessage());
        }
        return false;
    }

}
