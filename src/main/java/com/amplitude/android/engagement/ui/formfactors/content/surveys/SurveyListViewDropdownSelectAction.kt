/*
 * Handles picking an option from a survey list dropdown. It closes the menu and builds a select
 * response from the block id, the option's original index and its label. It passes that response
 * to the change callback, then shows the free-text field only for the "other" option.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.runtime.MutableState

import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyResponseSelect
import com.amplitude.android.engagement.types.getSelectValue

internal class SurveyListViewDropdownSelectAction
    (
    private val option: SurveyListOption,
    private val surveyResponse: SurveyResponseSelect?,
    private val block: SurveyListBlock,
    private val onResponseChanged: (SurveyResponseSelect) -> Unit,
    private val originalIndex: Int,
    private val expandedState: MutableState<Boolean>,
    private val showOtherTextFieldState: MutableState<Boolean>,
    ) : () -> Unit {
    override fun invoke() {
        expandedState.value = false
        // Only the "other" option carries free text, taken from this block's current response so
        // typed text survives reselecting it. Every other option sends null.
        val otherText = if (option.isOther) {
            surveyResponse?.getSelectValue(block.uuid)?.otherText
        } else null

        onResponseChanged(
            SurveyResponseSelect(
                block.uuid,
                originalIndex,
                option.label,
                otherText,
            ),
        )
        showOtherTextFieldState.value = option.isOther
    }
}
