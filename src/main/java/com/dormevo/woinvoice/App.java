package com.dormevo.woinvoice;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.dormevo.billing.IabHelper;
import com.dormevo.woinvoice.util.AttachmentNamer;
import com.dormevo.woinvoice.util.BackgroundAlarmReceiver;
import com.parse.Parse;

import bolts.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application: the one instance, the chain of start-up work that later work runs after,
 * and the shared ways to log and report errors.
 */
public class App extends Application {

    private static final String TAG = "App";

    /**
     * Set in onCreate; null before that.
     */
    private static App instance;

    /**
     * Starts as a finished task, so work chained before any other runs at once.
     */
    private Task<Void> tasks = Task.forResult(null);
    private Task<IabHelper> billingTask;
    private AttachmentNamer attachmentNamer;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run during the rest of start-up can reach the instance.
        instance = this;
        // The Parse server: the "parse.server" setting when set, else the configured one.
        String server = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("parse.server", getString(R.string.parse_server_url));
        // The subclass is registered before Parse.initialize, as the Parse SDK requires.
        com.parse.ParseObject.registerSubclass(com.dormevo.woinvoice.cloud.AccountRecord.class);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .server(server)
                .build());
        // The screens read the current user; before any sign-in it is an anonymous one.
        com.parse.ParseUser.enableAutomaticUser();
        attachmentNamer = new AttachmentNamer(this);
        // The emailer runs on an alarm, about every quarter of an hour.
        PendingIntent alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, BackgroundAlarmReceiver.class),
                PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm);
    }

    /** The emailer that runs in the background; null before the app has started. */
    public static AttachmentNamer getAttachmentNamer() {
        // Null before onCreate has run.
        return instance == null ? null : instance.attachmentNamer;
    }

    /** The connection to the store's billing service, made once, on first use. */
    public synchronized Task<IabHelper> getBillingTask() {
        // A failed setup is tried again on the next call; a pending or finished one is shared by
        // all callers.
        if (billingTask == null || billingTask.isFaulted()) {
            billingTask = new IabHelper(this).startSetup();
        }
        return billingTask;
    }

    /** The app's pending work; what is chained on it runs after that work. */
    public synchronized Task<Void> getTasks() {
        return tasks;
    }

    /** Logs a handled error. */
    public static void logError(Context context, String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Reports an error that should not have happened. */
    public static void reportException(Context context, String message, Exception error) {
        // The "Reported: " prefix tells these apart from logError entries in the log.
        Log.e(TAG, "Reported: " + message, error);
    }

    // ---- Older screens: screen and event tracking, messages, help ----

    /** Sends a screen view of an older screen to the analytics tracker. */
    public static void trackScreen(Activity activity, String path, String title) {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("path", path);
        properties.put("title", title);
        // A screen view is the event "screen-view" with the path and title as properties.
        com.dormevo.woinvoice.util.Analytics.trackEvent(activity, "screen-view", properties);
    }

    /**
     * Same as trackScreen.
     */
    public static void trackScreenView(Activity activity, String path, String title) {
        trackScreen(activity, path, title);
    }

    public static void trackActivityStart(Activity activity, String path, String title) {
        trackScreen(activity, path, title);
    }

    /** Sends the end of the screen view of an older screen to the analytics tracker. */
    public static void stopScreenTracking(Activity activity) {
        // The screen is named by the activity's simple class name, not the path given when it
        // started.
        com.dormevo.woinvoice.util.Analytics.logEventProperty(activity, "screen-end", "screen",
                activity.getClass().getSimpleName());
    }

    public static void trackActivityStop(Activity activity) {
        stopScreenTracking(activity);
    }

    public static void endScreen(Activity activity) {
        stopScreenTracking(activity);
    }

    public static void trackEvent(Context context, String category, String action) {
        // With no label, the "label" property is left out.
        trackEventWithLabel(context, category, action, null);
    }

    public static void trackEventWithLabel(Context context, String category, String action, String label) {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("category", category);
        properties.put("action", action);
        if (label != null) {
            properties.put("label", label);
        }
        // The event name joins category and action, e.g. category "backup", action "start" gives
        // "backup:start".
        com.dormevo.woinvoice.util.Analytics.trackEvent(context, category + ":" + action, properties);
    }

    public static void trackEvent(Context context, String category, String action, String label) {
        trackEventWithLabel(context, category, action, label);
    }

    public static void trackEventWithData(Context context, String category, String action, Map<String, String> data) {
        // Data is copied first, so category and action replace keys of the same name; data must
        // not be null.
        Map<String, Object> properties = new HashMap<String, Object>(data);
        properties.put("category", category);
        properties.put("action", action);
        com.dormevo.woinvoice.util.Analytics.trackEvent(context, category + ":" + action, properties);
    }

    /** Logs an error and sends it to the analytics tracker. */
    public static void trackError(Context context, String message, Throwable error) {
        logError(context, message, error);
        // The label is the error's text, or "null" when there is no error.
        trackEventWithLabel(context, "error", message, String.valueOf(error));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Tells the user what failed, and logs the error. */
    public static void showError(Activity activity, String userMessage, Throwable error) {
        showError(activity, userMessage, userMessage, error);
    }

    public static void showError(Activity activity, String userMessage, String logMessage, Throwable error) {
        trackError(activity, logMessage, error);
        // A finishing activity would not show the dialog, so a toast is shown instead.
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity).setMessage(userMessage).setPositiveButton(android.R.string.ok, null).show();
        } else {
            showToast(activity, userMessage);
        }
    }

    public static void reportError(Activity activity, String userMessage, Exception error) {
        // Logs and toasts only: no analytics event and no dialog.
        reportException(activity, userMessage, error);
        showToast(activity, userMessage);
    }

    /** Opens the help pages in the browser. */
    public static void showHelp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.oldscreens_help_url)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open the help page; the user is told.
            showError(activity, activity.getString(R.string.err_activity_not_found), e);
        }
    }
}
