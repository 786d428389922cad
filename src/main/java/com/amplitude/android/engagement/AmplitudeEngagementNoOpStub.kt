/*
 * Implements the engagement interface with methods that do no work. Each method that returns Unit
 * only logs its name at debug level through noOp, and the methods that return a value answer with
 * constants: an empty list and false. Nothing a call receives is stored, so calls in any order
 * leave the stub as it was.
 */
package com.amplitude.android.engagement

import android.app.Activity
import android.content.Intent
import com.amplitude.android.engagement.types.GuideOrSurvey
import com.amplitude.android.engagement.ui.theme.ThemeMode
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin

/**
 * Stands in for the SDK when the service's settings ask for it (this SDK version is below the
 * service's minimum) or when the SDK can't be built: every call does nothing, [list] is empty.
 */
internal class AmplitudeEngagementNoOpStub(
    private val logger: AmplitudeLogger? = null,
    override val platform: DevelopmentPlatform,
) : AmplitudeEngagement {
    /**
     * Overrides only type and amplitude, leaving all event handling to Plugin's defaults.
     * amplitude is lateinit, so reading it before anything assigns it throws.
     */
    override val plugin: Plugin = object : Plugin {
        override val type: Plugin.Type = Plugin.Type.Enrichment
        override lateinit var amplitude: Amplitude
    }

    /**
     * With no logger given, ignored calls leave no trace.
     */
    private fun noOp(name: String) {
        logger?.debug { "AmplitudeEngagementNoOpStub#$name() ignored" }
    }

    @Deprecated("Configure autoRefreshIntervalSeconds via AmplitudeInitOptions instead")
    override fun boot(userId: String, deviceId: String?, autoRefreshIntervalSeconds: Int) = noOp("boot")
    override fun boot(bootOptions: AmplitudeBootOptions) = noOp("boot")
    override fun setRouter(router: (String) -> Unit) = noOp("setRouter")
    override fun updateLanguage(locale: String) = noOp("updateLanguage")
    override fun unsetRouter() = noOp("unsetRouter")
    override fun show(key: String, stepIndex: Int) = noOp("show")
    override fun refresh() = noOp("refresh")
    override fun reset(key: String, stepIndex: Int) = noOp("reset")
    override fun list(): List<GuideOrSurvey> = emptyList()
    override fun screen(screenName: String) = noOp("screen")
    override fun disable() = noOp("disable")
    override fun enable() = noOp("enable")
    override fun forwardEvent(event: BaseEvent) = noOp("forwardEvent")
    override fun closeAll() = noOp("closeAll")
    override fun shutdown() = noOp("shutdown")
    override fun setThemeMode(themeMode: ThemeMode) = noOp("setThemeMode")
    /**
     * There is no user state, so this is never a test user.
     */
    override fun isTestUser(): Boolean = false
    override fun publishViewHierarchyMutation() = noOp("publishViewHierarchyMutation")
    override fun repositionPinNudges() = noOp("repositionPinNudges")
    override fun setCurrentActivity(activity: Activity?) = noOp("setCurrentActivity")
    override fun addCallback(key: String, func: () -> Unit) = noOp("addCallback")
    override fun resetSmartInteractions() = noOp("resetSmartInteractions")
    @Deprecated("Use handleLinkIntent instead")
    override fun handlePreviewLinkIntent(intent: Intent): Boolean = false
    override fun handleLinkIntent(intent: Intent): Boolean = false
    override fun setAutoRefreshInterval(seconds: Int) = noOp("setAutoRefreshInterval")
}
