/*
 * Lists the interaction kinds, each with a fixed string in eventValue.
 */
package com.amplitude.android.internal

internal enum class InteractionAction(val eventValue: String) {
    Touch("touch"),
    ValueChange("valueChange"),
}
