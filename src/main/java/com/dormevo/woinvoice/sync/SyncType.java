package com.dormevo.woinvoice.sync;

/**
 * Why a sync runs: started by the user, or after a sign-in.
 */
public enum SyncType {
    /**
     * The name is sent in the X-Sync-Type header, so renaming it changes the request.
     */
    User,
    Login
}
