package com.amplitude.android.engagement.ui.formfactors.layout

import android.view.View

/** Horizontal placement of a step's text, from the form factor's content alignment. */
internal enum class ContentPosition(val textAlign: Int) {
    CLASSIC(View.TEXT_ALIGNMENT_VIEW_START),
    CENTERED(View.TEXT_ALIGNMENT_CENTER),
    END(View.TEXT_ALIGNMENT_VIEW_END),
}
