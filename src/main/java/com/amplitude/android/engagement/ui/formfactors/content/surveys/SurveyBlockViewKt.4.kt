/*
 * Builds a preview that renders a short-text survey question inside MaterialTheme. The question
 * comes from a survey block holding one required question with empty ids and languages. Two
 * helpers write a new value into a Compose MutableState.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.amplitude.android.engagement.types.SurveyResponse

@Composable
private fun SurveyTextShortViewPreview() {
    MaterialTheme {
        // The empty onUpdate lambda discards whatever the view reports, so the preview only
        // displays the block.
        SurveyTextShortView(
            block = AmpEngBlock.Survey(
                type = "",
                id = null,
                title = "",
                titleLang = null,
                description = "",
                descriptionLang = null,
                questions = listOf(
                    SurveyQuestion.TextShort(
                        type = "",
                        id = null,
                        title = "How can we improve our service?",
                        titleLang = emptyMap(),
                        placeholder = "Please share your thoughts...",
                        placeholderLang = emptyMap(),
                        required = true,
                        languages = emptyMap()
                    )
                ),
                languages = null,
                version = ""
            ),
            onUpdate = {}
        )
    }
}

/**
 * Assigning state.value makes Compose recompose every composable that read this state.
 */
private fun setShortTextState(state: MutableState<String>, text: String) {
    state.value = text
}

/**
 * The whole SurveyResponse is replaced, not merged, so readers see only the new response.
 */
private fun setPreviewResponseState(state: MutableState<SurveyResponse>, response: SurveyResponse) {
    state.value = response
}
