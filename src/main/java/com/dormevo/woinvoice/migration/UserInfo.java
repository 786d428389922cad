/*
 * Gson target that reads just the email from a _User row's JSON.
 */
package com.dormevo.woinvoice.migration;

public class UserInfo {
    public String email;
}
