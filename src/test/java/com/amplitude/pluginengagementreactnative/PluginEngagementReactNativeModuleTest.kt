package com.amplitude.pluginengagementreactnative

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.amplitude.android.engagement.AmplitudeEngagementActivityMonitor
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.ButtonMeta
import com.amplitude.android.engagement.types.ButtonType
import com.amplitude.android.engagement.types.CallbackAction
import com.amplitude.android.engagement.types.CardFormFactor
import com.amplitude.android.engagement.types.CardPosition
import com.amplitude.android.engagement.types.ContentBlock
import com.amplitude.android.engagement.types.ContentFactory
import com.amplitude.android.engagement.types.DismissAction
import com.amplitude.android.engagement.types.EventData
import com.amplitude.android.engagement.types.EventTriggerConfig
import com.amplitude.android.engagement.types.LinkAction
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeFactory
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.NudgeStepFactory
import com.amplitude.android.engagement.types.Required
import com.amplitude.android.engagement.types.SimpleNudgeTriggerType
import com.amplitude.android.engagement.types.SimpleTriggerConfig
import com.amplitude.android.engagement.types.StepForwardAction
import com.amplitude.android.engagement.types.SurveyRatingType
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.types.SurveyResponseEmoji
import com.amplitude.android.engagement.types.SurveyResponseMultiSelect
import com.amplitude.android.engagement.types.SurveyResponseNPS
import com.amplitude.android.engagement.types.SurveyResponseNumber
import com.amplitude.android.engagement.types.SurveyResponseSelect
import com.amplitude.android.engagement.types.SurveyResponseText
import com.amplitude.android.engagement.types.TriggerConfig
import com.amplitude.android.engagement.types.ValidationConfig
import com.amplitude.android.engagement.types.getValidationMessage
import com.amplitude.android.engagement.types.hasIncompleteRequiredSurveyBlock
import com.amplitude.android.engagement.utils.json
import com.amplitude.standin.EngagementServiceStandIn
import com.facebook.react.bridge.CxxCallbackImpl
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.NativeMapShadows
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.standin.StandInReactContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * The engagement SDK driven as the app's JS drives it: through the RN module, against the
 * engagement service stand-in on loopback, with the JS core run by the Rhino-backed QuickJS
 * stand-in and the nudges rendered into a real activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    sdk = [35],
    instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"],
    shadows = [
        PluginEngagementReactNativeModuleTest.ShadowEventEmitter::class,
        NativeMapShadows.ShadowSoLoader::class, NativeMapShadows.ShadowHybridData::class,
        NativeMapShadows.ShadowReadableNativeMap::class, NativeMapShadows.ShadowWritableNativeMap::class,
        NativeMapShadows.ShadowReadableNativeArray::class, NativeMapShadows.ShadowWritableNativeArray::class,
    ],
)
class PluginEngagementReactNativeModuleTest {
    /** Records what the module emits to JS (its event emitter is JNI-backed in RN). */
    @Implements(CxxCallbackImpl::class)
    class ShadowEventEmitter {
        @Implementation
        fun invoke(vararg args: Any?) {
            emitted.add(args[0] as String to args[1] as ReadableMap)
        }

        companion object {
            val emitted = CopyOnWriteArrayList<Pair<String, ReadableMap>>()
        }
    }

    private val apiKey = "project-key"
    private lateinit var server: EngagementServiceStandIn
    private lateinit var activity: ComponentActivity
    private lateinit var module: PluginEngagementReactNativeModule
    private val bridgeThread = Executors.newSingleThreadExecutor()

    private fun step(step: NudgeStep, vararg content: ContentBlock) =
        if (content.isEmpty()) step else step.copy(content = content.toList())

    private fun nudge(variantId: Int, key: String, vararg steps: NudgeStep, trigger: TriggerConfig? = null, carousel: Boolean = false): Nudge =
        NudgeFactory.create(variantId = variantId, flagKey = key, title = key, steps = steps.toList(), isCarousel = carousel)
            .copy(triggerConfig = trigger)

    private val buttons = arrayOf<ContentBlock>(
        ContentFactory.markdown("Hello **there**"),
        ContentFactory.button("Next", ButtonType.PRIMARY, StepForwardAction()),
        ContentFactory.button("Close", ButtonType.SECONDARY, DismissAction()),
    )

