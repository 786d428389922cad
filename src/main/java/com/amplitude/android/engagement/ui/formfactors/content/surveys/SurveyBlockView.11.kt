/*
 * Compose previews for the survey input views. Each preview hands one view to
 * SurveyViewPreviewContainer. The container keeps a single nullable SurveyResponse in Compose
 * state and passes both that value and an update callback to the view. When the view calls back,
 * the container stores the new response. This recomposes both the view and the JSON text shown
 * under it.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.ui.theme.NudgeTheme

// Hosts a survey block in a preview and prints the current response as JSON below it.
@Composable
private fun SurveyViewPreviewContainer(
    content: @Composable (response: SurveyResponse?, onResponseUpdate: (SurveyResponse) -> Unit) -> Unit,
) {
    // remember keeps this state across recompositions. Starting at null means each view first
    // renders with no response and the text shows the placeholder.
    val state = remember { mutableStateOf<SurveyResponse?>(null) }
    val response = state.value
    // A null response shows the placeholder string instead of calling toJSONString, so the text
    // always has something to display.
    val responseString = response?.toJSONString() ?: "-- no response --"

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The child receives the current value and reports changes through the callback. The
        // container, not the view, owns the response, so the view only shows what it is given.
        content(
            state.value,
            remember(state) {
                {
                    state.value = it
                }
            },
        )

        // The spacer separates the survey view from the debug text below it.
        Spacer(modifier = Modifier.height(16.dp))

        // A monospace small body style is used for the printed JSON of the current response.
        Text(
            text = responseString,
            style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SurveyRatingViewEmojiPreview() {
    NudgeTheme {
        // The rating content is built with SurveyRatingContent's default arguments, so this
        // preview shows the emoji view with whatever those defaults are.
        SurveyViewPreviewContainer { response, onResponseUpdate ->
            SurveyRatingEmojiView(
                content = SurveyRatingContent(),
                response = response,
                modifier = Modifier,
                onResponseUpdate = onResponseUpdate,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SurveyRatingViewStarsPreview() {
    NudgeTheme {
        // The star rating is given an explicit 1 to 5 range with labels for both ends.
        SurveyViewPreviewContainer { response, onResponseUpdate ->
            SurveyRatingStarsView(
                content = SurveyRatingContent(maximum = 5, minimum = 1, leftLabel = "Less satisfied", rightLabel = "Very satisfied"),
                response = response,
                modifier = Modifier,
                onResponseUpdate = onResponseUpdate,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SurveyRatingViewNPSPreview() {
    NudgeTheme {
        // The NPS view gets left, right and center labels. The center description is set to null,
        // so this preview covers a center label without a description.
        SurveyViewPreviewContainer { response, onResponseUpdate ->
            SurveyRatingNPSView(
                content = SurveyRatingContent(rightLabel = "Very satisfied", centerLabel = "Neutral", centerDescription = null, leftLabel = "Less satisfied"),
                response = response,
                modifier = Modifier,
                onResponseUpdate = onResponseUpdate,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SurveyListViewSingleSelectPreview() {
    NudgeTheme {
        // Each list preview passes only a label and leaves the other SurveyListContent arguments
        // at their defaults.
        SurveyViewPreviewContainer { response, onResponseUpdate ->
            SurveyListViewSingleSelect(
                content = SurveyListContent(label = "Are you satisfied?"),
                response = response,
                modifier = Modifier,
                onResponseUpdate = onResponseUpdate,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SurveyListViewDropdown() {
    NudgeTheme {
        SurveyViewPreviewContainer { response, onResponseUpdate ->
            SurveyListViewDropDown(
                content = SurveyListContent(label = "Are you satisfied?"),
                response = response,
                modifier = Modifier,
                onResponseUpdate = onResponseUpdate,
            )
        }
    }
}

@Preview
@Composable
private fun SurveyListViewMultiSelectPreview() {
    // This preview uses MaterialTheme rather than NudgeTheme. It also pads the view itself, on top
    // of the container's 16 dp padding.
    MaterialTheme {
        SurveyViewPreviewContainer { response, onResponseUpdate ->
            SurveyListViewMultiSelect(
                content = SurveyListContent(label = "Are you satisfied?"),
                response = response,
                modifier = Modifier.padding(16.dp),
                onResponseUpdate = onResponseUpdate,
            )
        }
    }
}

@Preview
@Composable
private fun SurveyTextViewPreview() {
    MaterialTheme {
        // The short text view is given multiline = false and uses MaterialTheme and extra padding,
        // the same as the multi-select preview.
        SurveyViewPreviewContainer { response, onResponseUpdate ->
            SurveyTextShortView(
                content = SurveyTextContent(multiline = false),
                response = response,
                modifier = Modifier.padding(16.dp),
                onResponseUpdate = onResponseUpdate,
            )
        }
    }
}
