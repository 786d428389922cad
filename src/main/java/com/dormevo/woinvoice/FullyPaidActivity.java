/*
 * Switches the "invoice.auto-set-to-paid" setting with two radio buttons. loadSetting checks the
 * button for the stored value before attaching the change listener, so showing the current value
 * neither saves nor closes the screen. A new selection saves the value and finishes with
 * RESULT_OK. A tap on the already checked button changes nothing and reaches only onClick, which
 * also finishes with RESULT_OK.
 */
package com.dormevo.woinvoice;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dormevo.woinvoice.util.SettingsEditor;
import com.dormevo.woinvoice.view.BaseSettingsActivity;

public class FullyPaidActivity extends BaseSettingsActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    private RadioButton onButton;
    private RadioButton offButton;
    private RadioGroup radioGroup;
    /**
     * Set by onCheckedChanged. A tap on an unchecked radio button toggles it, which calls
     * onCheckedChanged before the click listener, so onClick sees true and does not finish a
     * second time.
     */
    private boolean selectionMade = false;

    @Override
    public void onStart() {
        super.onStart();
        App.trackScreen(this, "/settings/fully-paid", "Fully paid");
    }

    @Override
    public void onStop() {
        super.onStop();
        App.stopScreenTracking(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.createWithLayout(savedInstanceState, R.layout.activity_fully_paid);
        setTitle(R.string.titleFullyPaid);
        initViews();
        loadSetting();
    }

    private void initViews() {
        onButton = (RadioButton) findViewById(R.id.on);
        offButton = (RadioButton) findViewById(R.id.off);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        onButton.setOnClickListener(this);
        offButton.setOnClickListener(this);
    }

    private void loadSetting() {
        boolean autoPaid = settings.isAutoSetToPaid();
        // Runs while no change listener is attached, so clearing and then checking the stored
        // choice fires no save.
        radioGroup.clearCheck();
        if (autoPaid) {
            onButton.setChecked(true);
        } else {
            offButton.setChecked(true);
        }
        // now setup the change handler
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The label is "true" for the on button and "false" for any other checked id.
        App.trackEventWithLabel(this, "settings", "change-fully-paid", Boolean.toString(checkedId == R.id.on));
        selectionMade = true;
        SettingsEditor editor = settings.edit();
        // Any id other than on or off, such as -1 when the group is cleared, writes nothing and
        // leaves the screen open.
        if (checkedId == R.id.on) {
            editor.putBoolean("invoice.auto-set-to-paid", Boolean.valueOf(true));
            editor.save();
            setResult(RESULT_OK);
            finish();
        } else if (checkedId == R.id.off) {
            editor.putBoolean("invoice.auto-set-to-paid", Boolean.valueOf(false));
            editor.save();
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles a tap that caused no change, such as pressing the button that was already
        // checked: it closes with RESULT_OK and writes nothing.
        if (v == onButton || v == offButton) {
            if (!selectionMade) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller gets the default cancelled result and the
        // setting is not touched.
        finish();
    }
}
