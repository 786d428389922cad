package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyResponseSelect
import com.amplitude.android.engagement.types.getSelectValue
import com.amplitude.android.engagement.ui.conditional
import com.amplitude.android.engagement.ui.theme.CSSShadow
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.cssShadow

// Read-only field that opens a menu of the options; an "other" option adds a text field below.
@Composable
private fun SurveyListViewDropdown(
    block: SurveyListBlock,
    displayedOptions: List<Pair<Int, SurveyListOption>>,
    surveyResponse: SurveyResponseSelect?,
    onResponseChanged: (SurveyResponseSelect) -> Unit,
    usesKeyboardEditingLayout: Boolean,
) {
    val index = surveyResponse?.getSelectValue(block.uuid)?.index
    // Options are matched by their stored index, not by list position, so a filtered or reordered
    // list still finds the saved choice; null when nothing matches.
    val selectedOption = displayedOptions.firstOrNull { it.first == index }?.second
    val expanded = remember {
        mutableStateOf(false)
    }
    // Keyed on the selected option, so the flag is reset from the response whenever the selection
    // changes; between changes, menu clicks set it directly.
    val showOtherTextField = remember(selectedOption) {
        mutableStateOf(selectedOption != null && selectedOption.isOther())
    }
    val anchorWidthPx = remember {
        mutableStateOf(0)
    }
    var anchorWidth by anchorWidthPx
    val density = LocalDensity.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { anchorWidth = it.width },
            contentAlignment = Alignment.TopStart,
        ) {
            val theme = NudgeTheme.getTheme()
            val selectStyle = theme.select
            val shape = RoundedCornerShape(selectStyle.cornerRadius)
            val border = surveyInputBorderColor(selectStyle.borderColor)
            // Display-only field: onValueChange ignores input and enabled is false, so the value
            // shown always comes from the response.
            OutlinedTextField(
                value = selectedOption?.label.orEmpty(),
                onValueChange = {},
                modifier = Modifier
                    .conditional(selectStyle.shadow != CSSShadow.none) {
                        cssShadow(selectStyle.shadow, shape)
                    }
                    .fillMaxWidth(),
                enabled = false,
                readOnly = true,
                placeholder = {
                    Text(text = "Select an option")
                },
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.ExpandMore,
                        contentDescription = if (expanded.value) "Collapse" else "Expand",
                        tint = selectStyle.contentColor,
                    )
                },
                shape = shape,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = selectStyle.contentColor,
                    unfocusedTextColor = selectStyle.contentColor,
                    disabledTextColor = selectStyle.contentColor,
                    focusedContainerColor = selectStyle.backgroundColor,
                    unfocusedContainerColor = selectStyle.backgroundColor,
                    disabledContainerColor = selectStyle.backgroundColor,
                    focusedBorderColor = border,
                    unfocusedBorderColor = border,
                    disabledBorderColor = border,
                    focusedPlaceholderColor = selectStyle.placeholderColor
                        ?: theme.contentSecondaryColor,
                    unfocusedPlaceholderColor = selectStyle.placeholderColor
                        ?: theme.contentSecondaryColor,
                    disabledPlaceholderColor = selectStyle.placeholderColor
                        ?: theme.contentSecondaryColor,
                ),
            )
            // Transparent overlay that takes the taps; the text field is disabled, so it does not
            // open the menu itself. It must come after the field so it sits on top of it.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable {
                        expanded.value = !expanded.value
                    }
            )
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = if (anchorWidth > 0) {
                    Modifier.width(with(density) { anchorWidth.toDp() })
                } else {
                    Modifier
                },
            ) {
                displayedOptions.forEach { (idx, option) ->
                    DropdownMenuItem(
                        text = { Text(text = option.label) },
                        onClick = {
                            val otherText = if (option.isOther()) {
                                // Picking "other" again keeps any text already typed for this
                                // block; any other option drops the text by passing null.
                                surveyResponse?.getSelectValue(block.uuid)?.otherText
                            } else {
                                null
                            }
                            onResponseChanged(
                                SurveyResponseSelect(block.uuid, idx, option.label, otherText)
                            )
                            expanded.value = false
                            showOtherTextField.value = option.isOther()
                        }
                    )
                }
            }
        }
        // The extra text field sits below the anchor box, outside the area the menu is sized
        // against.
        if (showOtherTextField.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Each edit rebuilds the whole response with the current index and label, so
                // typing never changes the chosen option.
                OtherTextField(
                    uuid = block.uuid,
                    otherText = surveyResponse?.getSelectValue(block.uuid)?.otherText,
                    placeholder = selectedOption?.otherPlaceholder,
                    usesKeyboardEditingLayout = usesKeyboardEditingLayout,
                ) { text ->
                    onResponseChanged(
                        SurveyResponseSelect(
                            block.uuid,
                            index ?: displayedOptions.size,
                            selectedOption?.label.orEmpty(),
                            text
                        )
                    )
                }
            }
        }
    }
}
