/*
 * Holds the engagement instance with a mutable survey-response map, an animation coordinator and
 * an editing state, so the nudge presentation host can share them.
 */
package com.amplitude.android.engagement.ui

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.ui.formfactors.AnimationCoordinator

/**
 * Each default creates a new object per host, so callers must pass shared instances if several
 * hosts need the same responses or editing state.
 */
internal class CardEmbedPresentationHost(
    val engagement: AmplitudeEngagementImpl,
    override val surveyResponses: MutableMap<String, SurveyResponse> = mutableMapOf(),
    val animationCoordinator: AnimationCoordinator = AnimationCoordinator(),
    val editingState: NudgeEditingState = NudgeEditingState()
) : NudgePresentationHost
