package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.input.ImeAction
import com.amplitude.android.engagement.types.SurveyResponseText
import com.amplitude.android.engagement.types.SurveyTextShortBlock
import com.amplitude.android.engagement.types.getTextValue
import com.amplitude.android.engagement.ui.LocalKeyboardRestoreHost
import com.amplitude.android.engagement.ui.LocalNudgeEditingState
import com.amplitude.android.engagement.ui.conditional
import com.amplitude.android.engagement.ui.theme.CSSShadow
import com.amplitude.android.engagement.ui.theme.NudgeTheme

// Draws a single-line outlined input for a survey response, keeps the typed
// text in state, reports changes to the caller, and shows a length error past the limit.
@Composable
private fun SurveyTextShortView(
    block: SurveyTextShortBlock,
    surveyResponse: SurveyResponseText?,
    onResponseChanged: (SurveyResponseText) -> Unit,
    usesKeyboardEditingLayout: Boolean = true,
) {
    // An absent response or a block with no stored value starts the field empty rather than null.
    var text by remember { mutableStateOf(surveyResponse?.getTextValue(block.uuid) ?: "") }
    val keyboardRestoreHost = LocalKeyboardRestoreHost.current
    val nudgeEditingState = LocalNudgeEditingState.current
    val focusRequester = rememberSurveyTextInputFocus(block.uuid)
    // Editing mode needs both this field's opt-in and an active shared editing state, so a field
    // that opts out never hides its prompt.
    val isEditingMode = usesKeyboardEditingLayout && nudgeEditingState.isActive

    // Keyed on the response so a new value from the caller replaces the remembered text; without
    // it, remember would keep the first value for the life of this composable.
    LaunchedEffect(surveyResponse) {
        text = surveyResponse?.getTextValue(block.uuid) ?: ""
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Single line with a Done action; text past MAX_LENGTH stays editable and is tinted with
        // the error color at 30% alpha instead of being blocked.
        OutlinedTextField(
            value = text,
            onValueChange = { newValue: String ->
                text = newValue
                onResponseChanged(SurveyResponseText(block.uuid, newValue, newValue))
            },
            modifier =
                Modifier
                    .conditional(
                        NudgeTheme.theme.input.shadow != CSSShadow.none,
                    ) {
                        // Applied only when the theme's input shadow differs from CSSShadow.none.
                        this.shadow(
                            color = NudgeTheme.theme.input.shadowColor,
                            blurRadius = NudgeTheme.theme.input.shadowRadius,
                            offsetX = NudgeTheme.theme.input.shadowOffsetX,
                            offsetY = NudgeTheme.theme.input.shadowOffsetY,
                        )
                    }
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusEvent { focusState ->
                        if (focusState.isFocused) {
                            // Runs on every focus event reporting focus, not only the first, so
                            // repeated events call these hooks again.
                            keyboardRestoreHost.onTextInputFocusGained(block.uuid)
                            if (usesKeyboardEditingLayout) {
                                // Only fields that use the keyboard editing layout switch the
                                // shared editing state on; the restore host is told about every
                                // focused field, keyed by block uuid.
                                nudgeEditingState.onFocusGained()
                            }
                        }
                    },
            placeholder = {
                if (!isEditingMode) {
                    // The prompt is hidden while editing mode is on, so it does not show as a
                    // placeholder while the keyboard layout is active.
                    Text(block.meta.prompt, style = NudgeTheme.theme.contentFont())
                }
            },
            visualTransformation = overflowHighlightTransformation(
                limit = MAX_LENGTH,
                highlightColor = NudgeTheme.theme.contentErrorColor.copy(alpha = 0.3f),
            ),
            keyboardOptions =
                KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
            singleLine = true,
            shape = RoundedCornerShape(NudgeTheme.theme.input.cornerRadius),
            colors =
                OutlinedTextFieldDefaults.colors(
                    focusedTextColor = NudgeTheme.theme.input.contentColor,
                    unfocusedTextColor = NudgeTheme.theme.input.contentColor,
                    disabledTextColor = NudgeTheme.theme.contentDisabledColor,
                    focusedContainerColor = NudgeTheme.theme.input.backgroundColor,
                    unfocusedContainerColor = NudgeTheme.theme.input.backgroundColor,
                    disabledContainerColor = NudgeTheme.theme.backgroundDisabledColor,
                    focusedBorderColor = NudgeTheme.theme.input.borderColor.surveyInputBorderColor(),
                    unfocusedBorderColor = NudgeTheme.theme.select.borderColor.surveyInputBorderColor(),
                    disabledBorderColor = NudgeTheme.theme.borderDisabledColor,
                    focusedPlaceholderColor = NudgeTheme.theme.input.placeholderColor ?: NudgeTheme.theme.contentSecondaryColor,
                    unfocusedPlaceholderColor = NudgeTheme.theme.input.placeholderColor ?: NudgeTheme.theme.contentSecondaryColor,
                    disabledPlaceholderColor = NudgeTheme.theme.contentDisabledColor,
                ),
        )
        // Only the overflow is reported, not the full length: 1003 typed characters against the
        // limit of 1000 passes 3. The text is never cut, so the field still holds and reports
        // everything typed.
        if (text.length > MAX_LENGTH) {
            SurveyTextLengthError(text.length - MAX_LENGTH)
        }
    }
}

// Character count beyond which the extra text is highlighted and a length error is shown.
private const val MAX_LENGTH = 1000
