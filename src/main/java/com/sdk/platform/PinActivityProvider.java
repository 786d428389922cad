/*
 * Interface that supplies the name of the PIN activity as a string.
 */
package com.sdk.platform;

public interface PinActivityProvider {
    String getPinActivityName();
}
