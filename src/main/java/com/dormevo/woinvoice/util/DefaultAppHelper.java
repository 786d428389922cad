/*
 * Builds an ACTION_SEND intent that carries the file as a stream, with the file name as subject
 * and an optional recipient, and shows the system chooser.
 */
package com.dormevo.woinvoice.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands a file to the app the user picks (mail, drive, ...).
 */
public class DefaultAppHelper {

    /**
     * An empty recipient means no EXTRA_EMAIL is added.
     */
    public static void shareFile(Activity activity, String path) {
        shareFile(activity, "", path);
    }

    public static void shareFile(Activity activity, String to, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Only a name ending in lowercase ".csv" gets text/csv; any other file is sent as generic
        // binary.
        intent.setType(path.endsWith(".csv") ? "text/csv" : "application/octet-stream");
        if (!StringUtils.isEmpty(to)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, new File(path).getName());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
