package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.ui.LocalKeyboardRestoreHost
import com.amplitude.android.engagement.ui.LocalNudgeEditingState
import com.amplitude.android.engagement.ui.conditional
import com.amplitude.android.engagement.ui.theme.CSSShadow
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.cssShadow

// Free-text input for a survey's "other" option. Text beyond 1000 characters is
// highlighted and reported below the field.
@Composable @Suppress("LongParameterList")
private fun OtherTextField(
    blockId: String?,
    otherText: String?,
    placeholder: String?,
    usesKeyboardEditingLayout: Boolean,
    onValueChange: (String) -> Unit
) {
    // A null value shows as an empty field, and the length check below then sees 0.
    val text = otherText.orEmpty()
    val keyboardRestoreHost = LocalKeyboardRestoreHost.current
    val nudgeEditingState = LocalNudgeEditingState.current
    // Focus requester tied to the block id, so focus can be requested for this block's field by
    // id.
    val otherFieldFocus = rememberSurveyTextInputFocus(blockId)
    // The limit of 1000 must match the check below, or the highlighted range and the reported
    // overflow count will disagree.
    val highlightTransformation = overflowHighlightTransformation(
        limit = 1000,
        highlightColor = NudgeTheme.theme.contentErrorColor.copy(alpha = 0.3f)
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Single line with a Done action, so Enter ends input instead of adding line breaks.
        TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .conditional(
                    condition = NudgeTheme.theme.input.shadow != CSSShadow.none,
                    modifier = { cssShadow(NudgeTheme.theme.input.shadow) }
                )
                .fillMaxWidth()
                .focusRequester(otherFieldFocus)
                .onFocusEvent(
                    remember(keyboardRestoreHost, blockId, usesKeyboardEditingLayout, nudgeEditingState) {
                        { focusState: FocusState ->
                            if (focusState.isFocused) {
                                // Reports the block that took focus on every focus gain, so the
                                // keyboard can be restored to this field later.
                                keyboardRestoreHost.onTextInputFocusGained(blockId)
                                // Editing state is entered only when the keyboard editing layout
                                // is in use; losing focus does nothing here.
                                if (usesKeyboardEditingLayout) nudgeEditingState.onFocusGained()
                            }
                        }
                    }
                )
                .border(
                    width = 1.dp,
                    color = surveyInputBorderColor(NudgeTheme.theme.borderPrimaryColor),
                    shape = RoundedCornerShape(NudgeTheme.theme.formControlCornerRadius)
                ),
            textStyle = MaterialTheme.typography.bodyMedium,
            placeholder = {
                Text(
                    text = placeholder.orEmpty(),
                    style = NudgeTheme.theme.contentFont()
                )
            },
            visualTransformation = highlightTransformation,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            singleLine = true,
            shape = RoundedCornerShape(NudgeTheme.theme.formControlCornerRadius),
            colors = TextFieldDefaults.colors(
                focusedTextColor = NudgeTheme.theme.input.contentColor,
                unfocusedTextColor = NudgeTheme.theme.input.contentColor,
                focusedContainerColor = NudgeTheme.theme.input.backgroundColor,
                unfocusedContainerColor = NudgeTheme.theme.input.backgroundColor,
                focusedPlaceholderColor = NudgeTheme.theme.input.placeholderColor
                    ?: NudgeTheme.theme.contentSecondaryColor,
                unfocusedPlaceholderColor = NudgeTheme.theme.input.placeholderColor
                    ?: NudgeTheme.theme.contentSecondaryColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        // Input is never truncated: text past 1000 characters stays in the value, and only the
        // highlight and this error mark it. Example: 1012 characters shows an error for 12 over.
        if (text.length > 1000) {
            SurveyTextLengthError(text.length - 1000)
        }
    }
}
