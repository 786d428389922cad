/*
 * Reports an emoji rating choice. Each call builds an emoji response from the block id, the chosen
 * rating, the block's option count and the emoji string, and passes it to the change callback.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyResponseEmoji

internal class SurveyRatingViewEmojiSelectAction(
    private val onResponseChanged : (SurveyResponseEmoji) -> Unit,
    private val block: SurveyRatingBlock,
    private val rating: Int,
    private val emoji: String,
) : () -> Unit {
    override fun invoke() {
        onResponseChanged (
            SurveyResponseEmoji(
                uuid = block.uuid,
                value = rating,
                ratingOptions = block.meta.options,
                emoji = emoji,
            ),
        )
    }
}
