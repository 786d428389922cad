/*
 * Holds ready-made composable lambdas for the survey block views. One draws a fixed "Select an
 * option" label, and eight each build a sample survey block and render it inside
 * SurveyViewPreviewContainer. In each preview the container supplies the current response and a
 * change callback, and these are passed straight to the matching view. The view therefore reads
 * its state from the container and reports edits back through the callback. Rating previews also
 * wrap their block in a modal step from NudgeStepFactory.createModalStep, because SurveyRatingView
 * takes a step, while list and text views take only the block. Text and multi-select previews
 * narrow the shared response with as?, which yields null when the response is absent or of another
 * type.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.amplitude.android.engagement.types.NudgeStepFactory
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyListMeta
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyRatingMeta
import com.amplitude.android.engagement.types.SurveyRatingType
import com.amplitude.android.engagement.types.SurveyResponseMultiSelect
import com.amplitude.android.engagement.types.SurveyResponseText
import com.amplitude.android.engagement.types.SurveyTextBlock
import com.amplitude.android.engagement.types.SurveyTextMeta
import com.amplitude.android.engagement.types.SurveyTextShortBlock
import com.amplitude.android.engagement.ui.theme.NudgeTheme

/**
 * Each lambda is a val of the object, so it is built once when the object is first used, and every
 * read of lambda_n returns that same instance. The sample blocks are created inside the lambda
 * bodies, so each run of a lambda builds a fresh block. The rating samples cover three types.
 * EMOJIS passes five explicit options to match scaleSize 5, while STARS (scaleSize 5) and NPS
 * (scaleSize 10) give only a size and end labels. The list samples fix randomize to false, and two
 * of them differ only in layout, "list" versus "dropdown".
 */
internal object ComposableSingletonsSurveyBlockViewKt {
    /**
     * Parameterless composable that draws the fixed prompt "Select an option" with the theme's
     * content font. It takes no block or response, so its output never changes with survey state.
     */
    internal val lambda_1: @Composable() () -> Unit =
        {
            Text(text = "Select an option", style = NudgeTheme.theme.contentFont())
        }

    /**
     * Preview for survey rating block with emoji type
     */
    internal val lambda_2: @Composable() () -> Unit =
        {
            val sampleBlock =
                SurveyRatingBlock(
                    id = "rating-emoji-preview",
                    meta =
                        SurveyRatingMeta(
                            type = SurveyRatingType.EMOJIS,
                            min = "Very Dissatisfied",
                            max = "Very Satisfied",
                            scaleSize = 5,
                            options = listOf("😡", "😕", "😐", "🙂", "😊"),
                        ),
                )

            val step =
                NudgeStepFactory.createModalStep(
                    blocks = listOf(sampleBlock),
                )

            SurveyViewPreviewContainer { response, onResponseChanged ->
                SurveyRatingView(
                    block = sampleBlock,
                    step = step,
                    responseState = response,
                    onResponseChanged = onResponseChanged,
                )
            }
        }

    /**
     * Preview for survey rating block with star type
     */
    internal val lambda_3: @Composable() () -> Unit =
        {
            val sampleBlock =
                SurveyRatingBlock(
                    id = "rating-stars-preview",
                    meta =
                        SurveyRatingMeta(
                            type = SurveyRatingType.STARS,
                            min = "Poor",
                            max = "Excellent",
                            scaleSize = 5,
                        ),
                )

            val step =
                NudgeStepFactory.createModalStep(
                    blocks = listOf(sampleBlock),
                )

            SurveyViewPreviewContainer { response, onResponseChanged ->
                SurveyRatingView(
                    block = sampleBlock,
                    step = step,
                    responseState = response,
                    onResponseChanged = onResponseChanged,
                )
            }
        }

    /**
     * Preview for survey rating block with numerical type (NPS)
     */
    internal val lambda_4: @Composable() () -> Unit =
        {
            val sampleBlock =
                SurveyRatingBlock(
                    id = "rating-nps-preview",
                    meta =
                        SurveyRatingMeta(
                            type = SurveyRatingType.NPS,
                            min = "Not at all likely",
                            max = "Extremely likely",
                            scaleSize = 10,
                        ),
                )

            val step =
                NudgeStepFactory.createModalStep(
                    blocks = listOf(sampleBlock),
                )

            SurveyViewPreviewContainer { response, onResponseChanged ->
                SurveyRatingView(
                    block = sampleBlock,
                    step = step,
                    responseState = response,
                    onResponseChanged = onResponseChanged,
                )
            }
        }

