package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyResponseSelect
import com.amplitude.android.engagement.types.getSelectValue
import com.amplitude.android.engagement.ui.theme.NudgeTheme

// List-style select view: each option is a single-choice checkbox, and the selected
// "other" option also gets a text field.
@Composable
private fun SurveyListViewSelect(
    block: SurveyListBlock,
    displayedOptions: List<Pair<Int, SurveyListOption>>,
    select: SurveyResponseSelect?,
    onResponseChanged: (SurveyResponseSelect?) -> Unit,
    usesKeyboardEditingLayout: Boolean
) {
    // A null select or a value for another block leaves nothing selected.
    val selectValue = select?.getSelectValue(block.uuid)
    val currentSelection = selectValue?.index

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(NudgeTheme.theme.gaps.dp)
    ) {
        displayedOptions.forEach { (index, option) ->
            val isSelected = currentSelection != null && currentSelection == index
            Checkbox(
                isSelected = isSelected,
                text = option.label,
                type = "single",
                onCheckedChange = { newState ->
                    val next = if (newState) {
                        // Checking an option builds a fresh response with no otherText, so
                        // switching away from "other" and back starts its text empty.
                        SurveyResponseSelect(blockUuid = block.uuid, index = index, response = option.label)
                    } else {
                        // Unchecking the selected option clears the whole response rather than
                        // leaving an empty selection.
                        null
                    }
                    onResponseChanged(next)
                },
                style = NudgeTheme.theme.radioOption
            )
            // The text field only exists while this "other" option is the selected one, so
            // deselecting it drops the field; its text goes with it because deselection sends
            // null.
            if (option.isOther && isSelected) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Smart cast: isSelected being true implies currentSelection was non-null,
                    // which required select to be non-null, so select is used without a safe call
                    // here.
                    OtherTextField(
                        uuid = block.uuid,
                        otherText = select.getSelectValue(block.uuid)?.otherText,
                        placeholder = option.otherPlaceholder,
                        usesKeyboardEditingLayout = usesKeyboardEditingLayout,
                        onTextChanged = { text ->
                            onResponseChanged(
                                SurveyResponseSelect(
                                    blockUuid = block.uuid,
                                    index = index,
                                    response = option.label,
                                    otherText = text
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
