/*
 * Gson target for a _User row: session token, user id and linked account id.
 */
package com.dormevo.woinvoice.migration;

public class ParseUser {
    public String sessionToken;

    public String objectId;

    public Account account;

    public class Account {
        public String objectId;
    }
}
