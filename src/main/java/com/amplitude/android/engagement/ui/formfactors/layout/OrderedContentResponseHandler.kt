package com.amplitude.android.engagement.ui.formfactors.layout

import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.ui.state.SurveyResponseManager

/**
 * A callback handler for processing responses within the ordered content of a nudge.
 *
 * This function is invoked when the user interacts with a response within ordered content, passing the
 * response to the [onUserResponse] method on the [SurveyResponseManager] instance.
 *
 * @param surveyResponseManager The [SurveyResponseManager] instance used to manage user responses.
 * @return A lambda function that takes a [SurveyResponse] object and processes the user's response.
 */
@Suppress("FunctionNaming")
internal fun OrderedContentResponseHandler(surveyResponseManager: SurveyResponseManager) =
    { response: SurveyResponse? ->
        surveyResponseManager.onUserResponse(response)
    }
