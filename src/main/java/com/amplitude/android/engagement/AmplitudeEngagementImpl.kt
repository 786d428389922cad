/*
 * Passes the public engagement API on to a JavaScript core run by ContextManager. Most calls
 * become window.engagement.<name>(...) expressions built by callJs, which writes each argument as
 * a JS literal and turns evaluation failures into a null result. In the other direction, the JS
 * core and the rendered nudges call the non-override methods here to remove views, open links, run
 * button actions and report survey answers. The enabled flag gates show, screen and forwardEvent
 * locally and is also pushed to the JS core. View managers are kept per variant id in three maps
 * that removeNudgeViews clears together.
 */
package com.amplitude.android.engagement

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.amplitude.android.engagement.bridge.ContextManager
import com.amplitude.android.engagement.plugin.AmplitudeEngagementPlugin
import com.amplitude.android.engagement.plugin.ElementTapDetector
import com.amplitude.android.engagement.plugin.InactiveUserDetector
import com.amplitude.android.engagement.plugin.RageTapDetector
import com.amplitude.android.engagement.plugin.SmartInteractionsWindowCallback
import com.amplitude.android.engagement.types.Action
import com.amplitude.android.engagement.types.ActionSequence
import com.amplitude.android.engagement.types.AppReviewAction
import com.amplitude.android.engagement.types.ButtonMeta
import com.amplitude.android.engagement.types.CallbackAction
import com.amplitude.android.engagement.types.CompleteAction
import com.amplitude.android.engagement.types.DismissAction
import com.amplitude.android.engagement.types.GoToNudgeStepAction
import com.amplitude.android.engagement.types.GuideOrSurvey
import com.amplitude.android.engagement.types.LinkAction
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeAction
import com.amplitude.android.engagement.types.NudgeConditionalAction
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.OperatorType
import com.amplitude.android.engagement.types.SimulationContext
import com.amplitude.android.engagement.types.SnoozeAction
import com.amplitude.android.engagement.types.StepBackAction
import com.amplitude.android.engagement.types.StepForwardAction
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.types.SurveyResponseEmoji
import com.amplitude.android.engagement.types.SurveyResponseNPS
import com.amplitude.android.engagement.types.SurveyResponseNumber
import com.amplitude.android.engagement.types.SurveyResponseSelect
import com.amplitude.android.engagement.types.SurveyResponseText
import com.amplitude.android.engagement.types.TriggerEventPayload
import com.amplitude.android.engagement.types.UseConditionalLogicAction
import com.amplitude.android.engagement.ui.CarouselNavigationController
import com.amplitude.android.engagement.ui.NudgeViewManager
import com.amplitude.android.engagement.ui.cardembed.CardEmbedViewManager
import com.amplitude.android.engagement.ui.debug.DebugOverlayManager
import com.amplitude.android.engagement.ui.state.getSurveyUuid
import com.amplitude.android.engagement.ui.theme.ThemeMode
import com.amplitude.android.engagement.utils.PlayStoreHandler
import com.amplitude.android.engagement.utils.json
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.doubleOrNull
import org.json.JSONObject

/**
 * The engagement SDK. Nudge selection and state live in the JS core (asset engagement.js), run by
 * [contextManager]; this class hands the public API on to it as `window.engagement.*` calls and
 * carries out what the rendered nudges ask for (actions, links, survey answers, callbacks).
 */