    /**
     * Preview for survey list block with single select as vertical list
     */
    internal val lambda_5: @Composable() () -> Unit =
        {
            val sampleBlock =
                SurveyListBlock(
                    id = "list-single-preview",
                    meta =
                        SurveyListMeta(
                            options =
                                listOf(
                                    "Very satisfied",
                                    "Somewhat satisfied",
                                    "Neither satisfied nor dissatisfied",
                                    "Somewhat dissatisfied",
                                    "Very dissatisfied",
                                ),
                            type = "single",
                            layout = "list",
                            randomize = false,
                        ),
                )

            SurveyViewPreviewContainer { response, onResponseChanged ->
                SurveyListView(
                    block = sampleBlock,
                    responseState = response,
                    onResponseChanged = onResponseChanged,
                )
            }
        }

    /**
     * Preview for survey list block with single select as dropdown
     */
    internal val lambda_6: @Composable() () -> Unit =
        {
            val sampleBlock =
                SurveyListBlock(
                    id = "list-single-preview",
                    meta =
                        SurveyListMeta(
                            options =
                                listOf(
                                    "Very satisfied",
                                    "Somewhat satisfied",
                                    "Neither satisfied nor dissatisfied",
                                    "Somewhat dissatisfied",
                                    "Very dissatisfied",
                                ),
                            type = "single",
                            layout = "dropdown",
                            randomize = false,
                        ),
                )

            SurveyViewPreviewContainer { response, onResponseChanged ->
                SurveyListView(
                    block = sampleBlock,
                    responseState = response,
                    onResponseChanged = onResponseChanged,
                )
            }
        }

    /**
     * Preview for survey list block with multiple selection
     */
    internal val lambda_7: @Composable() () -> Unit =
        {
            val sampleBlock =
                SurveyListBlock(
                    id = "list-multi-preview",
                    meta =
                        SurveyListMeta(
                            options =
                                listOf(
                                    "Product quality",
                                    "Customer service",
                                    "Price",
                                    "Delivery speed",
                                    "Website usability",
                                ),
                            type = "multiple",
                            layout = "list",
                            randomize = false,
                        ),
                )

            SurveyViewPreviewContainer { response, onResponseChanged ->
                // Pair each option with its original index, none selected
                val indexedOptions =
                    sampleBlock.meta.options.withIndex().map { (index, option) ->
                        index to SurveyListOption(option, false, null)
                    }
                // The multi-select view is called with positional arguments in the order block,
                // indexed options, response, callback, so that order must be kept if its signature
                // changes. Because randomize is false, the indices are the positions in
                // meta.options. For example, "Product quality" pairs with 0 and "Website
                // usability" with 4. If the container's response is null or is not a
                // SurveyResponseMultiSelect, the as? cast passes null, so the view starts with no
                // recorded answer.
                SurveyListViewMultiSelect(
                    sampleBlock,
                    indexedOptions,
                    response as? SurveyResponseMultiSelect,
                    onResponseChanged,
                )
            }
        }

    /**
     * Preview for survey long text block
     */
    internal val lambda_8: @Composable() () -> Unit =
        {
            val sampleBlock =
                SurveyTextBlock(
                    id = "text-preview",
                    meta =
                        SurveyTextMeta(
                            placeholder = "Please tell us more about your experience...",
                        ),
                )

            SurveyViewPreviewContainer { response, onResponseChanged ->
                SurveyTextView(
                    block = sampleBlock,
                    responseState = response as? SurveyResponseText,
                    onResponseChanged = onResponseChanged,
                )
            }
        }

    /**
     * Preview for survey short text block
     */
    internal val lambda_9: @Composable() () -> Unit =
        {
            val sampleBlock =
                SurveyTextShortBlock(
                    id = "text-short-preview",
                    meta =
                        SurveyTextMeta(
                            placeholder = "Enter your email address",
                        ),
                )

            SurveyViewPreviewContainer { response, onResponseChanged ->
                SurveyTextShortView(
                    block = sampleBlock,
                    responseState = response as? SurveyResponseText,
                    onResponseChanged = onResponseChanged,
                )
            }
        }
}
