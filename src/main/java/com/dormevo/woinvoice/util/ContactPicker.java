/*
 * getContactInfo turns the URI returned by ACTION_PICK into the id, name and thumbnail of one
 * contact. getContactDetails then reads every data row of a contact id and sorts each row by its
 * MIME type into a ContactDetails. In that object, phones and phoneTypes are parallel lists, and
 * joinFields relies on this to pick numbers by phone type.
 */
package com.dormevo.woinvoice.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a contact of the device's address book: the one picked with ACTION_PICK, and its
 * organization, phones, emails and postal addresses.
 */
public class ContactPicker {

    /**
     * An alias of the contacts column, used in the projection of getContactInfo.
     */
    public static final String DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME;

    /**
     * Its toString gives only the name, so a list of these displays as names.
     */
    public static class ContactInfo {
        public final String displayName;
        public final String contactId;
        public final String thumbUri;

        public ContactInfo(String displayName, String contactId, String thumbUri) {
            this.displayName = displayName;
            this.contactId = contactId;
            this.thumbUri = thumbUri;
        }

        @Override
        public String toString() {
            return displayName;
        }
    }

    /**
     * getContactDetails fills extra1, extra2 and extra3 with city, region and country.
     */
    public static class ContactAddress {
        public String street;
        public String extra1;
        public String extra2;
        public String extra3;
        public String postcode;
    }

    public static class ContactDetails {
        private String displayName;
        private String organization;
        /**
         * Entry i holds, as a one-element array, the Phone.TYPE of phones entry i; both lists grow
         * together.
         */
        private final List<int[]> phoneTypes = new ArrayList<>();
        private final List<String> phones = new ArrayList<>();
        private final List<String> emails = new ArrayList<>();
        private final List<ContactAddress> addresses = new ArrayList<>();

        public String getDisplayName() { return displayName; }
        public String getOrganization() { return organization; }
        public List<String> getPhones() { return phones; }
        public List<String> getEmails() { return emails; }
        public List<ContactAddress> getAddresses() { return addresses; }

        public String getFirstEmail() {
            return emails.isEmpty() ? null : emails.get(0);
        }

        public ContactAddress getFirstAddress() {
            return addresses.isEmpty() ? null : addresses.get(0);
        }

        /**
         * The phones of the given types, in the order of the types, joined by ", "; when none has
         * one of them, {@code whenNone}.
         */
        public String joinFields(int[] types, String whenNone) {
            List<String> found = new ArrayList<>();
            for (int type : types) {
                for (int i = 0; i < phones.size(); i++) {
                    // Types are matched in the caller's order. For example, types {TYPE_MOBILE,
                    // TYPE_HOME} with "111" saved as home and "222" as mobile give "222, 111", and
                    // a number stored twice appears once.
                    if (phoneTypes.get(i)[0] == type && !found.contains(phones.get(i))) {
                        found.add(phones.get(i));
                    }
                }
            }
            // An empty types array also gives whenNone.
            return found.isEmpty() ? whenNone : TextUtils.join(", ", found);
        }
    }

    /** The contact picked by ACTION_PICK on the contacts, or null. */
    public static ContactInfo getContactInfo(Context context, Intent data) {
        // A cancelled pick, with no intent or no data URI, gives null.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        // The projection order is id, name, thumbnail, so the row is read as indices 1, 0 and 2 to
        // match the constructor's name, id, thumb order.
        Cursor c = context.getContentResolver().query(uri, new String[]{ContactsContract.Contacts._ID, DISPLAY_NAME,
                ContactsContract.Contacts.PHOTO_THUMBNAIL_URI}, null, null, null);
        if (c == null) {
            return null;
        }
        try {
            // Only the first row is read, and an empty cursor gives null; the finally closes the
            // cursor either way.
            return c.moveToFirst() ? new ContactInfo(c.getString(1), c.getString(0), c.getString(2)) : null;
        } finally {
            c.close();
        }
    }

    /**
     * The name is stored as given and is not read from the rows; the int id is turned into a
     * string for the selection argument.
     */
    public static ContactDetails getContactDetails(ContentResolver cr, String contactName, int contactId) {
        ContactDetails details = new ContactDetails();
        details.displayName = contactName;
        Cursor c = cr.query(ContactsContract.Data.CONTENT_URI, null, ContactsContract.Data.CONTACT_ID + " = ?",
                new String[]{String.valueOf(contactId)}, null);
        // A failed query still returns details that carry the name.
        if (c == null) {
            return details;
        }
        try {
            // The projection is null, so every column comes back; the MIME type column is looked
            // up once, before the loop.
            int mime = c.getColumnIndex(ContactsContract.Data.MIMETYPE);
            while (c.moveToNext()) {
                String kind = c.getString(mime);
                if (CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(kind)) {
                    // With several organization rows, the last one read wins.
                    details.organization = text(c, CommonDataKinds.Organization.COMPANY);
                } else if (CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(kind)) {
                    details.phones.add(text(c, CommonDataKinds.Phone.NUMBER));
                    // The type is read straight by column index, not through text.
                    details.phoneTypes.add(new int[]{c.getInt(c.getColumnIndex(CommonDataKinds.Phone.TYPE))});
                } else if (CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(kind)) {
                    details.emails.add(text(c, CommonDataKinds.Email.ADDRESS));
                } else if (CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equals(kind)) {
                    ContactAddress address = new ContactAddress();
                    address.street = text(c, CommonDataKinds.StructuredPostal.STREET);
                    address.extra1 = text(c, CommonDataKinds.StructuredPostal.CITY);
                    address.extra2 = text(c, CommonDataKinds.StructuredPostal.REGION);
                    address.extra3 = text(c, CommonDataKinds.StructuredPostal.COUNTRY);
                    address.postcode = text(c, CommonDataKinds.StructuredPostal.POSTCODE);
                    details.addresses.add(address);
                }
            }
        } finally {
            c.close();
        }
        return details;
    }

    /**
     * Returns null when the cursor has no such column, since getColumnIndex returns -1.
     */
    private static String text(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 ? null : c.getString(index);
    }
}
