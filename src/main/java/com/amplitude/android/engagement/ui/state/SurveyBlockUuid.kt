package com.amplitude.android.engagement.ui.state

import com.amplitude.android.engagement.types.ContentBlock
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyTextBlock
import com.amplitude.android.engagement.types.SurveyTextShortBlock

/** The uuid of a survey question block (the key of its answer), or null for other blocks. */
internal fun ContentBlock.getSurveyUuid(): String? =
    when (this) {
        is SurveyTextShortBlock -> uuid
        is SurveyTextBlock -> uuid
        is SurveyListBlock -> uuid
        is SurveyRatingBlock -> uuid
        else -> null
    }
