/*
 * Reports a star rating choice. Each call builds a number response from the block id, the chosen
 * rating and the block's option count, and hands it to the change callback.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyResponseNumber

internal class SurveyRatingViewStarsSelectAction(
    private val onResponseChanged : (SurveyResponseNumber) -> Unit,
    private val block: SurveyRatingBlock,
    private val rating: Int,
) : () -> Unit {
    override fun invoke() {
        onResponseChanged (
            SurveyResponseNumber(
                blockId = block.uuid,
                value = rating,
                options = block.meta.options,
            ),
        )
    }
}
