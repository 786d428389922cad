package com.dormevo.woinvoice.sync;

/**
 * Why a sync runs: started by the user, or by the app in the background.
 */
public enum SyncType {
    User,
    Background
}
