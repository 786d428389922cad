/*
 * Creates Flutter-hosted engagement instances. The companion invoke passes the private constructor
 * reference to AmplitudeEngagement.makeAmplitudeEngagementInstance as the factory, and tags the
 * platform as Flutter with the caller's version.
 */
package com.amplitude.android.engagement

import android.content.Context

internal class __Flutter__AESDK private constructor(context: Context, apiKey: String, options: AmplitudeInitOptions = AmplitudeInitOptions(), platform: DevelopmentPlatform) : AmplitudeEngagementImpl(context, apiKey, options, platform) {
    companion object {
        /**
         * platformVersion has no default here, so Flutter callers must always supply it.
         */
        operator fun invoke(
            context: Context,
            apiKey: String,
            options: AmplitudeInitOptions = AmplitudeInitOptions(),
            platformVersion: String,
        ): AmplitudeEngagement = AmplitudeEngagement.makeAmplitudeEngagementInstance(
            context,
            apiKey,
            options,
            0,
            ::__Flutter__AESDK,
            DevelopmentPlatform.flutter(platformVersion)
        )
    }
}
