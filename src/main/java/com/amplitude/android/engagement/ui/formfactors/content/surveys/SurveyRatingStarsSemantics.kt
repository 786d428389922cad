/*
 * Sets accessibility semantics for one star of a rating block. The description gives the star's
 * rating out of the block's option count, and the state says whether it is selected.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

import com.amplitude.android.engagement.types.SurveyRatingBlock

internal class SurveyRatingStarsSemantics(
    private val rating: Int,
    private val block: SurveyRatingBlock,
    private val isSelected: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // For example, rating 3 with 5 options reads "3 of 5 stars".
        receiver.contentDescription = "$rating of ${block.meta.options} stars"
        receiver.stateDescription = if (isSelected) "Selected" else "Not selected"
    }
}
