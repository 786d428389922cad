/*
 * attach reads the email addresses of the device's contacts once and fills the field's dropdown
 * with them. Each non-blank address is kept once, in the order the query returns it. Later contact
 * changes show up only when attach is called again.
 */
package com.dormevo.woinvoice.util;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests the email addresses of the device's contacts in an email field.
 */
public class AutoCompleteHelper {

    private final Activity activity;
    private final AutoCompleteTextView field;

    public AutoCompleteHelper(Activity activity, AutoCompleteTextView field) {
        this.activity = activity;
        this.field = field;
    }

    public void attach() {
        List<String> emails = new ArrayList<>();
        try {
            Cursor c = activity.getContentResolver().query(CommonDataKinds.Email.CONTENT_URI,
                    new String[]{CommonDataKinds.Email.ADDRESS}, null, null, null);
            if (c != null) {
                while (c.moveToNext()) {
                    // The contains check means an address shared by several contacts is listed
                    // only once.
                    if (!StringUtils.isBlank(c.getString(0)) && !emails.contains(c.getString(0))) {
                        emails.add(c.getString(0));
                    }
                }
                c.close();
            }
        } catch (SecurityException e) {
            // Without the contacts permission the field simply has no suggestions.
        }
        // Suggestions start after the first typed character.
        field.setThreshold(1);
        // The adapter gets the list even when it is empty, such as when the permission is denied.
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, emails));
    }
}
