/*
 * Declares a host that exposes survey responses in a mutable string-keyed map.
 */
package com.amplitude.android.engagement.ui

import com.amplitude.android.engagement.types.SurveyResponse

interface NudgePresentationHost {

    /**
     * Callers can add, replace or remove entries directly.
     */
    val surveyResponses: MutableMap<String, SurveyResponse>
}
