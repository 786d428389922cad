/*
 * Holds a point, used for PinNudgePosition's pos and arrow; either axis may be null.
 */
package com.amplitude.android.engagement.ui.formfactors

data class Coords(
    val x: Number?,
    val y: Number?,
)