    private val requiredRating = ContentFactory.surveyRating(
        uuid = "rating",
        type = SurveyRatingType.NUMBERS,
        validation = ValidationConfig(Required(true, "Please rate us")),
    )

    private val nudges = listOf(
        nudge(1, "modal", step(NudgeStepFactory.createModalStep(), *buttons), step(NudgeStepFactory.createModalStep(), *buttons)),
        nudge(2, "popover", step(NudgeStepFactory.createPopoverStep(), *buttons)),
        nudge(3, "banner", step(NudgeStepFactory.createBannerStep(), *buttons)),
        nudge(4, "pin", step(NudgeStepFactory.createPinStep(anchor = "anchor"), *buttons)),
        nudge(5, "tooltip", step(NudgeStepFactory.createTooltipStep(anchor = "anchor"), *buttons)),
        nudge(6, "card", NudgeStepFactory.createModalStep(content = buttons.toList())
            .copy(formFactor = CardFormFactor(anchor = "anchor", position = CardPosition.AFTER))),
        nudge(7, "carousel", NudgeStepFactory.createModalStep(), NudgeStepFactory.createModalStep(), carousel = true),
        nudge(8, "survey", step(NudgeStepFactory.createModalStep(), requiredRating, ContentFactory.button("Submit", ButtonType.PRIMARY, StepForwardAction()))),
        nudge(9, "on-event", NudgeStepFactory.createModalStep(), trigger = TriggerConfig.Event(EventTriggerConfig(data = EventData("Invoice Sent")))),
        nudge(10, "on-screen", NudgeStepFactory.createModalStep(), trigger = TriggerConfig.Simple(SimpleTriggerConfig(SimpleNudgeTriggerType.IMMEDIATELY))),
        nudge(11, "link", step(NudgeStepFactory.createModalStep(), ContentFactory.button("Open", ButtonType.PRIMARY, LinkAction("woinvoice://invoices/42")))),
        nudge(12, "callback", step(NudgeStepFactory.createModalStep(), ContentFactory.button("Go", ButtonType.PRIMARY, CallbackAction("open-paywall")))),
    )

    @Before
    fun setUp() {
        ShadowEventEmitter.emitted.clear()
        server = EngagementServiceStandIn()
        nudges.forEach { server.publish(apiKey, JSONObject(json.encodeToString(Nudge.serializer(), it))) }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(TextView(activity).apply { text = "Invoices"; tag = "anchor" })
        idle()
        val reactContext = StandInReactContext(activity.application)
        // The activity RN's host would report as current (without the host's UI queue threads).
        ReflectionHelpers.setField(reactContext, "mCurrentActivity", java.lang.ref.WeakReference(activity))
        module = PluginEngagementReactNativeModule(reactContext)
        ReflectionHelpers.setField(module, "mEventEmitterCallback", ReflectionHelpers.callConstructor(CxxCallbackImpl::class.java))
    }

