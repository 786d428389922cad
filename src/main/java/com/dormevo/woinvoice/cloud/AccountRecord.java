package com.dormevo.woinvoice.cloud;

import android.content.Context;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseUser;

import bolts.Task;

/**
 * The cloud record of an account (Parse class "Account"), that the user's "account" field points
 * at. Registered with Parse as a subclass when the app starts.
 */
@ParseClassName("Account")
public class AccountRecord extends ParseObject {

    /** The current user's account record, fetched again; null when there is none. */
    public static Task<AccountRecord> fetch(Context context) {
        ParseUser user = ParseUser.getCurrentUser();
        // With no signed-in user or no "account" field, the task succeeds with null rather than
        // failing.
        if (user == null || !user.containsKey("account")) {
            return Task.forResult(null);
        }
        // The cast holds only because "Account" is registered as this subclass.
        return ((AccountRecord) user.getParseObject("account")).fetchInBackground();
    }
}
