/*
 * Lists the rating styles a survey question can use.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SurveyRatingType {
    /**
     * SerialName sets the lowercase text each constant is written as and read from.
     */
    @SerialName("emojis") EMOJIS,
    @SerialName("numbers") NUMBERS,
    @SerialName("stars") STARS,
    @SerialName("nps") NPS,
}
