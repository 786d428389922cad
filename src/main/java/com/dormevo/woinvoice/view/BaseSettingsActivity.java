package com.dormevo.woinvoice.view;

import android.os.Bundle;

import com.dormevo.woinvoice.util.SettingsFactory;

/**
 * Base of the settings screens: {@link #settings} holds the app settings they edit.
 */
public class BaseSettingsActivity extends BaseActivity {

    protected SettingsFactory settings;

    @Override
    protected void createWithLayout(Bundle state, int layout) {
        // Set before super runs, so it is ready while the layout and action bar are built.
        settings = new SettingsFactory(this);
        super.createWithLayout(state, layout);
    }
}
