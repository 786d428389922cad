/*
 * Reads company and contact details for a screen. Each getter passes one fixed settings key to the
 * inherited getString and returns its result unchanged; the "contact." keys give phones, email and
 * website, and the "company." keys give name, business number and three address lines.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;

/**
 * Reads the company and contact details of the app settings for a screen.
 */
public class ActivityContextWrapper extends SettingsFactory {

    /**
     * The context is handed on to SettingsFactory, which does the key lookups.
     */
    public ActivityContextWrapper(Context context) {
        super(context);
    }

    public String getPhone() {
        return getString("contact.phone");
    }

    public String getMobile() {
        return getString("contact.mobile");
    }

    public String getFax() {
        return getString("contact.fax");
    }

    public String getEmail() {
        return getString("contact.email");
    }

    public String getWebsite() {
        return getString("contact.website.url");
    }

    public String getCompanyName() {
        return getString("company.name");
    }

    public String getBusinessNumber() {
        return getString("company.business-number");
    }

    public String getAddressLine1() {
        return getString("company.address.line1");
    }

    public String getAddressLine2() {
        return getString("company.address.line2");
    }

    public String getAddressLine3() {
        return getString("company.address.line3");
    }
}
