package com.dormevo.woinvoice;

import com.parse.ParseObject;

import bolts.Continuation;
import bolts.Task;

/**
 * Redraws the data screen's account views once the user is fetched again.
 */
class AccountRefreshTask implements Continuation<ParseObject, Void> {

    private final DataActivity activity;

    AccountRefreshTask(DataActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs whether the fetch succeeded or failed; the views show the account as it now stands.
     */
    @Override
    public Void then(Task<ParseObject> task) {
        activity.updateAccountViews();
        return null;
    }
}
