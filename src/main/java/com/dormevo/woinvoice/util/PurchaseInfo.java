/*
 * Answers whether a Subscription is active or expired, and builds a status text for display.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;

import com.dormevo.woinvoice.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * What the app knows of the account's purchase, from its saved subscription.
 */
public class PurchaseInfo {

    private final Subscription subscription;

    PurchaseInfo(Subscription subscription) {
        this.subscription = subscription;
    }

    public boolean isActive() {
        return "active".equals(subscription.getStatus());
    }

    public boolean isExpired() {
        return "expired".equals(subscription.getStatus());
    }

    public String describe(Context context) {
        // Any status other than "active" or "expired", such as "grace" or "none", gets the
        // grace-period text.
        int state = isActive() ? R.string.text_subscription_active
                : isExpired() ? R.string.text_subscription_expired : R.string.text_subscription_expired_graceperiod;
        String text = context.getString(state);
        // An expiry of 0 means unknown, so only the status text is returned. Otherwise the date
        // follows on a new line, in the default date format.
        if (subscription.getExpiresAt() > 0) {
            text += "\n" + DateFormat.getDateInstance().format(new Date(subscription.getExpiresAt()));
        }
        return text;
    }
}
