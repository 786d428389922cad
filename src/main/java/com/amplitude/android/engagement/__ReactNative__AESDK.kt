/*
 * Creates React Native-hosted engagement instances. The companion invoke hands the private
 * constructor reference to AmplitudeEngagement.makeAmplitudeEngagementInstance and tags the
 * platform as React Native.
 */
package com.amplitude.android.engagement

import android.content.Context

internal class __ReactNative__AESDK private constructor(context: Context, apiKey: String, options: AmplitudeInitOptions = AmplitudeInitOptions(), platform: DevelopmentPlatform) : AmplitudeEngagementImpl(context, apiKey, options, platform) {
    companion object {
        operator fun invoke(
            context: Context,
            apiKey: String,
            options: AmplitudeInitOptions = AmplitudeInitOptions(),
            platformVersion: String = "",
        ): AmplitudeEngagement = AmplitudeEngagement.makeAmplitudeEngagementInstance(
            context,
            apiKey,
            options,
            0,
            ::__ReactNative__AESDK,
            DevelopmentPlatform.reactNative(platformVersion)
        )
    }
}
