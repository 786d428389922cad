/*
 * Adapts the older screens to the shared view base: their layout and progress calls are forwarded
 * to its methods, and the date format comes from preferences built on first use. Data edits are
 * flagged through the sync settings.
 */
package com.dormevo.woinvoice;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.dormevo.woinvoice.util.ActivityHelper;
import com.dormevo.woinvoice.util.AppPreferences;

/**
 * Base of the older data screens (clients, company, discount, account).
 */
public class BaseActivity extends com.dormevo.woinvoice.view.BaseActivity {

    protected AppPreferences appPreferences;
    protected ActivityHelper activityHelper;

    protected void setupLayout(Bundle state, int layout) {
        createWithLayout(state, layout);
    }

    protected void initActivity(Bundle state, int layout) {
        createWithLayout(state, layout);
    }

    protected AppPreferences getAppPreferences() {
        // Created on first use and reused afterwards; subclasses can also set the protected field
        // directly.
        if (appPreferences == null) {
            appPreferences = new AppPreferences(this);
        }
        return appPreferences;
    }

    protected String getDateFormat() {
        return getAppPreferences().getDateFormat();
    }

    protected void dismissProgress(ProgressDialog progress) {
        hideProgress(progress);
    }

    /**
     * Records that the local data changed, so the next sync sends it.
     */
    protected void markDataChanged() {
        com.dormevo.woinvoice.sync.SyncSettings.markDataChanged(this);
    }

}
