/*
 * Edits phone, mobile, fax, email and website details and saves them when the user presses back.
 * saveContact asks checkContactInput for a promise of a Boolean. The email first gets a local
 * format check, and a non-empty, well-formed address is then checked remotely by EmailChecker.
 * Only a true result writes the five fields and closes the screen. A false result leaves the
 * screen open, with focus and an error message on the email field.
 */
package com.dormevo.woinvoice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.dormevo.woinvoice.util.ActivityContextWrapper;
import com.dormevo.woinvoice.util.EmailChecker;
import com.dormevo.woinvoice.util.SettingsEditor;
import com.dormevo.woinvoice.util.StringUtils;
import com.dormevo.woinvoice.view.BaseSettingsActivity;

import org.jdeferred.impl.DeferredObject;
import org.jdeferred.DoneCallback;

@SuppressWarnings("deprecation")
public class ContactActivity extends BaseSettingsActivity {

    private SharedPreferences preferences;
    private EditText phoneField;
    private EditText mobileField;
    private EditText faxField;
    private EditText emailField;
    private EditText webField;

    private ActivityContextWrapper settingsStore;

    @Override
    public void onStart() {
        super.onStart();
        App.trackScreen(this, "/settings/contact", "Contact settings");
    }

    @Override
    public void onStop() {
        super.onStop();
        App.stopScreenTracking(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.createWithLayout(savedInstanceState, R.layout.activity_contact);
        setTitle(R.string.titleContactInformation);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        settingsStore = new ActivityContextWrapper(this);
        initViews();
    }

    @Override
    protected void initActionBar() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initViews() {
        phoneField = (EditText) findViewById(R.id.phone);
        mobileField = (EditText) findViewById(R.id.mobile);
        faxField = (EditText) findViewById(R.id.fax);
        emailField = (EditText) findViewById(R.id.email);
        webField = (EditText) findViewById(R.id.web);
        phoneField.setText(settingsStore.getPhone());
        mobileField.setText(settingsStore.getMobile());
        faxField.setText(settingsStore.getFax());
        emailField.setText(settingsStore.getEmail());
        webField.setText(settingsStore.getWebsite());
    }

    /**
     * The address is trimmed before the check, and an empty address counts as valid, so contact
     * details can be saved without one. On success any earlier error marker is cleared. On
     * failure, focus moves to the field and the validation message is shown.
     */
    private boolean validateEmail() {
        String email = emailField.getText().toString().trim();

        if (StringUtils.isEmpty(email) || StringUtils.isEmail(email)) {
            emailField.setError(null);
            return true;
        } else {
            emailField.requestFocus();
            emailField.setError(getString(R.string.validation_email));
            return false;
        }
    }

    private org.jdeferred.Promise<Boolean, Void, Void> checkContactInput() {
        final DeferredObject<Boolean, Void, Void> taskSource = new DeferredObject<Boolean, Void, Void>() {};

        String email = emailField.getText().toString().trim();
        // validateEmail both decides and updates the field's error marker, so it runs before the
        // empty test on the trimmed text read just above.
        if (!validateEmail()) {
            taskSource.resolve(false);
        } else if (!StringUtils.isEmpty(email)) {
            checkEmailRemotely(taskSource, email);
        } else {
            taskSource.resolve(true);
        }

        return taskSource.promise();
    }

    private void onEmailChecked(EmailChecker.EmailCheckResult emailCheckResult) {
        String email = emailField.getText().toString().trim();
        // Ignore results for an address that is no longer in the field
        if (!email.equalsIgnoreCase(emailCheckResult.getEmail().trim())) {
            return;
        }

        if (!emailCheckResult.isValid()) {
            emailField.requestFocus();
            emailField.setError(getString(R.string.validation_email));
        } else {
            emailField.setError(null);
        }
    }

    /**
     * Passes 5000 as the check's time limit argument and registers only a done callback. The
     * promise is resolved with the result's own validity even when onEmailChecked skipped it
     * because the field had changed.
     */
    private void checkEmailRemotely(final DeferredObject<Boolean, Void, Void> taskSource, String email) {
        EmailChecker.check(this, email, 5000).done(new DoneCallback<EmailChecker.EmailCheckResult>() {

            @Override
            public void onDone(EmailChecker.EmailCheckResult emailCheckResult) {
                onEmailChecked(emailCheckResult);

                taskSource.resolve(emailCheckResult.isValid());
            }
        });
    }

    /**
     * The tracking event fires on every back press, before validation. The fields are stored as
     * typed, without trimming, even though the email was checked in trimmed form.
     */
    private void saveContact() {
        App.trackEvent((Context) this, "settings", "change-contact");
        checkContactInput().done(new DoneCallback<Boolean>() {
            @Override
            public void onDone(Boolean aBoolean) {
                // Only true saves and closes; false does nothing further, and validateEmail or
                // onEmailChecked has already marked the field.
                if (aBoolean) {
                    SettingsEditor editor = settingsStore.edit();
                    editor.putString("contact.phone", phoneField.getText().toString());
                    editor.putString("contact.mobile", mobileField.getText().toString());
                    editor.putString("contact.fax", faxField.getText().toString());
                    editor.putString("contact.email", emailField.getText().toString());
                    editor.putString("contact.website.url", webField.getText().toString());
                    editor.save();

                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the screen stays open until a check resolves true and finish()
        // runs.
        saveContact();
    }
}
