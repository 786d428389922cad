package com.dormevo.woinvoice.util;

import android.content.Context;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import java.util.Locale;

/**
 * Checks an email address before it is saved. No address-verification service can be reached
 * from this build, so the check answers from the address itself: its form, and a domain whose
 * last label is a top-level domain of letters. The answer comes at once, well within any limit
 * given.
 */
public class EmailChecker {

    public static class EmailCheckResult {
        private final String email;
        private final boolean valid;

        public EmailCheckResult(String email, boolean valid) {
            this.email = email;
            this.valid = valid;
        }

        public String getEmail() {
            return email;
        }

        public boolean isValid() {
            return valid;
        }
    }

    public static Promise<EmailCheckResult, Void, Void> check(Context context, String email) {
        return check(context, email, 0);
    }

    /**
     * The promise is already resolved when returned, so callbacks attached to it run without
     * waiting.
     */
    public static Promise<EmailCheckResult, Void, Void> check(Context context, String email, int timeoutMillis) {
        DeferredObject<EmailCheckResult, Void, Void> deferred = new DeferredObject<>();
        deferred.resolve(new EmailCheckResult(email, isDeliverable(email)));
        return deferred.promise();
    }

    private static boolean isDeliverable(String email) {
        if (!StringUtils.isValidEmail(email)) {
            return false;
        }
        // The domain is what follows the last '@', trimmed and lower-cased.
        String domain = email.trim().substring(email.trim().lastIndexOf('@') + 1).toLowerCase(Locale.ROOT);
        String tld = domain.substring(domain.lastIndexOf('.') + 1);
        // Without a dot, lastIndexOf gives -1 and tld would be the whole domain, hence the
        // contains check. A tld of "com" passes, while "c1" fails.
        return domain.contains(".") && tld.matches("[a-z]{2,}");
    }
}
