/*
 * Subclass screens call createWithLayout from their onCreate in place of super.onCreate. It
 * creates the activity, loads the settings, sets the layout and then sets up the action bar, whose
 * up button is routed to back navigation.
 */
package com.dormevo.woinvoice.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dormevo.woinvoice.util.SettingsFactory;

/**
 * Base of the older screens: sets the layout, the action bar and the app settings.
 */
public class BaseActivity extends AppCompatActivity {

    protected SettingsFactory appSettings;

    protected void createWithLayout(Bundle state, int layout) {
        super.onCreate(state);
        appSettings = new SettingsFactory(this);
        setContentView(layout);
        setupActionBar();
    }

    protected void onCreateWithLayout(Bundle state, int layout) {
        createWithLayout(state, layout);
    }

    protected void setupActionBar() {
        initActionBar();
    }

    protected void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // Themes without an action bar give null here, and the up arrow is then skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Leaves the screen; screens whose step is required override it.
     */
    protected void exitIfNotRequired() {
        finish();
    }

    protected void hideProgress(ProgressDialog progress) {
        // A null dialog, a dialog already hidden or a finishing activity each skip the dismiss.
        if (progress != null && progress.isShowing() && !isFinishing()) {
            progress.dismiss();
        }
    }

    protected void hideProgressDialog(ProgressDialog progress) {
        hideProgress(progress);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as the back button, and the event is reported as handled.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