internal open class AmplitudeEngagementImpl(
    context: Context,
    val apiKey: String,
    val options: AmplitudeInitOptions,
    override val platform: DevelopmentPlatform,
) : AmplitudeEngagement {
    companion object {
        val logger: AmplitudeLogger = DefaultLogger()
        /**
         * Shared by every instance. Each instance's init overwrites its elementTapCallback, so
         * element taps reach only the most recently created instance.
         */
        val elementTapDetector = ElementTapDetector()
    }

    /**
     * Falls back to the given context when there is no application context.
     */
    private val appContext: Context = context.applicationContext ?: context
    /**
     * Used by closeAll so that view removal runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    var installationType: InstallationType = InstallationType.Standalone
    var hasTrackedGuidesAndSurveysEvent: Boolean = false
    internal val localStorage: LocalStorage? = LocalStorage(appContext, apiKey)

    /**
     * Keyed by nudge variant id; removeNudgeViews disposes an entry and drops it from this map and
     * the two below.
     */
    val activeNudgeViewManagers: MutableMap<Int, NudgeViewManager> = mutableMapOf()
    val activeCardEmbedViewManagers: MutableMap<Int, CardEmbedViewManager> = mutableMapOf()
    val carouselNavigationControllers: MutableMap<Int, CarouselNavigationController> = mutableMapOf()

    val simulationContext = MutableStateFlow<SimulationContext?>(null)
    val simulationContextErrorMessage = MutableStateFlow<String?>(null)

    /**
     * Keyed by the name given to addCallback, where a repeated name replaces the earlier function.
     * A CallbackAction looks its value up here.
     */
    private val callbacks = mutableMapOf<String, () -> Unit>()
    private var router: ((String) -> Unit)? = null
    private var isTestUser = false
    /**
     * Local gate read by show, screen and forwardEvent, so those calls are dropped before reaching
     * JS while disabled.
     */
    private var enabled = true

    private val rageTapDetector = RageTapDetector()
    private val inactiveUserDetector = InactiveUserDetector()

    override val plugin: Plugin by lazy { AmplitudeEngagementPlugin(this) }

    val contextManager: ContextManager = ContextManager(appContext, this)
    val debugOverlayManager: DebugOverlayManager by lazy { DebugOverlayManager(this) }

    init {
        logger.enable(options.logLevel)
        // The three detectors all end in the JS trigger function: a rage tap passes the tap count,
        // inactivity passes null and an element tap passes its label.
        rageTapDetector.rageTapCallback = { count -> callJs("trigger", "rage_click", count) }
        inactiveUserDetector.inactiveUserCallback = { callJs("trigger", "user_confusion", null) }
        elementTapDetector.elementTapCallback = { label -> callJs("trigger", "element_clicked", label) }
    }

    /** Guides and surveys the JS core knows, as listed by the debug menu. */
    val allGuidesAndSurveys: List<GuideOrSurvey>
        get() = list()

    /** Calls `window.engagement.[name]` with [args] (each written as JSON) and returns its result. */
    private fun callJs(name: String, vararg args: Any?): Any? {
        // For example, callJs("show", "welcome", 2) evaluates window.engagement.show("welcome",2).
        val argList = args.joinToString(",") { toJsLiteral(it) }
        return try {
            contextManager.evaluate("window.engagement.$name($argList)")
        } catch (e: Exception) {
            // Any failure is logged and gives null, the same result as a JS function that returns
            // nothing. list() then gives an empty list and handleLinkIntent gives false.
            logger.error("JS call $name failed: ${e.message}")
            null
        }
    }

    /**
     * A Map becomes a JSON object literal. Any other type, such as a List or an enum, falls to the
     * last branch and becomes its toString() as a JS string, not as structured data.
     */
    private fun toJsLiteral(value: Any?): String = when (value) {
        null -> "null"
        is String -> JSONObject.quote(value)
        is Number, is Boolean -> value.toString()
        is Map<*, *> -> JSONObject(value).toString()
        else -> JSONObject.quote(value.toString())
    }

    // --- public API ---

    @Deprecated("Configure autoRefreshIntervalSeconds via AmplitudeInitOptions instead")
    override fun boot(userId: String, deviceId: String?, autoRefreshIntervalSeconds: Int) {
        boot(AmplitudeBootOptions(userId = userId, deviceId = deviceId))
        // Only a positive interval is forwarded, so 0 or a negative value leaves the JS core's
        // interval as it was.
        if (autoRefreshIntervalSeconds > 0) setAutoRefreshInterval(autoRefreshIntervalSeconds)
    }

    override fun boot(bootOptions: AmplitudeBootOptions) {
        // Integrations are cleared first, so a second boot replaces the set rather than adding to
        // it.
        contextManager.integrationsBridge.clearIntegrations()
        bootOptions.integrations.forEach { contextManager.integrationsBridge.addIntegration(it) }
        val user = mapOf(
            "user_id" to bootOptions.user.userId,
            "device_id" to bootOptions.user.deviceId,
            "user_properties" to bootOptions.user.userProperties,
        )
        callJs("boot", user)
        // A null interval leaves the JS core's auto-refresh setting untouched.
        bootOptions.autoRefreshIntervalSeconds?.let { setAutoRefreshInterval(it) }
    }

    override fun setRouter(router: (String) -> Unit) {
        this.router = router
    }

    override fun unsetRouter() {
        router = null
    }

    override fun updateLanguage(locale: String) {
        callJs("updateLanguage", locale)
    }

    override fun show(key: String, stepIndex: Int) {
        if (enabled) callJs("show", key, stepIndex)
    }

    override fun refresh() {
        callJs("refresh")
    }

    override fun reset(key: String, stepIndex: Int) {
        callJs("reset", key, stepIndex)
    }

    override fun list(): List<GuideOrSurvey> {
        // A null result gives an empty list. Any other result is decoded from its string form, and
        // a decode failure also gives an empty list.
        val text = callJs("list")?.toString() ?: return emptyList()
        return try {
            json.decodeFromString(ListSerializer(GuideOrSurvey.serializer()), text)
        } catch (e: Exception) {
            logger.warn("Failed to decode list: ${e.message}")
            emptyList()
        }
    }

    override fun screen(screenName: String) {
        if (enabled) callJs("screen", screenName)
    }

    override fun disable() {
        // The local flag is set before the JS call, so the gate applies even if that call fails.
        enabled = false
        callJs("setEnabled", false)
    }

    override fun enable() {
        enabled = true
        callJs("setEnabled", true)
    }

    override fun forwardEvent(event: BaseEvent) {
        if (!enabled) return
        val payload = mapOf(
            "event_type" to event.eventType,
            "event_properties" to event.eventProperties,
            "user_properties" to event.userProperties,
        )
        callJs("forwardEvent", payload)
    }

    override fun closeAll() {
        callJs("closeAll")
        // The JS core is told first. The local views are removed later, in a task posted to the
        // main thread.
        mainHandler.post { removeAllNudgeViews() }
    }

    override fun shutdown() {
        // Order: views close, then the JS core shuts down, then integrations are cleared.
        closeAll()
        callJs("shutdown")
        contextManager.integrationsBridge.clearIntegrations()
    }

    override fun setThemeMode(themeMode: ThemeMode) {
        callJs("setThemeMode", themeMode.name)
    }

    override fun isTestUser(): Boolean = isTestUser

    override fun publishViewHierarchyMutation() {
        // This and repositionPinNudges do the same thing: they reposition every nudge view
        // manager, but not card embeds.
        activeNudgeViewManagers.values.forEach { it.repositionNudges() }
    }

    override fun repositionPinNudges() {
        activeNudgeViewManagers.values.forEach { it.repositionNudges() }
    }

    override fun setCurrentActivity(activity: Activity?) {
        // A null activity is ignored and the monitor keeps its last activity.
        if (activity == null) return
        AmplitudeEngagementActivityMonitor.onActivityResumed(activity)
        val window = activity.window ?: return
        // An activity with no window or no callback is still recorded, but its taps are not
        // detected.
        val current = window.callback ?: return
        // The callback is wrapped only once, so repeated calls for the same activity do not nest
        // wrappers. Each tap goes to both tap detectors and restarts the inactivity timer.
        if (current !is SmartInteractionsWindowCallback) {
            window.callback = SmartInteractionsWindowCallback(current) { tap ->
                rageTapDetector.handleTap(tap)
                elementTapDetector.handleTap(tap)
                inactiveUserDetector.startOrRestartInactivityDetector()
            }
        }
    }

    override fun addCallback(key: String, func: () -> Unit) {
        callbacks[key] = func
    }

    override fun resetSmartInteractions() {
        rageTapDetector.resetState()
        inactiveUserDetector.resetState()
        elementTapDetector.resetState()
    }

    @Deprecated("Use handleLinkIntent instead")
    override fun handlePreviewLinkIntent(intent: Intent): Boolean = handleLinkIntent(intent)

    override fun handleLinkIntent(intent: Intent): Boolean {
        val url = intent.data?.toString() ?: return false
        // Only a Boolean true counts as handled. A string "true", or the null from a failed call,
        // gives false.
        return callJs("handleLink", url) == true
    }

    override fun setAutoRefreshInterval(seconds: Int) {
        callJs("setAutoRefreshInterval", seconds)
    }

    // --- called from the JS core ---

    fun handleTestUserStateLoaded(isTestUser: Boolean) {
        this.isTestUser = isTestUser
    }

    /** Removes the views of nudge [variantId] (the JS core asked for it). */
    fun removeNudgeViews(variantId: Int) {
        // An unknown id is a no-op, since each remove gives null. Carousel controllers are dropped
        // without being disposed.
        activeNudgeViewManagers.remove(variantId)?.dispose()
        activeCardEmbedViewManagers.remove(variantId)?.dispose()
        carouselNavigationControllers.remove(variantId)
    }

    /**
     * The keys are copied into a set before removal because removeNudgeViews changes the maps; the
     * set also holds an id in both maps only once.
     */
    private fun removeAllNudgeViews() {
        (activeNudgeViewManagers.keys + activeCardEmbedViewManagers.keys).toSet().forEach { removeNudgeViews(it) }
    }

    /** Opens [url] through the host's router when one is set, else as an ACTION_VIEW intent. */
    fun openUrl(url: String) {
        // A router, when set, takes the URL instead of an intent, and the return leaves openUrl.
        router?.let {
            it(url)
            return
        }
        try {
            val activity = AmplitudeEngagementActivityMonitor.activity
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (activity != null) {
                activity.startActivity(intent)
            } else {
                // Without a current activity the start comes from the application context, which
                // needs FLAG_ACTIVITY_NEW_TASK.
                appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler is caught; any other exception from startActivity reaches the
            // caller.
            logger.warn("No activity can open $url")
        }
    }

    // --- called from the rendered nudges ---

    /** The user closed the nudge. */
    fun dismissNudge(nudge: Nudge) {
        // Same JS call as closeNudge, differing only in the reason string "dismiss" versus
        // "close".
        callJs("dismiss", nudge.variantId, "dismiss")
        removeNudgeViews(nudge.variantId)
    }

    /** The nudge closed by itself (for example a pin whose target left). */
    fun closeNudge(nudge: Nudge) {
        callJs("dismiss", nudge.variantId, "close")
        removeNudgeViews(nudge.variantId)
    }

    fun execNudgeAction(nudgeId: Int, nudgeAction: Action, buttonMeta: ButtonMeta) {
        logger.debug { "execNudgeAction(); nudgeId=$nudgeId, action=$nudgeAction" }
        // The click is reported before the action runs, so the JS core sees it before, for
        // example, a dismiss.
        callJs("buttonClicked", nudgeId, buttonMeta.label)
        runAction(nudgeId, nudgeAction)
    }

    private fun runAction(nudgeId: Int, action: Action) {
        // Step, link, callback, show-by-id and app-review actions each map to one call. Any other
        // Action type does nothing, and a CallbackAction with no registered name only logs a
        // warning.
        when (action) {
            is ActionSequence -> {
                // Effects run in list order, then the navigation runs; the recursion also handles
                // nested sequences.
                action.effects.forEach { runAction(nudgeId, it) }
                runAction(nudgeId, action.navigation)
            }
            is DismissAction, is CompleteAction, is SnoozeAction -> {
                // CompleteAction maps to "complete", SnoozeAction to "snooze", and DismissAction
                // to "dismiss".
                val reason = when (action) {
                    is CompleteAction -> "complete"
                    is SnoozeAction -> "snooze"
                    else -> "dismiss"
                }
                callJs("dismiss", nudgeId, reason)
                removeNudgeViews(nudgeId)
            }
            is StepForwardAction -> callJs("stepForward", nudgeId)
            is StepBackAction -> callJs("stepBack", nudgeId)
            is GoToNudgeStepAction -> callJs("goToStep", nudgeId, action.value)
            is LinkAction -> executeLinkAction(action)
            is CallbackAction -> callbacks[action.value]?.invoke()
                ?: logger.warn("No callback registered for ${action.value}")
            is NudgeAction -> callJs("showById", action.value)
            is AppReviewAction -> PlayStoreHandler.handleAppReviewAction(action.playStorePackageName)
            else -> Unit
        }
    }

    /**
     * The action a button runs: its own action, or for "use conditional logic" the first
     * conditional action whose condition the step's survey answer meets, else the default.
     */
    fun determineAction(
        step: NudgeStep,
        meta: ButtonMeta,
        responses: Map<String, SurveyResponse>,
        variantId: Int,
    ): Action? {
        // meta.action takes precedence; meta.actions is used only when it is null.
        val action = meta.action ?: meta.actions
        if (action !is UseConditionalLogicAction) return action
        // The answer is the response to the first survey id in the step's content that has one; it
        // is null if none was answered.
        val answer = step.content.mapNotNull { it.getSurveyUuid() }.firstNotNullOfOrNull { responses[it] }
        // Conditions are tried in list order and the first match wins; a null list gives no match.
        val chosen = meta.conditionalActions?.firstOrNull { matches(it, answer) }?.action
        logger.debug { "determineAction(); variantId=$variantId, answer=$answer, chosen=$chosen" }
        // Without a match it falls back to defaultAction, then defaultActions, and can still
        // return null.
        return chosen ?: meta.defaultAction ?: meta.defaultActions
    }

    private fun matches(conditional: NudgeConditionalAction, answer: SurveyResponse?): Boolean {
        // A null answer, an unlisted response type or a non-numeric emoji value never matches.
        val value: Any = when (answer) {
            is SurveyResponseNumber -> answer.value
            is SurveyResponseNPS -> answer.value
            is SurveyResponseEmoji -> answer.value.toIntOrNull() ?: return false
            is SurveyResponseSelect -> answer.response
            is SurveyResponseText -> answer.value
            else -> return false
        }
        val operand = conditional.operand
        // Only an Int value takes the numeric branch, compared as a double. For example, an NPS
        // answer of 9 with operator GT and operand 7 gives 9 > 7.0, which is true. An operand that
        // does not parse as a number never matches.
        return if (value is Int) {
            val number = operand.doubleOrNull ?: return false
            when (conditional.operator) {
                OperatorType.EQ -> value.toDouble() == number
                OperatorType.NEQ -> value.toDouble() != number
                OperatorType.GT -> value > number
                OperatorType.LT -> value < number
            }
        } else {
            // Other values are compared with the operand's raw content, only for EQ and NEQ; GT
            // and LT give false.
            when (conditional.operator) {
                OperatorType.EQ -> value == operand.content
                OperatorType.NEQ -> value != operand.content
                else -> false
            }
        }
    }

    /** Reports a link tap of a nudge, then opens the link. */
    fun execReportAction(action: Action, variantId: Int, stepId: Int, value: String, target: String?) {
        // The action and target are only logged; the reported value itself is the URL that gets
        // opened.
        callJs("linkClicked", variantId, stepId, value)
        logger.debug { "execReportAction(); action=$action, target=$target" }
        openUrl(value)
    }

    fun executeLinkAction(linkAction: LinkAction) {
        // Unlike the link handlers below, this opens the URL without reporting a click to the JS
        // core.
        openUrl(linkAction.value)
    }

    fun handleLinkTap(variantId: Int, stepIndex: Int, url: String) {
        callJs("linkClicked", variantId, stepIndex, url)
        openUrl(url)
    }

    fun handleMarkdownLink(url: String, variantId: Int) {
        // A markdown link has no step, so the step argument is JS null.
        callJs("linkClicked", variantId, null, url)
        openUrl(url)
    }

    fun updateSurveyResponse(variantId: Int, response: SurveyResponse) {
        // The response goes as a JSON text that callJs quotes into a JS string, not as an object
        // literal.
        callJs("updateSurveyResponse", variantId, response.toJSONString())
    }

    // --- debug session (preview of one nudge from the debug overlay) ---

    fun startNudgeDebugSession(variantId: Int) {
        callJs("startDebugSession", variantId)
    }

    fun stopDebugSession() {
        callJs("stopDebugSession")
        // The context is cleared locally at once, without waiting for the JS core to report it.
        simulationContext.value = null
    }

    fun restartDebugSession() {
        // This does nothing when no nudge is being simulated. The id is read first because
        // stopDebugSession clears simulationContext.
        val variantId = simulationContext.value?.simulatedNudge?.variantId ?: return
        stopDebugSession()
        startNudgeDebugSession(variantId)
    }

    fun sendDirectedTrigger(nudge: Nudge, payload: TriggerEventPayload) {
        // The payload's nudgeId is replaced with this nudge's variant id, then the payload is
        // encoded and passed as a quoted JS string.
        callJs("trigger", "direct", json.encodeToString(TriggerEventPayload.serializer(), payload.copy(nudgeId = nudge.variantId)))
    }

    fun forceTriggerSingleNudge(nudge: Nudge, payload: TriggerEventPayload) {
        // The payload is only logged; the JS core gets just the variant id.
        callJs("showById", nudge.variantId)
        logger.debug { "forceTriggerSingleNudge(); payload=$payload" }
    }
}
