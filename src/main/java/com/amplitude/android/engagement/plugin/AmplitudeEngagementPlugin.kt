/*
 * An analytics enrichment plugin that boots the engagement instance from the current user and
 * device IDs, and reboots it when either ID changes. It refreshes the engagement instance when the
 * session ID changes, and passes screen views and events on to it. `setup` stores the `Amplitude`
 * instance and does the first boot; `execute` then runs for each event and repeats the identity
 * and session checks against the stored `userId`, `deviceId` and `sessionId`. `setup` must run
 * first, because `amplitude` is `lateinit` and the boot integration calls `amplitude.track`.
 */
package com.amplitude.android.engagement.plugin

import com.amplitude.android.engagement.AmplitudeBootOptions
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.AmplitudeLogger
import com.amplitude.android.engagement.DefaultLogger
import com.amplitude.android.engagement.InstallationType
import com.amplitude.android.engagement.util.debug.AnalyticsSdkCallsLogsBuffer
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AmplitudeEngagementPlugin(private val amplitudeEngagement: AmplitudeEngagementImpl) : Plugin {
    override lateinit var amplitude: Amplitude
    override val type = Plugin.Type.Enrichment

    var logger: AmplitudeLogger = DefaultLogger(LOG_TAG)

    private var userId: String? = null
    private var deviceId: String? = null
    private var lastBootOptions: AmplitudeBootOptions? = null
    private var sessionId: Long? = null
    private var hasBooted = false
    // Track if any [Guides-Surveys] event has been tracked
    internal var hasTrackedGuidesAndSurveysEvent: Boolean = false
        private set

    companion object {
        private const val LOG_TAG = "AmplitudeEngagementPlugin"
    }

    /**
     * The new IDs are stored before any check, even when no boot follows, so the next call
     * compares against them. If already booted and both new IDs are blank, the old instance is
     * shut down and nothing new is booted.
     */
    private fun maybeBootOrReboot(newUserId: String?, newDeviceId: String?) {
        logger.debug { "maybeBootOrReboot(); userId=$newUserId, deviceId=$newDeviceId" }

        // Previous userId and deviceId
        val prevUserId = userId
        val prevDeviceId = deviceId
        userId = newUserId
        deviceId = newDeviceId

        // Example: booted with ("u1", "d1"). An event with ("u1", "d1") returns here. One with
        // ("u2", "d1") shuts down and boots again with u2.
        if (hasBooted) {
            if (newUserId == prevUserId && newDeviceId == prevDeviceId) {
                return
            }
            amplitudeEngagement.shutdown()
        }

        // Both IDs null or blank means there is no identity to boot with, so `hasBooted` stays
        // unchanged.
        if (newUserId.isNullOrBlank() && newDeviceId.isNullOrBlank()) {
            return
        }

        hasBooted = true
        // Blank IDs become null, so user "" with device "d1" boots with only the device ID.
        val bootOptions = AmplitudeBootOptions(
            userId = newUserId.takeIf { !it.isNullOrBlank() },
            deviceId = newDeviceId.takeIf { !it.isNullOrBlank() },
            integrations = arrayOf({ event: BaseEvent ->
                if (event.eventType.startsWith("[Guides-Surveys] ")) {
                    // The integration flags both this plugin and the engagement instance when an
                    // event type has the "[Guides-Surveys] " prefix, trailing space included, then
                    // sends the event to `amplitude.track`.
                    hasTrackedGuidesAndSurveysEvent = true
                    amplitudeEngagement.hasTrackedGuidesAndSurveysEvent = true
                }
                amplitude.track(event)
            })
        )

        amplitudeEngagement.boot(bootOptions)
        lastBootOptions = bootOptions

    }

    override fun setup(amplitude: Amplitude) {
        this.amplitude = amplitude
        // The installation type is set before the first boot.
        amplitudeEngagement.installationType = InstallationType.Plugin

        // A blank user ID becomes null here. The device ID is passed as is, and its blankness is
        // handled in `maybeBootOrReboot`.
        val currentUserId = amplitude.getUserId().takeIf { !it.isNullOrBlank() }
        val currentDeviceId = amplitude.getDeviceId()

        // The logger is enabled before the first debug call, so the setup log follows the
        // configured level.
        logger.enable(amplitudeEngagement.options.logLevel)

        logger.debug { "AmplitudeEngagementPlugin#setup(); currentUserId=$currentUserId, currentDeviceId=$currentDeviceId" }

        maybeBootOrReboot(currentUserId, currentDeviceId)
    }

    override fun execute(event: BaseEvent): BaseEvent? {
        // Each event is recorded in the debug buffer before any filtering.
        AnalyticsSdkCallsLogsBuffer.record(event.eventType, event.eventProperties);

        // The event's IDs may be null. After booting with "u1", an event with a null user ID
        // counts as a change and causes a reboot without a user.
        maybeBootOrReboot(event.userId, event.deviceId);

        event.sessionId?.let { newSessionId ->
            val prevSessionId = sessionId
            // `sessionId` is only updated when the event carries one. The first session seen never
            // triggers a refresh because the previous value is null. Example: 100 then 100 does
            // nothing; 100 then 200 refreshes.
            sessionId = newSessionId

            // Check if sessionId has changed
            if (prevSessionId != null && prevSessionId != sessionId) {
                logger.debug { "AmplitudeEngagementPlugin#onSessionIdChanged; session ID changed, calling refresh(); sessionId=$sessionId, previousSessionId=$prevSessionId" }

                // Session ID has changed, call refresh()
                CoroutineScope(Dispatchers.Main).launch {
                    // This is launched on the main thread and not awaited, so `execute` returns
                    // before the refresh runs.
                    amplitudeEngagement.refresh()
                }
            }
        }

        // Call screen method when "[Amplitude] Screen Viewed" event is tracked
        if (event.eventType == "[Amplitude] Screen Viewed") {
            if (amplitudeEngagement.options.ignoreAnalyticsAutomaticScreenTracking) {
                logger.debug { "ignoring [Amplitude] Screen Viewed event because ignoreAnalyticsAutomaticScreenTracking is enabled" }
                // This early return also skips `forwardEvent`, so ignored screen views never reach
                // the engagement instance.
                return event
            }
            // A missing or non-String screen name skips `screen()`, but the event is still
            // forwarded below.
            val screenName = event.eventProperties?.get("[Amplitude] Screen Name") as? String
            if (screenName != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    amplitudeEngagement.screen(screenName)
                }
            }
        }

        amplitudeEngagement.forwardEvent(event)

        logger.debug { "AmplitudeEngagement#execute(); userId=${event.userId}, eventType=${event.eventType}, eventProperties=${event.eventProperties}" }

        // The event is returned unchanged so the plugin chain continues with it.
        return event
    }
}
