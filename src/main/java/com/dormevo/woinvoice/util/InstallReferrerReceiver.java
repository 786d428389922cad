/*
 * Handles the install-referrer broadcast. It first hands the intent to the AdWords conversion
 * InstallReceiver. Then, when a referrer string is present, it parses the string into key/value
 * pairs, reports them as an "install-referrer" event through the tracker, and stores a normalized
 * copy on the current ParseInstallation. Tracking runs synchronously, while the save is chained
 * onto App.getTasks() and runs on the Bolts background executor. Any exception in onReceive is
 * logged with App.logError and swallowed.
 */
package com.dormevo.woinvoice.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dormevo.woinvoice.App;
import com.parse.ParseInstallation;

import java.util.HashMap;
import java.util.Map;

import bolts.Continuation;
import bolts.Task;

/**
 * Receives information about the install referrer. May include campaign identifiers and such. The referrer
 * is tracked as an event and saved to the current installation.
 */
public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("InstallReferrerReceiver", "onReceive");

        try {
            // This is for AdWords.
            com.google.ads.conversiontracking.InstallReceiver reporter = new com.google.ads.conversiontracking.InstallReceiver();
            // This runs before the referrer check, so the conversion receiver sees every
            // broadcast, including ones without a referrer.
            reporter.onReceive(context, intent);

            String rawReferrer = intent.getStringExtra("referrer");
            Log.d("InstallReferrerReceiver", "Referrer: " + rawReferrer);

            // An empty referrer skips both tracking and saving.
            if (!StringUtils.isEmpty(rawReferrer)) {
                Map<String, String> referrer = parseReferrer(context, rawReferrer);
                trackReferrerCampaign(context, rawReferrer, referrer);
                saveReferrerToInstallation(context, rawReferrer, referrer);
            }
        } catch (Exception ex) {
            // Do nothing. At least it's tracked as a handled error this way.
            App.logError(context, "Exception receiving install referrer", ex);
        }
    }

    private void saveReferrerToInstallation(
            final Context context, final String referrer, final Map<String, String> referrerParams) {

        App app = (App) context.getApplicationContext();
        // The save runs only after the app's pending task chain. onSuccessTask skips it when that
        // chain faulted, and the fault passes on to the error handler below.
        Task<Void> tasks = app.getTasks();

        tasks
                .onSuccessTask(new Continuation<Void, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Void> task) throws Exception {
                        ParseInstallation installation = ParseInstallation.getCurrentInstallation();

                        Map<String, String> data = new HashMap<String, String>();
                        data.put("raw", referrer);

                        // The AdWords defaults are written before the loop, so explicit utm_source
                        // or utm_medium values replace them.
                        if (referrerParams.containsKey("gclid") /* Google Click ID */) {
                            data.put("gclid", referrerParams.get("gclid"));
                            data.put("source", "adwords");
                            data.put("medium", "cpc");
                        }

                        for (Map.Entry<String, String> param : referrerParams.entrySet()) {
                            String key = param.getKey().toLowerCase();
                            String value = param.getValue();

                            if (key.equalsIgnoreCase("utm_source")) {
                                data.put("source", value);
                            } else if (key.equalsIgnoreCase("utm_medium")) {
                                data.put("medium", value);
                            } else if (key.equalsIgnoreCase("utm_campaign")) {
                                data.put("campaign", value);
                            } else if (key.equalsIgnoreCase("utm_term")) {
                                data.put("term", value);
                            } else if (key.equalsIgnoreCase("utm_content")) {
                                data.put("content", value);
                            }

                            // Alternative campaign id.
                            if (key.equalsIgnoreCase("campaignid")) {
                                // campaignid, keyword and creative write the same keys as
                                // utm_campaign, utm_term and utm_content. When both forms are
                                // present, HashMap iteration order decides which value is kept.
                                data.put("campaign", value);
                            }

                            // Alternative campaign term.
                            if (key.equalsIgnoreCase("keyword")) {
                                data.put("term", value);
                            }

                            // Alternative campaign content.
                            if (key.equalsIgnoreCase("creative")) {
                                data.put("content", value);
                            }

                        }

                        // The data is stored as a map under "referrer". For example,
                        // gclid=abc&utm_campaign=spring gives {raw=..., gclid=abc, source=adwords,
                        // medium=cpc, campaign=spring}.
                        installation.put("referrer", data);
                        return installation.saveInBackground();
                    }
                }, Task.BACKGROUND_EXECUTOR)
                .continueWithTask(new Continuation<Void, Task<ParseInstallation>>() {
                    @Override
                    public Task<ParseInstallation> then(Task<Void> task)
                            throws Exception {
                        // A faulted save, or a fault carried from the app task chain, is wrapped
                        // in a new exception. Its message includes the code from
                        // AccountUtils.getErrorCode when that returns one.
                        if (task.isFaulted()) {
                            Integer code = AccountUtils
                                    .getErrorCode(task.getError());
                            String message = code != null ? "Failed to save referrer to installation: " + code
                                    : "Failed to save referrer to installation";
                            return Task
                                    .forError(new Exception(
                                            message,
                                            task.getError()));
                        }

                        return null;
                    }
                }, Task.BACKGROUND_EXECUTOR /* executer */);

    }

    private void trackReferrerCampaign(
            Context context, String rawReferrer, Map<String, String> referrer) {
        com.c.a.a.f tracker = com.c.a.a.b_2.a(context).a("analytics.example");

        com.c.a.a.d event = new com.c.a.a.d("install-referrer");
        event.a(Clock.now());
        event.a("raw", rawReferrer);

        // Adwords referrer sets "gclid" - if found, set it as the source & medium.
        boolean adWordsReferred = referrer.containsKey("gclid");
        // gclid marks an AdWords click. Its fixed values are applied before the loop, so any
        // utm_source or utm_medium found later replaces them on both the event and the tracker.
        if (adWordsReferred) {
            event.b("adwords");
            event.d("cpc");

            tracker.a("campaign_source", "adwords");
            tracker.a("campaign_medium", "cpc");
        }

        for (Map.Entry<String, String> param : referrer.entrySet()) {
            String key = param.getKey().toLowerCase();
            String value = param.getValue();

            // UTM parameters
            if (key.equalsIgnoreCase("utm_source")) {
                event.b(value);
                tracker.a("campaign_source", value);
            } else if (key.equalsIgnoreCase("utm_medium")) {
                event.d(value);
                tracker.a("campaign_medium", value);
            } else if (key.equalsIgnoreCase("utm_campaign")) {
                event.a(value);
                tracker.a("campaign", value);
            } else if (key.equalsIgnoreCase("utm_term")) {
                event.c(value);
            } else if (key.equalsIgnoreCase("utm_content")) {
                event.e(value);
            }

            // Alternative campaign id
            if (key.equalsIgnoreCase("campaignid")) {
                // Used as the tracker's campaign for AdWords referrals.
                if (adWordsReferred) {
                    tracker.a("campaign", value);
                }

                // The event receives campaignid for every referral, through the same call as
                // utm_campaign, so HashMap iteration order decides which value comes last.
                event.a(value);
            }

            // Non-UTM campaign type
            if (key.equalsIgnoreCase("campaigntype")) {
                event.a("campaign_type", value);
            }

            // Google network
            if (key.equalsIgnoreCase("network")) {
                event.a("campaign_network", value);
            }

            // Conversion
            if (key.equalsIgnoreCase("conv")) {
                event.a("campaign_conversion", value);
            }

            // Alternative campaign term (AdWords)
            if (key.equalsIgnoreCase("keyword")) {
                event.c(value);
            }

            // Alternative campaign content (AdWords)
            if (key.equalsIgnoreCase("creative")) {
                event.e(value);
            }

            // Google match type
            if (key.equalsIgnoreCase("matchtype")) {
                event.a("campaign_match", value);
            }
        }

        // The event is handed to the tracker only after every parameter has been applied.
        tracker.a(event);
    }


    /**
     * Splits on & and then on =, keeping only pieces with exactly two parts. For example,
     * "utm_source=google&utm_medium=cpc&x&a=b=c&y=" gives {utm_source=google, utm_medium=cpc}.
     * Values are not URL-decoded, key case is kept, and a repeated key keeps its last value. On an
     * exception, the pairs parsed so far are returned.
     */
    private Map<String, String> parseReferrer(Context context, String rawReferrer) {
        HashMap<String, String> result = new HashMap<String, String>();

        try {
            String[] params = rawReferrer.split("&");
            for (String param : params) {
                String[] values = param.split("=");
                if (values.length == 2) {
                    result.put(values[0], values[1]);
                }
            }
        } catch (Exception ex) {
            App.logError(context, "Failed to parse referrer: " + rawReferrer, ex);
        }

        return result;
    }
}
