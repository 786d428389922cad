package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyResponseMultiSelect
import com.amplitude.android.engagement.types.getMultiSelectValues
import com.amplitude.android.engagement.types.surveyResponseTooLongMessage
import com.amplitude.android.engagement.ui.theme.NudgeTheme

@Composable
internal fun SurveyListViewMultiSelect(
    block: SurveyListBlock,
    displayedOptions: List<Pair<Int, SurveyListOption>>,
    surveyResponse: SurveyResponseMultiSelect?,
    onResponseChanged: (SurveyResponseMultiSelect) -> Unit,
    usesKeyboardEditingLayout: Boolean = true,
) {
    // If there is no response yet, both lists are empty, so every option starts unchecked.
    val responseItems = surveyResponse?.let { getMultiSelectValues(it, block.uuid) }
    val indexList = responseItems?.indexList ?: emptyList()
    val textList = responseItems?.textList ?: emptyList()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(NudgeTheme.theme.gaps.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // optionIndex is the option's position in the full list, not its place among
        // displayedOptions, so selections stay stable when options are reordered or filtered.
        for ((optionIndex, option) in displayedOptions) {
            Checkbox(
                isChecked = indexList.contains(optionIndex),
                label = option.label,
                mode = "multiple",
                callback = { checked ->
                    val newIndexList = if (checked) {
                        indexList + optionIndex
                    } else {
                        // Unchecking removes only the first matching index. Each option index
                        // appears once in the list, so this clears the selection.
                        indexList - optionIndex
                    }
                    val newTextList = if (checked) {
                        textList + option.label
                    } else {
                        // Labels are removed by value, so if two options share a label, unchecking
                        // one removes the first occurrence, which may be the other option's entry.
                        textList - option.label
                    }

                    onResponseChanged(
                        SurveyResponseMultiSelect(
                            blockUuid = block.uuid,
                            indexList = newIndexList,
                            textList = newTextList
                        )
                    )
                },
                theme = NudgeTheme.theme.checkbox
            )

            // The free-text field appears only while the "other" option is checked. Unchecking it
            // hides the field, but otherText stays in the response this view sends.
            if (option.isOther && indexList.contains(optionIndex)) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    OtherTextField(
                        blockUuid = block.uuid,
                        textResponse = responseItems?.otherText,
                        placeholder = option.otherPlaceholder,
                        usesKeyboardEditingLayout = usesKeyboardEditingLayout,
                        onTextChanged = { text ->
                            onResponseChanged(
                                SurveyResponseMultiSelect(
                                    blockUuid = block.uuid,
                                    indexList = indexList,
                                    textList = textList,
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

@Composable
private fun SurveyTextLengthError(overage: Int) {
    Text(
        text = surveyResponseTooLongMessage(overage),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        color = NudgeTheme.theme.contentErrorColor,
        style = NudgeTheme.theme.contentSmallFont(NudgeTheme.theme.fontWeightMedium)
    )
}

// Shows any text beyond [limit] characters in the given highlight color.
private fun overflowHighlightTransformation(limit: Int, color: Color): VisualTransformation =
    VisualTransformation { text ->
        val raw = text.text
        val annotated = if (raw.length <= limit) {
            AnnotatedString(raw)
        } else {
            // Example: with limit 5 and text "abcdefg", "abcde" stays plain and "fg" is drawn in
            // the highlight color.
            AnnotatedString.Builder().run {
                append(raw.substring(0, limit))
                pushStyle(SpanStyle(color = color))
                // The try/finally keeps pushStyle and pop balanced, so the builder's style stack
                // is never left with an open span.
                try {
                    append(raw.substring(limit))
                } finally {
                    pop()
                }
                toAnnotatedString()
            }
        }
        // Identity mapping holds because the transformed text has exactly the same characters as
        // the input, only restyled, so cursor and selection offsets need no translation.
        TransformedText(annotated, OffsetMapping.Identity)
    }
