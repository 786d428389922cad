/*
 * Builds Android intents for sending a message through a chosen app, and lists the installed apps
 * that can send one. getIntent picks between an SMS "smsto:" intent and a plain-text ACTION_SEND
 * intent based on the target package. getSendApps queries the package manager with both kinds of
 * intent and merges the results into one list. Both paths share the two static package lists: they
 * decide which intent a package gets, and which ACTION_SEND handlers are listed at all.
 */
package com.dormevo.woinvoice.sms;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SmsIntentUtil {

    final private static String WHATSAPP = "com.whatsapp";
    final private static String WHATSAPP_BUSINESS = "com.whatsapp.w4b";
    final private static String SKYPE = "com.skype.raider";
    final private static String VIBER = "com.viber.voip";
    final private static String FACEBOOK_MESSENGER = "com.facebook.orca";
    final private static String TELEGRAM = "org.telegram.messenger";
    final private static String TELEGRAM_X = "org.thunderdog.challegram";
    final private static String HANGOUTS = "com.google.android.talk";
    final private static String FALLBACK = "com.android.fallback";

    /**
     * Packages that are listed from ACTION_SEND results and that are always given a plain-text
     * send intent rather than an SMS intent.
     */
    @SuppressWarnings("serial")
    final private static ArrayList<String> SEND_APPS = new ArrayList<String>() {{
        add(TELEGRAM);
        add(TELEGRAM_X);
        add(SKYPE);
        add(VIBER);
        add(FACEBOOK_MESSENGER);
    }};

    /**
     * Packages that are given a send intent in getIntent, but are not added to the list from
     * ACTION_SEND results.
     */
    @SuppressWarnings("serial")
    final private static ArrayList<String> NON_SMS_SMS_APPS = new ArrayList<String>() {{
        add(WHATSAPP);
        add(WHATSAPP_BUSINESS);
    }};

    /**
     * For example, "org.telegram.messenger" gets ACTION_SEND with the message only, and the phone
     * number is dropped. An unlisted package such as a messaging app gets "smsto:" with the
     * number.
     */
    static Intent getIntent(String packageName, String message, String phoneNumber) {
        if (SEND_APPS.contains(packageName) || NON_SMS_SMS_APPS.contains(packageName)) {
            return getSendIntent(message);
        }
        return getSmsIntent(message, phoneNumber);
    }

    private static Intent getSmsIntent(String message, String phoneNumber) {
        String uriStr = "smsto:";
        // With an empty number the URI is just "smsto:", so the user picks the recipient in the
        // target app.
        if (!TextUtils.isEmpty(phoneNumber)) {
            uriStr += phoneNumber;
        }
        Uri uri = Uri.parse(uriStr);
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);

        if (!TextUtils.isEmpty(message)) {
            smsIntent.putExtra("sms_body", message);
        }
        return smsIntent;
    }

    private static Intent getSendIntent(String message) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        return sendIntent;
    }

    /**
     * The list holds SMS handlers first, then the allowed ACTION_SEND handlers. A package that
     * handles both intents can therefore appear twice.
     */
    static ArrayList<AppItem> getSendApps(Activity activity) {
        ArrayList<AppItem> appList = new ArrayList<>();
        PackageManager pm = activity.getPackageManager();

        // Dummy number and body, only used to find apps that handle SMS
        Uri uri = Uri.parse("smsto:123-456-7890");
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
        smsIntent.putExtra("sms_body", "ignore");
        getAppsFromIntent(appList, pm, smsIntent, true);

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        getAppsFromIntent(appList, pm, sendIntent, false);

        return appList;
    }

    /**
     * For SMS queries every handler is kept; for ACTION_SEND only SEND_APPS members are kept. The
     * fallback and Hangouts packages are dropped in both cases, and the comparison ignores case.
     */
    private static void getAppsFromIntent(ArrayList<AppItem> appList, PackageManager pm, Intent intent, boolean isSms) {
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : resolveInfos) {
            String packageName = info.activityInfo.packageName;
            if ((isSms || SEND_APPS.contains(packageName))
                && !FALLBACK.equalsIgnoreCase(packageName)
                && !HANGOUTS.equalsIgnoreCase(packageName)) {
                    appList.add(new AppItem(
                            info.loadLabel(pm).toString(),
                            packageName
                    ));
            }
        }
    }
}
