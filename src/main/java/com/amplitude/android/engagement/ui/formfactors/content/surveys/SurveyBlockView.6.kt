package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.types.SurveyResponseMultiSelect
import com.amplitude.android.engagement.types.SurveyResponseSelect
import com.amplitude.android.engagement.ui.LocalKeyboardRestoreHost
import com.amplitude.android.engagement.ui.LocalNudgeEditingState

// List-style survey question: builds the options (shuffled when requested, plus the
// optional "other" entry) and shows them as a dropdown, multi-select or single-select list.
@Composable
private fun SurveyListView(
    block: SurveyListBlock,
    surveyResponse: SurveyResponse?,
    onResponseChanged: (SurveyResponse) -> Unit,
    // Whether the parent renders a keyboard editing layout; passed on to the list views.
    usesKeyboardEditingLayout: Boolean = true,
) {
    val randomizedList =
        remember(block.uuid) {
            val itemsWithIndex =
                if (block.meta.isOrderRandom) {
                    // Each option keeps its original index, so a shuffled list still maps back to
                    // the source position, e.g. [A,B,C] may become [(2,C),(0,A),(1,B)].
                    block.meta.options.withIndex().shuffled()
                } else {
                    block.meta.options.withIndex()
                }

            val allItems =
                itemsWithIndex
                    .map { (index, it) -> index to SurveyListOption(it, false, null) }
                    .toMutableList()

            val otherOption = block.meta.otherOption
            // A null enabled flag counts as disabled.
            if (otherOption != null && otherOption.enabled == true) {
                // Both a null and a blank label fall back to "Other".
                val label = otherOption.label?.ifBlank { "Other" } ?: "Other"
                // The "other" entry always goes last and gets index = options count, never a
                // source index, so it cannot collide with a real option.
                allItems.add(allItems.size to SurveyListOption(label, true, otherOption.placeholderLabel))
            }
            allItems
        }

    val nudgeEditingState = LocalNudgeEditingState.current
    val isFocused = if (nudgeEditingState.isActive) {
        LocalKeyboardRestoreHost.current.focusedTextBlockId.value == block.uuid
    } else {
        false
    }

    // While this block's text field is focused, non-dropdown lists show only the "other" option
    val filteredList = if (isFocused && block.meta.displayType != "dropdown") {
        randomizedList.filter { it.second.isOther }
    } else {
        randomizedList
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when {
            // The dropdown takes the full list even while focused, because only non-dropdown lists
            // are filtered down.
            block.meta.displayType == "dropdown" -> {
                SurveyListViewDropdown(
                    block,
                    randomizedList,
                    surveyResponse as? SurveyResponseSelect,
                    onResponseChanged,
                    usesKeyboardEditingLayout,
                )
            }

            // Dropdown is checked first, so a multiple list type shown as a dropdown still gets
            // single-select handling.
            block.meta.listType == "multiple" -> {
                SurveyListViewMultiSelect(
                    block,
                    filteredList,
                    surveyResponse as? SurveyResponseMultiSelect,
                    onResponseChanged,
                    usesKeyboardEditingLayout,
                )
            }

            else -> {
                SurveyListViewSelect(
                    block,
                    filteredList,
                    surveyResponse as? SurveyResponseSelect,
                    onResponseChanged,
                    usesKeyboardEditingLayout,
                )
            }
        }
    }
}
