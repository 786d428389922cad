/*
 * Picks between two content layout arrangements.
 */
package com.amplitude.android.engagement.ui.formfactors.layout

enum class ContentLayoutOrder {
    CLASSIC,
    SHOWCASE,
}
