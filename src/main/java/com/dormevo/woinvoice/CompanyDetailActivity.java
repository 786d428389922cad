/*
 * Lets the user edit the company name, business number and three address lines. onCreate fills the
 * fields from an ActivityContextWrapper, and pressing back writes all five values through its
 * SettingsEditor and closes the screen.
 */
package com.dormevo.woinvoice;

import android.os.Bundle;
import android.widget.EditText;

import com.dormevo.woinvoice.util.ActivityContextWrapper;
import com.dormevo.woinvoice.util.SettingsEditor;
import com.dormevo.woinvoice.view.BaseSettingsActivity;

public class CompanyDetailActivity extends BaseSettingsActivity {

    private EditText nameField;
    private EditText address1Field;
    private EditText address2Field;
    private EditText address3Field;
    private EditText businessNumberField;

    /**
     * Both sources of the stored company values and the provider of the editor used to save them;
     * created in onCreate.
     */
    private ActivityContextWrapper companySettings;

    @Override
    public void onStart() {
        super.onStart();
        App.trackScreen(this, "/settingsReader/company", "Company settingsReader");
    }

    @Override
    public void onStop() {
        super.onStop();
        App.stopScreenTracking(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.createWithLayout(savedInstanceState, R.layout.activity_detail);
        setTitle(R.string.titleCompany);
        // Must be created before initViews, because initViews reads every stored value from it to
        // pre-fill the fields.
        companySettings = new ActivityContextWrapper(this);
        initViews();
    }

    @Override
    protected void initActionBar() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initViews() {
        nameField = (EditText) findViewById(R.id.companyName);
        businessNumberField = (EditText) findViewById(R.id.businessNumber);
        address1Field = (EditText) findViewById(R.id.address1);
        address2Field = (EditText) findViewById(R.id.address2);
        address3Field = (EditText) findViewById(R.id.address3);
        nameField.setText(companySettings.getCompanyName());
        businessNumberField.setText(companySettings.getBusinessNumber());
        address1Field.setText(companySettings.getAddressLine1());
        address2Field.setText(companySettings.getAddressLine2());
        address3Field.setText(companySettings.getAddressLine3());
    }

    /**
     * Writes each field's current text under its "company.*" key, including empty strings, which
     * replace any earlier value. It then saves and closes the screen, so the edits are stored
     * before the activity goes away.
     */
    private void saveSettings() {
        SettingsEditor editor = companySettings.edit();
        editor.putString("company.name", nameField.getText().toString());
        editor.putString("company.business-number", businessNumberField.getText().toString());
        editor.putString("company.address.line1", address1Field.getText().toString());
        editor.putString("company.address.line2", address2Field.getText().toString());
        editor.putString("company.address.line3", address3Field.getText().toString());
        editor.save();
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Does not call super; the activity closes only through the finish() at the end of
        // saveSettings, so a back press always stores the fields first.
        saveSettings();
    }
}
