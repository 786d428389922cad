package com.dormevo.woinvoice.util;

import android.content.Context;

import com.parse.ParseAnonymousUtils;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import bolts.Continuation;
import bolts.Task;

/**
 * Rules of the app's Parse accounts: usernames made from emails, anonymous users, error codes.
 */
public class AccountUtils {

    /** The username of the account of an email address. */
    public static String toUsername(String email) {
        return email.trim().toLowerCase();
    }

    /** True with no user or an anonymous one (no registered account). */
    public static boolean isAnonymous(ParseUser user) {
        // A null user counts as anonymous, so callers need no separate null check.
        return user == null || ParseAnonymousUtils.isLinked(user);
    }

    public static boolean isAnonymous(Context context) {
        return isAnonymous(ParseUser.getCurrentUser());
    }

    /** The Parse error code of an error or of one of its causes, or null. */
    public static Integer getErrorCode(Throwable error) {
        // Walks the cause chain, and the first match wins. An HTTP 401 from the app's own API is
        // reported as INVALID_SESSION_TOKEN, so isLoginRequired treats it like an expired Parse
        // session.
        for (Throwable e = error; e != null; e = e.getCause()) {
            if (e instanceof ParseException) {
                return ((ParseException) e).getCode();
            }
            if (e instanceof HttpResponseException && ((HttpResponseException) e).getStatusCode() == 401) {
                return ParseException.INVALID_SESSION_TOKEN;
            }
        }
        return null;
    }

    /** True when the error says the session ended, so the user must sign in again. */
    public static boolean isLoginRequired(Throwable error) {
        Integer code = getErrorCode(error);
        return code != null && code == ParseException.INVALID_SESSION_TOKEN;
    }

    /** The first object the query finds, or null when it finds none. */
    public static <T extends ParseObject> Task<T> findFirst(ParseQuery<T> query) {
        return query.getFirstInBackground().continueWithTask(new Continuation<T, Task<T>>() {
            @Override
            public Task<T> then(Task<T> task) {
                // Only "object not found" turns into a null result. Every other error and every
                // found object passes through unchanged.
                if (task.isFaulted() && Integer.valueOf(ParseException.OBJECT_NOT_FOUND).equals(getErrorCode(task.getError()))) {
                    return Task.forResult(null);
                }
                return task;
            }
        });
    }

    /** The current user; with none, a new anonymous one. */
    public static Task<ParseUser> ensureUser(Context context) {
        ParseUser user = ParseUser.getCurrentUser();
        // A new anonymous user is not a registered account, and isAnonymous is true for it.
        return user != null ? Task.forResult(user) : ParseAnonymousUtils.logInInBackground();
    }
}
