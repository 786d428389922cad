/*
 * Interface for a time source that reports the current time in milliseconds.
 */
package com.sdk.platform;

public interface Clock2 {
    long getCurrentTimeMillis();
}
