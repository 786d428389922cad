package com.dormevo.woinvoice;

import android.view.View;

/**
 * Opens the login tab from the data screen.
 */
class LoginListener implements View.OnClickListener {

    private final DataActivity activity;

    LoginListener(DataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts the login tab. The clicked view is not used.
        AccountLoginActivity.startLoginTab(activity);
    }
}
