/*
 * Holds the data screen and, on any click of the view it is attached to, passes that screen to
 * AccountLoginActivity.startCreate.
 */
package com.dormevo.woinvoice;

import android.view.View;

/**
 * Opens account creation from the data screen.
 */
class CreateAccountListener implements View.OnClickListener {

    private final DataActivity activity;

    CreateAccountListener(DataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AccountLoginActivity.startCreate(activity);
    }
}
