/*
 * Lists five discovery methods, from Bluetooth scan and internet to USB.
 */
package com.zaldator

internal enum class DiscoveryMethod {
    BLUETOOTH_SCAN,
    INTERNET,
    TAP_TO_PAY,
    HANDOFF,
    USB;
}
