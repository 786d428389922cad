/*
 * Wraps a ProgressDialog for one job. The one-argument constructor builds, configures and shows a
 * loading dialog that cannot be cancelled, while the two-argument one adopts a given dialog as it
 * is.
 */
package com.dormevo.woinvoice.util;

import android.app.Activity;
import android.app.ProgressDialog;

import com.dormevo.woinvoice.R;

/**
 * A progress message shown while a long job runs; closed when the job is done.
 */
public class ProgressTracker {

    private final Activity activity;
    private final ProgressDialog progress;

    public ProgressTracker(Activity activity) {
        this(activity, new ProgressDialog(activity));
        progress.setMessage(activity.getString(R.string.progress_loading));
        progress.setCancelable(false);
        progress.show();
    }

    public ProgressTracker(Activity activity, ProgressDialog progress) {
        this.activity = activity;
        this.progress = progress;
    }

    public void done() {
        // The dismiss is skipped once the activity is finishing, and complete does the same as
        // done.
        if (progress.isShowing() && !activity.isFinishing()) {
            progress.dismiss();
        }
    }

    public void complete() {
        done();
    }
}
