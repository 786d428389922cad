package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.SurveyResponseText
import com.amplitude.android.engagement.types.SurveyTextBlock
import com.amplitude.android.engagement.types.getTextValue
import com.amplitude.android.engagement.ui.LocalKeyboardRestoreHost
import com.amplitude.android.engagement.ui.LocalNudgeEditingState
import com.amplitude.android.engagement.ui.conditional
import com.amplitude.android.engagement.ui.theme.CSSShadow
import com.amplitude.android.engagement.ui.theme.NudgeTheme

/**
 * Editable text field for a survey text block, with an error line shown when the text
 * exceeds the maximum length.
 */
@Composable
private fun SurveyTextView(
    block: SurveyTextBlock,
    text: SurveyResponseText?,
    onResponseChanged: (SurveyResponseText) -> Unit,
    usesKeyboardEditingLayout: Boolean = true,
) {
    // A missing response or a missing entry for this block shows as an empty field. An empty field
    // has no overflow and shows no error line.
    val textValue = text?.getTextValue(block.uuid) ?: ""
    val keyboardRestoreHost = LocalKeyboardRestoreHost.current
    val nudgeEditingState = LocalNudgeEditingState.current
    val textInputFocus = rememberSurveyTextInputFocus(block.uuid)
    // Editing mode needs both this view's opt-in and an active shared editing state. If either is
    // off, the field keeps the fixed standard layout.
    val isEditingMode = usesKeyboardEditingLayout && nudgeEditingState.isActive
    // The limit is applied only on display, through the highlight and the error line. Longer input
    // is still accepted and passed to onResponseChanged.
    val maxLength = 1000
    // Text past the limit is tinted with the theme error color at 30% alpha, so the overflowing
    // part stands out without hiding the text.
    val overflowHighlightTransformation =
        overflowHighlightTransformation(
            limit = maxLength,
            highlightColor = NudgeTheme.theme.contentErrorColor.copy(alpha = 0.3f),
        )

    // Inner form content layout
    Column(
        modifier =
            Modifier.fillMaxWidth().then(
                if (isEditingMode) Modifier.fillMaxSize() else Modifier,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field reads its text back from the response, so a typed edit shows up only after
        // onResponseChanged feeds it back through text. If the caller drops the update, the field
        // keeps its old value.
        OutlinedTextField(
            value = textValue,
            onValueChange =
                remember(onResponseChanged, block) {
                    { newValue: String ->
                        onResponseChanged(SurveyResponseText(block.uuid, newValue, newValue))
                    }
                },
            modifier =
                Modifier
                    .conditional(NudgeTheme.theme.textarea.shadow != CSSShadow.None) {
                        // The shadow is only added when the theme defines one. It uses the
                        // textarea's corner radius so it matches the field outline.
                        shadow(
                            elevation = 2.dp,
                            shape = RoundedCornerShape(NudgeTheme.theme.textarea.cornerRadius),
                        )
                    }
                    .fillMaxWidth()
                    .then(
                        if (isEditingMode) {
                            // In keyboard editing mode the field fills the
                            // remaining height, at least 48dp.
                            Modifier.fillMaxHeight().heightIn(min = 48.dp)
                        } else {
                            // Standard layout: fixed 120dp height.
                            Modifier.height(120.dp)
                        },
                    )
                    .focusRequester(textInputFocus)
                    .onFocusEvent(
                        remember(keyboardRestoreHost, block, usesKeyboardEditingLayout, nudgeEditingState) {
                            { focusState: FocusState ->
                                if (focusState.isFocused) {
                                    // The host is told about every focus gain, even outside the
                                    // keyboard editing layout. The editing state is switched only
                                    // when this view uses that layout, so an embedded field never
                                    // starts editing mode.
                                    keyboardRestoreHost.onTextInputFocusGained(block.uuid)
                                    if (usesKeyboardEditingLayout) {
                                        nudgeEditingState.onFocusGained()
                                    }
                                }
                            }
                        },
                    ),
            placeholder = {
                // Only show placeholder in standard mode.
                if (!isEditingMode) {
                    // The prompt is hidden in editing mode, where the field may fill the screen.
                    // There the prompt shows only in the standard layout.
                    Text(
                        text = block.meta.prompt,
                        style = NudgeTheme.theme.contentFont(),
                    )
                }
            },
            visualTransformation = overflowHighlightTransformation,
            singleLine = false,
            maxLines = if (isEditingMode) Int.MAX_VALUE else 5,
            shape = RoundedCornerShape(NudgeTheme.theme.textarea.cornerRadius),
            colors =
                OutlinedTextFieldDefaults.colors(
                    unfocusedTextColor = NudgeTheme.theme.textarea.contentColor,
                    focusedTextColor = NudgeTheme.theme.textarea.contentColor,
                    disabledTextColor = NudgeTheme.theme.contentDisabledColor,

                    // The focused border uses the textarea border color, the unfocused
                    // border the select (input) border color.
                    focusedBorderColor = surveyInputBorderColor(NudgeTheme.theme.textarea.borderColor),
                    unfocusedBorderColor = surveyInputBorderColor(NudgeTheme.theme.select.borderColor),
                    disabledBorderColor = NudgeTheme.theme.borderDisabledColor,

                    unfocusedContainerColor = NudgeTheme.theme.textarea.backgroundColor,
                    focusedContainerColor = NudgeTheme.theme.textarea.backgroundColor,
                    disabledContainerColor = NudgeTheme.theme.backgroundDisabledColor,

                    // Placeholder color. Falls back to `contentSecondaryColor` when the theme
                    // has no explicit textarea placeholder color.
                    unfocusedPlaceholderColor =
                        NudgeTheme.theme.textarea.placeholderColor ?: NudgeTheme.theme.contentSecondaryColor,
                    focusedPlaceholderColor =
                        NudgeTheme.theme.textarea.placeholderColor ?: NudgeTheme.theme.contentSecondaryColor,
                    disabledPlaceholderColor = NudgeTheme.theme.contentDisabledColor,
                ),
        )

        // Characters past 1000 still stay in the value; they are only highlighted, never cut off.
        // For example, 1012 characters give an overflow of 12, and the error line shows that
        // count.
        val overflow = textValue.length - maxLength
        if (overflow > 0) {
            SurveyTextLengthError(overflow)
        }
    }
}
