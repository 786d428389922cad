package com.amplitude.android.engagement.ui.formfactors.layout

import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.ui.state.SurveyResponseManager

/**
 * A callback handler for processing responses from the survey.
 *
 * This function is invoked when the user interacts with a survey response, passing the response to the
 * [onUserResponse] method on the [SurveyResponseManager] instance.
 *
 * @param surveyResponseManager The [SurveyResponseManager] instance used to manage user responses.
 * @return A lambda function that takes a [SurveyResponse] object and processes the user's response.
 */
@Suppress("FunctionNaming")
internal fun SurveyResponseHandler(surveyResponseManager: SurveyResponseManager) =
    { response: SurveyResponse? -> // Survey
        surveyResponseManager.onUserResponse(response)
    }
