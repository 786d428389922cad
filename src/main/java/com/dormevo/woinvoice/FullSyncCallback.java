package com.dormevo.woinvoice;

import com.dormevo.woinvoice.util.AccountUtils;

import bolts.Continuation;
import bolts.Task;

/**
 * Ends a sync started on the data screen: closes its progress, shows the new summary, and on a
 * failure asks for a new login or tells the user.
 */
class FullSyncCallback implements Continuation<Void, Void> {

    private final DataActivity activity;

    FullSyncCallback(DataActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void then(Task<Void> task) {
        // This runs on success and on failure alike, so the dialog and the summary are always
        // updated first.
        activity.dismissSyncDialog();
        activity.updateSyncSummary();
        if (task.isFaulted()) {
            // Only a login problem sends the user to log in again. Any other error shows a toast.
            if (AccountUtils.isLoginRequired(task.getError())) {
                AccountLoginActivity.startRelogin(activity);
            } else {
                App.showToast(activity, activity.getString(R.string.err_toast_unable_to_start_sync));
            }
        }
        return null;
    }
}
