package com.dormevo.woinvoice.util;

/**
 * The time the app stamps on what it records.
 */
public class Clock {

    /** Milliseconds since the epoch. */
    public static long now() {
        // Wall-clock time, so it jumps if the device clock is changed.
        return System.currentTimeMillis();
    }
}