    @After
    fun tearDown() {
        // The activity monitor is process-wide: forget this test's nudge views and activity.
        ReflectionHelpers.getStaticField<MutableSet<*>>(AmplitudeEngagementActivityMonitor::class.java, "activityMonitorListener").clear()
        bridgeThread.shutdownNow()
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Calls the module as RN's bridge does: off the main thread, which keeps running. */
    private fun <T> onBridge(block: () -> T): T {
        val future = bridgeThread.submit(Callable { block() })
        val deadline = System.currentTimeMillis() + 20_000
        while (!future.isDone) {
            idle()
            Thread.sleep(5)
            check(System.currentTimeMillis() < deadline) { "bridge call did not return" }
        }
        val result = future.get()
        repeat(3) { Thread.sleep(20); idle() }
        return result
    }

    /** Runs what a tap on a nudge runs: on the main thread. */
    private fun <T> onMain(block: () -> T): T {
        val result = block()
        repeat(3) { Thread.sleep(20); idle() }
        return result
    }

    private fun bootedInstance(): Pair<Double, AmplitudeEngagementImpl> {
        val options = JavaOnlyMap.of("serverUrl", server.url(), "logLevel", "debug")
        val id = onBridge { module.newInstance(apiKey, options) }
        onBridge { module.boot(id, "user-1", "device-1", null) }
        val instances = ReflectionHelpers.getField<Map<Double, PluginEngagementReactNativeModule.InstanceInfo>>(module, "instances")
        return id to instances.getValue(id).instance as AmplitudeEngagementImpl
    }

    private fun tracked(eventType: String): List<ReadableMap> =
        ShadowEventEmitter.emitted.filter { it.first == "onTrackEvent" && it.second.getString("event_type") == eventType }.map { it.second }

    private fun composeViews(view: View = activity.window.decorView): Int =
        if (view is ComposeView) 1 else (view as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { composeViews(group.getChildAt(it)) } } ?: 0

    /**
     * One instance through the jobs in the order the app's JS uses them (the SDK's JS thread and
     * activity monitor are process-wide, so the jobs share one sandboxed app).
     */
    @Test
    fun jobsRunFromTheReactNativeModule() {
        // newInstance + boot: the settings check and the project's nudges come from the service.
        val (id, engagement) = bootedInstance()
        assertEquals(1.0, id, 0.0)
        assertEquals(id, onBridge { module.newInstance(apiKey, null) }, 0.0)
        assertTrue(server.requests.any { it.startsWith("GET /sdk/v1/init_config") })
        assertTrue(server.requests.any { it == "GET /sdk/v1/nudges?user_id=user-1&device_id=device-1" })
        val listed = onBridge { module.list(id) }
        assertEquals(nudges.size, listed.size())
        assertEquals("modal", listed.getMap(0)!!.getString("title"))

        // show: the step is rendered into the activity; its buttons step forward and dismiss.
        onBridge { module.setRouter(id) }
        onBridge { module.show(id, "modal", 0.0) }
        assertTrue(engagement.activeNudgeViewManagers.containsKey(1))
        assertTrue(composeViews() >= 1)
        onMain { engagement.execNudgeAction(1, StepForwardAction(), ButtonMeta(label = "Next")) }
        assertEquals(1, engagement.list().first { it.id == 1 }.step)
        assertEquals(2, tracked("[Guides-Surveys] Step Viewed").size)
        onMain { engagement.execNudgeAction(1, DismissAction(), ButtonMeta(label = "Close")) }
        assertFalse(engagement.activeNudgeViewManagers.containsKey(1))
        assertEquals("dismissed", engagement.list().first { it.id == 1 }.status)
        assertEquals(1, tracked("[Guides-Surveys] Dismissed").size)

        // A link button goes to the router set from JS.
        onBridge { module.show(id, "link", 0.0) }
        onMain { engagement.execNudgeAction(11, LinkAction("woinvoice://invoices/42"), ButtonMeta(label = "Open")) }
        val routed = ShadowEventEmitter.emitted.filter { it.first == "onInvokeRouter" }.map { it.second.getString("url") }
        assertEquals(listOf("woinvoice://invoices/42"), routed)

        // A survey step refuses an empty required answer with its message, then submits.
        onBridge { module.show(id, "survey", 0.0) }
        val step = nudges.first { it.flagKey == "survey" }.steps[0]
        assertTrue(step.hasIncompleteRequiredSurveyBlock(emptyMap()))
        assertEquals("Please rate us", step.getValidationMessage(emptyMap()))
        val answer = SurveyResponseNumber("rating", 4, 5)
        assertFalse(step.hasIncompleteRequiredSurveyBlock(mapOf("rating" to answer)))
        onMain { engagement.updateSurveyResponse(8, answer) }
        onMain { engagement.execNudgeAction(8, StepForwardAction(), ButtonMeta(label = "Submit")) }
        val submitted = tracked("[Guides-Surveys] Survey Submitted").single()
        val responses = submitted.getMap("event_properties")!!.getArray("[Guides-Surveys] Responses")!!
        assertEquals(4.0, responses.getMap(0)!!.getDouble("value"), 0.0)
        assertEquals("completed", engagement.list().first { it.id == 8 }.status)
    }

    @Test
    fun everySurveyResponseTypeCrossesToTheJsCoreAndBack() {
        val all: Map<String, SurveyResponse> = listOf(
            SurveyResponseText("t", "late", "late"), SurveyResponseNumber("n", 3, 5), SurveyResponseNPS("p", 9, 10),
            SurveyResponseEmoji("e", "2", "e[2,1]"), SurveyResponseSelect("s", 1, "Other", "mine"),
            SurveyResponseMultiSelect("m", listOf(0, 2), listOf("A", "C")),
        ).associateBy { it.blockId }
        val mapSerializer = MapSerializer(String.serializer(), SurveyResponse.serializer())
        assertEquals(all, json.decodeFromString(mapSerializer, json.encodeToString(mapSerializer, all)))
    }
}
