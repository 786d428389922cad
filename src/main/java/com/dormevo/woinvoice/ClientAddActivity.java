/*
 * Lets the user create a new client or edit an existing one, optionally filling the form from a
 * device contact, and saves or deletes it through a database session. onCreate reads the client
 * from the intent extras, binds the views, copies the client into the form and snapshots it, so
 * later back or up presses can detect unsaved edits. Saving validates the name and the email,
 * including an asynchronous email check, before the client is inserted or updated and returned to
 * the caller as the activity result. For a new client, a background task loads device contacts
 * into the billing-name autocomplete, and the contact picker fills the form the same way.
 */
package com.dormevo.woinvoice;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevo.woinvoice.task.BackgroundTask2;
import com.dormevo.woinvoice.model.Client;
import com.dormevo.woinvoice.data.ClientDao;
import com.dormevo.woinvoice.data.DatabaseManager;
import com.dormevo.woinvoice.util.AutoCompleteHelper;
import com.dormevo.woinvoice.util.ContactPicker;
import com.dormevo.woinvoice.util.EmailChecker;
import com.dormevo.woinvoice.util.ObjectSerializer;
import com.dormevo.woinvoice.util.StringUtils;

import org.jdeferred.DoneCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClientAddActivity extends BaseActivity {
    private AutoCompleteTextView billingEmailInput;
    private AutoCompleteTextView billingNameInput;
    private EditText mobileInput;
    private EditText contactInput;
    private EditText phoneInput;
    private EditText faxInput;

    private EditText billingAddress1Input;
    private EditText billingAddress2Input;
    private EditText billingAddress3Input;
    private EditText shippingNameInput;
    private EditText shippingAddress1Input;
    private EditText shippingAddress2Input;
    private EditText shippingAddress3Input;

    private Client client;
    /**
     * Serialized state of the client taken in onCreate after readFields; hasChanges compares a
     * fresh serialization against it to decide whether leaving needs a discard prompt.
     */
    private byte[] originalClientBytes;
    /**
     * True when no client extra was supplied; it hides the delete action and the contact import
     * row and starts the contact autocomplete load.
     */
    private boolean isNewClient = false;

    /**
     * Read from the "start_activity_for_result" extra and stays 0 when the extra is absent,
     * because Bundle.getInt defaults to 0.
     */
    private int requestCode;
    private ClientDao clientDao;

    @Override
    public void onStart() {
        super.onStart();
        // An id of 0 marks a client that was never inserted; otherwise the id goes into the
        // tracked path, so id 42 gives "/clients/42".
        if (client.getId() == 0) {
            App.trackScreen(this, "/clients/new", "New client");
        } else {
            App.trackScreen(this, String.format("/clients/%d", client.getId()), "Client: " + client.getName());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        App.endScreen(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setupLayout(savedInstanceState, R.layout.activity_client_add);

        // The "client" extra selects edit mode; with no extras, or with no client in them, the
        // activity falls through to creating a blank client below.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            client = bundle.getParcelable("client");
            requestCode = bundle.getInt("start_activity_for_result");
        }
        if (client == null) {
            this.setTitle(R.string.titleNewClient);
            isNewClient = true;
            client = new Client();
        } else {
            this.setTitle(R.string.titleEditClient);
        }

        // The session is opened under the key "ClientAddActivity" and closed with the same key in
        // onDestroy.
        clientDao = new ClientDao(DatabaseManager.getInstance().getSession("ClientAddActivity"));

        // isNewClient must already be set here, because bindViews uses it to decide whether the
        // import button is wired or hidden.
        bindViews();
        fillFields();
        // Reading the fields back at once makes the snapshot hold the form's own form of each
        // value, so a null property shows as empty text and is read back as "", and an untouched
        // form later compares equal in hasChanges.
        readFields();
        // Keep serialized original client for exit checks
        originalClientBytes = ObjectSerializer.serialize(client);

        if (isNewClient) {
            startContactLoad();
        }
        new AutoCompleteHelper(this, billingEmailInput).attach();
    }

    private void startContactLoad() {
        new ContactLoadTask().execute();
    }

    /**
     * Called after clearFields, so any field the contact lacks stays empty rather than keeping
     * older text.
     */
    private void populateFromContact(ContentResolver cr, String contactName, int contactId) {
        ContactPicker.ContactDetails details = ContactPicker.getContactDetails(cr, contactName, contactId);

        // Name / company
        if (!TextUtils.isEmpty(details.getOrganization())) {
            billingNameInput.setText(details.getOrganization());
            contactInput.setText(details.getDisplayName());
        } else {
            billingNameInput.setText(details.getDisplayName());
        }

        // Phones
        if (details.getPhones().size() > 0) {
            phoneInput.setText(details.joinFields(new int[]{
                    ContactsContract.CommonDataKinds.Phone.TYPE_MAIN,
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK,
                    ContactsContract.CommonDataKinds.Phone.TYPE_HOME,
                    ContactsContract.CommonDataKinds.Phone.TYPE_OTHER
            }, ""));

            mobileInput.setText(details.joinFields(new int[]{
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
            }, ""));

            faxInput.setText(details.joinFields(new int[]{
                    ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK,
                    ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME,
                    ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX}, ""));
        }

        // email
        if (details.getEmails().size() > 0) {
            billingEmailInput.setText(details.getFirstEmail());
            // A prefilled email is checked online at once, since it never passes through the
            // focus-loss check a typed email gets.
            checkEmailOnline();
        }

        // addresses
        if (details.getAddresses().size() > 0) {
            ContactPicker.ContactAddress address = details.getFirstAddress();

            billingAddress1Input.setText(address.street);

            // Blank extra address lines are dropped before joining, so extras "Springfield", blank
            // and "IL" give "Springfield, IL" with no empty gap between commas.
            List<String> parts = new ArrayList<String>();
            if (!StringUtils.isBlank(address.extra1)) {
                parts.add(address.extra1);
            }
            if (!StringUtils.isBlank(address.extra2)) {
                parts.add(address.extra2);
            }
            if (!StringUtils.isBlank(address.extra3)) {
                parts.add(address.extra3);
            }
            billingAddress2Input.setText(TextUtils.join(", ", parts));

            billingAddress3Input.setText(address.postcode);
        }
    }

    @Override
    protected void setupActionBar() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void bindViews() {
        billingEmailInput = (AutoCompleteTextView) findViewById(R.id.billingEmail);
        // When the email field loses focus with non-blank text, the address is checked
        // asynchronously and the result is shown only if it still matches the field.
        billingEmailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String email = billingEmailInput.getText().toString();
                // when focus is lost, check the email
                if (!hasFocus && !StringUtils.isBlank(email)) {
                    EmailChecker.check(ClientAddActivity.this, email).done(new DoneCallback<EmailChecker.EmailCheckResult>() {
                        @Override
                        public void onDone(EmailChecker.EmailCheckResult result) {
                            showEmailCheckResult(result);
                        }
                    });
                }
            }
        });
        billingNameInput = (AutoCompleteTextView) findViewById(R.id.billingName);
        mobileInput = (EditText) findViewById(R.id.mobile);
        contactInput = (EditText) findViewById(R.id.contact);
        phoneInput = (EditText) findViewById(R.id.phone);
        faxInput = (EditText) findViewById(R.id.fax);
        billingAddress1Input = (EditText) findViewById(R.id.billingAddress1);
        billingAddress2Input = (EditText) findViewById(R.id.billingAddress2);
        billingAddress3Input = (EditText) findViewById(R.id.billingAddress3);
        shippingNameInput = (EditText) findViewById(R.id.shippingName);
        shippingAddress1Input = (EditText) findViewById(R.id.shippingAddress1);
        shippingAddress2Input = (EditText) findViewById(R.id.shippingAddress2);
        shippingAddress3Input = (EditText) findViewById(R.id.shippingAddress3);

        // import button handling
        View importLayout = findViewById(R.id.layout_import_contact);
        // The import row may be absent from the layout, so it is checked for null before use; for
        // an existing client the row is hidden.
        if (importLayout != null) {
            if (isNewClient) {
                findViewById(R.id.import_contact).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.trackEvent(ClientAddActivity.this, "client", "import");
                        try {
                            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                                    ContactsContract.Contacts.CONTENT_URI);
                            // Launch the Contact Picker to find the Name to add
                            startActivityForResult(contactPickerIntent, 1);

                        } catch (ActivityNotFoundException e) {
                            // Devices without an activity able to pick contacts end up here
                            // instead of crashing.
                            App.showError(ClientAddActivity.this, getString(R.string.err_activity_not_found), e);
                        }
                    }
                });
            } else {
                importLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Results can arrive after the user has typed another address, so the error is set or cleared
     * only when the result's email matches the current text, trimmed and ignoring case.
     */
    private void showEmailCheckResult(EmailChecker.EmailCheckResult result) {
        if (billingEmailInput.getText().toString().trim().equalsIgnoreCase(result.getEmail().trim())) {
            if (!result.isValid()) {
                billingEmailInput.setError(getString(R.string.validation_email));
            } else {
                billingEmailInput.setError(null);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.client_add, menu);
        if (isNewClient) {
            // Delete is hidden for a new client because it has no stored row to remove.
            menu.findItem(R.id.action_delete).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean r = true;
        switch (item.getItemId()) {
            // The up button goes through the same unsaved-changes check as the back key.
            case android.R.id.home:
                confirmDiscard();
                break;
            case R.id.action_delete:
                confirmDelete();
                break;
            case R.id.action_save:
                saveClient();
                break;
            default:
                r = super.onOptionsItemSelected(item);
                break;
        }
        return r;
    }

    private void fillFields() {
        billingEmailInput.setText(client.getBillingEmail());
        billingNameInput.setText(client.getName());
        mobileInput.setText(client.getMobile());
        contactInput.setText(client.getContact());
        phoneInput.setText(client.getPhone());
        faxInput.setText(client.getFax());

        shippingNameInput.setText(client.getShippingName());
        shippingAddress1Input.setText(client.getShippingAddress1());
        shippingAddress2Input.setText(client.getShippingAddress2());
        shippingAddress3Input.setText(client.getShippingAddress3());

        billingAddress1Input.setText(client.getBillingAddress1());
        billingAddress2Input.setText(client.getBillingAddress2());
        billingAddress3Input.setText(client.getBillingAddress3());
    }

    /**
     * Copies every form field into the shared client object; only the email is trimmed, and
     * hasChanges and saveClient both depend on this running first.
     */
    private void readFields() {

        client.setBillingEmail(billingEmailInput.getText().toString().trim());
        client.setName(billingNameInput.getText().toString());
        client.setMobile(mobileInput.getText().toString());
        client.setContact(contactInput.getText().toString());
        client.setPhone(phoneInput.getText().toString());
        client.setFax(faxInput.getText().toString());

        client.setShippingName(shippingNameInput.getText().toString());
        client.setShippingAddress1(shippingAddress1Input.getText().toString());
        client.setShippingAddress2(shippingAddress2Input.getText().toString());
        client.setShippingAddress3(shippingAddress3Input.getText().toString());

        client.setBillingAddress1(billingAddress1Input.getText().toString());
        client.setBillingAddress2(billingAddress2Input.getText().toString());
        client.setBillingAddress3(billingAddress3Input.getText().toString());
    }

    private void saveClient() {
        // Validation may finish asynchronously, so saving waits for the promise; a false result
        // leaves the activity open with the field errors shown.
        org.jdeferred.Promise<Boolean, Void, Void> task = validateBeforeSave();
        task.done(new DoneCallback<Boolean>() {
            @Override
            public void onDone(Boolean valid) {
                if (valid) {
                    // The fields are read again here because the user may have edited them while
                    // the email check was running.
                    readFields();

                    // An id of 0 means the client has never been stored, so it is inserted; any
                    // other id updates the existing row.
                    if (0 == client.getId()) {
                        clientDao.insert(client);
                    } else {
                        clientDao.update(client);
                    }
                    markDataChanged();

                    // Either branch returns RESULT_OK together with the saved client under the
                    // "client" extra.
                    if (requestCode == 9) {
                        Intent intent = new Intent();
                        intent.putExtra("client", client);
                        setResult(RESULT_OK, intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("client", client);
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            }
        });
    }


    private void confirmDelete() {
        DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The client is deleted only after the user confirms in the dialog below; the No
                // button just closes the dialog.
                clientDao.delete(client);
                markDataChanged();

                Intent intent = new Intent();
                // Result code 1 tells the caller the client was deleted, since it differs from
                // RESULT_OK, which is -1.
                setResult(1, intent);
                finish();
            }
        };

        new AlertDialog.Builder(this).setTitle(R.string.textDeleteClientTitle).setMessage(R.string.textDeleteClientMsg)
                .setNegativeButton(android.R.string.no, null).setPositiveButton(android.R.string.yes, ok).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only answers from the contact picker started with request code 1 are handled; a
        // cancelled pick or a null contact info changes nothing.
        if (resultCode == RESULT_OK && requestCode == 1) {
            ContactPicker.ContactInfo info = ContactPicker.getContactInfo(this, intent);
            if (info != null) {
                onContactSelected(info);
            }
        }
    }

    private void onContactSelected(ContactPicker.ContactInfo info) {
        // Clearing first stops values from a previously chosen contact from mixing with the new
        // one.
        clearFields();

        // The name is set before the detailed lookup, so it stays filled even if that lookup
        // throws, for example when the contact id is not a number.
        billingNameInput.setText(info.displayName);
        try {
            ContentResolver cr = getContentResolver();
            populateFromContact(cr, info.displayName, Integer.parseInt(info.contactId));
        } catch (Exception e) {
            App.trackError(ClientAddActivity.this, "Failed to populate from contact", e);
        }
    }

    private void clearFields() {
        billingEmailInput.setText("");
        billingNameInput.setText("");
        billingAddress1Input.setText("");
        billingAddress2Input.setText("");
        billingAddress3Input.setText("");
        shippingNameInput.setText("");
        shippingAddress1Input.setText("");
        shippingAddress2Input.setText("");
        shippingAddress3Input.setText("");
        contactInput.setText("");
        phoneInput.setText("");
        mobileInput.setText("");
        faxInput.setText("");
    }


    /**
     * An empty email counts as valid and clears any earlier error; only non-empty text is checked
     * against the local format rule.
     */
    private boolean validateEmailField() {
        boolean valid = true;
        String email = billingEmailInput.getText().toString().trim();
        if (!TextUtils.isEmpty(email)) {
            if (!StringUtils.isValidEmail(email)) {
                billingEmailInput.setError(getString(R.string.validation_email));
                valid = false;
            } else {
                billingEmailInput.setError(null);
            }
        } else {
            billingEmailInput.setError(null);
        }
        return valid;
    }

    private void checkEmailOnline() {
        // The address is lowercased before the check, and the result is compared ignoring case to
        // the current text, so the error is not lost over letter case.
        final String email = billingEmailInput.getText().toString().trim().toLowerCase();
        if (!TextUtils.isEmpty(email)) {
            EmailChecker.check(ClientAddActivity.this, email, 5000).done(new DoneCallback<EmailChecker.EmailCheckResult>() {
                @Override
                public void onDone(EmailChecker.EmailCheckResult result) {
                    String currentEmail = billingEmailInput.getText().toString().trim();
                    // This path only ever sets the error; it never clears it, so a valid result
                    // leaves any earlier error in place.
                    if (!result.isValid() && result.getEmail().trim().equalsIgnoreCase(currentEmail)) {
                        billingEmailInput.setError(getString(R.string.validation_email));
                    }
                }
            });
        }
    }

    /**
     * Checks run in order and the first failure resolves the promise with false: an empty name,
     * then a badly formed email, then the online check of a non-empty email; with no email the
     * result is true at once.
     */
    private org.jdeferred.Promise<Boolean, Void, Void> validateBeforeSave() {
        final org.jdeferred.impl.DeferredObject<Boolean, Void, Void> task = new org.jdeferred.impl.DeferredObject<Boolean, Void, Void>() {
        };
        String email = billingEmailInput.getText().toString().trim();
        // Only a completely empty name fails here, so a name made of spaces passes.
        if (billingNameInput.getText().toString().equals("")) {
            billingNameInput.setError(getResources().getString(R.string.error_empty_value));
            billingNameInput.requestFocus();
            task.resolve(false);
        } else if (!validateEmailField()) {
            task.resolve(false);
        } else if (email.length() > 0) {
            // Verify the email asynchronously
            verifyEmailAsync(task, email);
        } else {
            task.resolve(true);
        }
        return task.promise();
    }

    /**
     * Resolves the save promise with the online result and also updates the field's error, so a
     * rejected address is marked for the user when the save stops.
     */
    private void verifyEmailAsync(final org.jdeferred.impl.DeferredObject<Boolean, Void, Void> task, final String email) {
        EmailChecker.check(this, email, 5000).done(new DoneCallback<EmailChecker.EmailCheckResult>() {
            @Override
            public void onDone(EmailChecker.EmailCheckResult result) {
                showEmailCheckResult(result);
                task.resolve(result.isValid());
            }
        });
    }

    @Override
    public void onBackPressed() {
        confirmDiscard();
    }

    /**
     * Copies the current form into the client before serializing, so the comparison covers unsaved
     * typing; it changes the client object as a side effect.
     */
    private boolean hasChanges() {
        readFields();
        return !Arrays.equals(ObjectSerializer.serialize(client), originalClientBytes);
    }

    /**
     * When nothing changed, the activity closes straight away; otherwise it closes only after the
     * user confirms discarding the edits.
     */
    private void confirmDiscard() {
        if (hasChanges()) {
            android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog dialog = builder.setTitle(R.string.discardTitle).setMessage(R.string.discardClientMsg)
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            App.trackEvent(ClientAddActivity.this, "client", "discard");
                            // Calls the base back handling directly, because this activity's
                            // onBackPressed would show the discard prompt again.
                            ClientAddActivity.super.onBackPressed();
                        }
                    }).create();
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Closes the session opened under this key in onCreate; any failure while closing is
            // ignored so that destruction always finishes.
            DatabaseManager.getInstance().closeSession("ClientAddActivity");
        } catch (Exception ignore) {
        }
        super.onDestroy();
    }

    /**
     * Adapter for the billing-name autocomplete that shows each contact's name and thumbnail.
     */
    private class ContactAdapter extends ArrayAdapter<ContactPicker.ContactInfo> {
        public ContactAdapter(Context context, List<ContactPicker.ContactInfo> objects) {
            super(context, R.layout.autocomplete_contact_item, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContactPicker.ContactInfo info = getItem(position);

            // Reuses a recycled row when one is given and inflates a new one only when none is
            // passed in.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_contact_item, parent,
                        false);
            }

            TextView name = (TextView) convertView.findViewById(R.id.name);
            ImageView thumb = (ImageView) convertView.findViewById(R.id.thumb);

            name.setText(info.displayName);
            // Contacts without a thumbnail, which includes every contact on devices where the
            // thumbnail column is not queried, get the generic person icon.
            if (!TextUtils.isEmpty(info.thumbUri)) {
                thumb.setImageURI(Uri.parse(info.thumbUri));
            } else {
                thumb.setImageResource(R.drawable.ic_action_person);
            }
            return convertView;
        }
    }

    /**
     * Builds the billing-name autocomplete from device contacts for a new client; a null or empty
     * result leaves the field without suggestions.
     */
    private class ContactLoadTask extends BackgroundTask2 {
        private String[] contactProjection() {
            String projection[];
            // The thumbnail column is requested only from Honeycomb on; queryContacts handles its
            // absence through a column index of -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                projection = new String[]{
                        ContactsContract.Contacts._ID,
                        ContactPicker.DISPLAY_NAME,
                        ContactsContract.Contacts.PHOTO_THUMBNAIL_URI
                };
            } else {
                projection = new String[]{
                        ContactsContract.Contacts._ID,
                        ContactPicker.DISPLAY_NAME,
                };
            }
            return projection;
        }

        private String selectionClause() {
            // Defines the selection clause
            String selection;
            // Both clauses filter on a flag column with one placeholder; buildAdapter binds "1" to
            // it, so only contacts in the default directory, or on older versions in a visible
            // group, match.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                selection = String.format("%s = ?",
                        ContactsContract.Contacts.IN_DEFAULT_DIRECTORY);
            } else {
                selection = String.format("%s = ?",
                        ContactsContract.Contacts.IN_VISIBLE_GROUP);
            }
            return selection;
        }

        protected ContactAdapter buildAdapter(Void... voids) {
            ContactAdapter adapter = null;
            try {
                // Try contacts in the default directory / visible group first
                String selection = selectionClause();
                String[] selectionArgs = {"1"};

                List<ContactPicker.ContactInfo> contactList = queryContacts(selection, selectionArgs);

                // query all contacts if not found
                if (contactList.size() == 0) {
                    contactList = queryContacts(null, new String[]{});
                }
                adapter = new ContactAdapter(ClientAddActivity.this, contactList);
            } catch (Exception e) {
                // Any failure during the query is logged, and the null adapter then makes
                // showAdapter do nothing.
                App.trackError(ClientAddActivity.this, "Failed to setup contact autocomplete", e);
            }
            return adapter;
        }

        private List<ContactPicker.ContactInfo> queryContacts(String selection, String[] selectionArgs) {
            ContentResolver cr = getContentResolver();

            List<ContactPicker.ContactInfo> contactList = new ArrayList<ContactPicker.ContactInfo>();

            String[] projection = contactProjection();
            Uri baseUri = ContactsContract.Contacts.CONTENT_URI;
            Cursor c = cr.query(baseUri, projection, selection, selectionArgs, null);

            int nameIndex = c.getColumnIndex(ContactPicker.DISPLAY_NAME);
            int contactIdIndex = c.getColumnIndex(ContactsContract.Contacts._ID);
            int thumbUriIndex = c.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);

            while (c.moveToNext()) {
                String name = c.getString(nameIndex);
                String contactId = c.getString(contactIdIndex);
                String photoThumbUri = thumbUriIndex != -1 ? c.getString(thumbUriIndex) : null;
                // Rows with an empty display name are skipped, since nothing could be shown or
                // matched for them.
                if (!TextUtils.isEmpty(name)) {
                    contactList.add(new ContactPicker.ContactInfo(name, contactId, photoThumbUri));
                }
            }
            c.close();
            Log.d("ClientAddActivity", "Found contacts: " + contactList.size());

            return contactList;
        }

        @Override
        protected Object doInBackground(Void... params) {
            // The adapter built here is returned as a plain Object and cast back in onPostExecute.
            return buildAdapter(params);
        }

        @Override
        public void onPostExecute(Object result) {
            showAdapter((ContactAdapter) result);
        }

        public void showAdapter(final ContactAdapter adapter) {
            // The adapter is attached only when it has at least one contact, so an empty list
            // never shows a suggestion box.
            if (adapter != null && adapter.getCount() > 0) {
                billingNameInput.setAdapter(adapter);
                billingNameInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ContactPicker.ContactInfo contactInfo = adapter.getItem(position);
                        // Choosing a suggestion fills the form the same way as a contact chosen in
                        // the system picker.
                        onContactSelected(contactInfo);
                    }
                });
            }
        }
    }
}
