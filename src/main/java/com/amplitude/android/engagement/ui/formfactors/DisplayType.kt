package com.amplitude.android.engagement.ui.formfactors

/** The kind of screen a banner lays itself out for. */
internal enum class DisplayType {
    /**
     * Landscape phones are told apart from both portrait phones and tablets.
     */
    PHONE,
    PHONE_LANDSCAPE,
    TABLET,
}
