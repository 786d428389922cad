package com.amplitude.android.engagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.amplitude.android.engagement.AmplitudeEngagementImpl.Companion.logger
import com.amplitude.android.engagement.types.GuideOrSurvey
import com.amplitude.android.engagement.ui.theme.ThemeMode
import com.amplitude.android.engagement.util.SDKSettings
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin

/**
 * Created through the companion invoke, which returns a no-op stub instead of throwing when
 * settings request it or construction fails.
 */
interface AmplitudeEngagement {
    val plugin: Plugin
    val platform: DevelopmentPlatform

    /**
     * Setup expects the consumer to pass a userId and some auxiliary data.
     */
    @Deprecated(message = "Configure autoRefreshIntervalSeconds via AmplitudeInitOptions instead")
    fun boot(
        userId: String,
        deviceId: String? = null,
        autoRefreshIntervalSeconds: Int = 0,
    )

    /**
     * Setup expects the consumer to pass a boot options.
     * @param bootOptions - data class for boot options
     */
    fun boot(bootOptions: AmplitudeBootOptions)

    fun setRouter(router: (String) -> Unit)

    fun updateLanguage(locale: String)

    fun unsetRouter()

    fun show(
        key: String,
        stepIndex: Int = 0,
    )

    fun refresh()
    fun reset(
        key: String,
        stepIndex: Int = 0,
    )

    fun list(): List<GuideOrSurvey>
    fun screen(screenName: String)

    /**
     * Disables GnR, and prevents any future events fromm being forwarded
     */
    fun disable()

    /**
     * Enables GnR, and allows future events to be forwarded
     */
    fun enable()

    /**
     * Replays and proxies an already formed event, to allow other plugins to process normally.
     */
    fun forwardEvent(event: BaseEvent)

    /**
     * Closes all open content.
     */
    fun closeAll()

    /**
     * Immediately shutdown all active proxies and tracking
     */
    fun shutdown()

    fun setThemeMode(themeMode: ThemeMode)

    /**
     * Returns true if the current SDK user has been identified as a test user on the remote systems.
     * False if not, or unknown
     */
    fun isTestUser(): Boolean

    /**
     * Publishes view hierarchy mutation signal for PIN_NUDGE lifecycle.
     */
    fun publishViewHierarchyMutation()

    /**
     * Re-targets pin nudges to view id's that are still present in the new view hierarchy.
     */
    fun repositionPinNudges()

    /**
     * Sets the current activity context for activity-targeted campaigns.
     */
    fun setCurrentActivity(activity: Activity?)

    /**
     * Adds a new callback for an event.
     * @param key the event to listen for
     * @param func the callback to execute on the event
     */
    fun addCallback(key: String, func: () -> Unit)

    /**
     * Resets smart interaction for a user.
     * Will reset the smart interaction for a user.
     */
    fun resetSmartInteractions()

    /**
     * Handles incoming Amplitude preview links
     */
    @Deprecated(message = "Use handleLinkIntent instead")
    fun handlePreviewLinkIntent(intent: Intent): Boolean

    /**
     * Handles handler links
     */
    fun handleLinkIntent(intent: Intent): Boolean

    fun setAutoRefreshInterval(seconds: Int)

    companion object {
        // Default timeout for the settings check that decides whether the stub is used.
        private const val SETTINGS_TIMEOUT_MS: Long = 1250

        // The impl and platform parameters let a different constructor be injected, so the stub
        // fallback can be exercised without the real implementation.
        internal fun makeAmplitudeEngagementInstance(
            context: Context,
            apiKey: String,
            options: AmplitudeInitOptions = AmplitudeInitOptions(),
            settingsTimeoutMs: Long = SETTINGS_TIMEOUT_MS,
            impl: (
                context: Context,
                apiKey: String,
                options: AmplitudeInitOptions,
                platform: DevelopmentPlatform,
            ) -> AmplitudeEngagement,
            platform: DevelopmentPlatform,
        ): AmplitudeEngagement {
            // Check if settings specify a no-op stub
            if (SDKSettings.shouldUseNoOpStub(
                    apiKey,
                    options,
                    "3.14.0",
                    SETTINGS_TIMEOUT_MS,
                    platform,
                )
            ) {
                // The settings check is always passed SETTINGS_TIMEOUT_MS, not the
                // settingsTimeoutMs parameter.
                return AmplitudeEngagementNoOpStub(logger, platform = platform)
            }

            // If no stub specified, try to create real implementation
            return try {
                // Catching Throwable rather than Exception means errors thrown during construction
                // also fall back to the stub instead of crashing the host app.
                impl(context, apiKey, options, platform)
            } catch (t: Throwable) {
                logger.error("Failed to initialize AmplitudeEngagement, will return a stub implementation instead: ${t.message}")
                // This stub is built without the logger argument, unlike the settings-driven stub
                // above.
                AmplitudeEngagementNoOpStub(platform = platform)
            }
        }

        operator fun invoke(
            context: Context,
            apiKey: String,
            options: AmplitudeInitOptions = AmplitudeInitOptions(),
        ): AmplitudeEngagement {
            return makeAmplitudeEngagementInstance(
                context = context,
                apiKey = apiKey,
                options = options,
                impl = ::AmplitudeEngagementImpl,
                platform = DevelopmentPlatform.android,
            )
        }
    }
}
