package com.amplitude.android.engagement.ui.formfactors

/**
 * Position of a pin nudge: its coordinates, the tooltip placement and the
 * arrow coordinates.
 */
data class PinNudgePosition(
    val pos: Coords,
    val placement: Placement?,
    val arrow: Coords,
)
