package com.dormevo.woinvoice.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.parse.ParseUser;

/**
 * The signed-in account as the app last saw it (prefs "account"), for the app's own cloud API.
 */
public class AccountProvider {

    /**
     * With no one signed in, every field is null.
     */
    public static class Account {
        public final String userId;
        public final String email;
        public final String sessionToken;

        Account(String userId, String email, String sessionToken) {
            this.userId = userId;
            this.email = email;
            this.sessionToken = sessionToken;
        }
    }

    private final SharedPreferences preferences;

    public AccountProvider(Context context) {
        preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    /** The account; with no one signed in, its fields are null. */
    public Account getAccount() {
        return new Account(preferences.getString("user_id", null), preferences.getString("email", null),
                preferences.getString("session_token", null));
    }

    /** Takes the current Parse user as the account. */
    public void update() {
        ParseUser user = ParseUser.getCurrentUser();
        // Clearing first means that with no current user, none of the previous account's fields
        // survive.
        SharedPreferences.Editor editor = preferences.edit().clear();
        if (user != null) {
            editor.putString("user_id", user.getObjectId()).putString("email", user.getEmail())
                    .putString("session_token", user.getSessionToken());
        }
        // apply() writes to disk in the background, but a later getAccount() on these preferences
        // sees the new values at once.
        editor.apply();
    }
}
