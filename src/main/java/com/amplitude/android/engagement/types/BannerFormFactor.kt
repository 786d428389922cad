/*
 * Holds a banner's position, placement and stickiness, serialized under the name "banner". When
 * omitted, layout defaults to CLASSIC and text animation and media position default to null.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("banner")
data class BannerFormFactor(
    val position: BannerPosition,
    val placement: BannerPlacement,
    val sticky: Boolean,
    override val layout: NudgeStepLayout = NudgeStepLayout.CLASSIC,
    override val textAnimation: String? = null,
    override val mediaPosition: String? = null,
) : FormFactor() {
    /**
     * Banners fix both title and content alignment to null rather than taking them as constructor
     * values.
     */
    override val titleAlignment: ContentAlignment? = null
    override val contentAlignment: ContentAlignment? = null
}
