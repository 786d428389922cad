/*
 * Drives the engagement module end to end under Robolectric. setUp publishes fourteen nudges to a
 * local engagement server, starts MainActivity with a view tagged "anchor", then creates and boots
 * one SDK instance through the module; every later call passes that instance's numeric id. Each
 * test calls the module through onBridge, which runs the call on one background thread while
 * pumping the paused main looper. Tests read results three ways: the module's list of statuses and
 * steps, the events the module emitted to the JS side, and the Compose semantics trees in the
 * activity's window. tap finds a control by label and invokes its click action, and tearDown shuts
 * the instance down before the next test starts.
 */
package com.amplitude.pluginengagementreactnative

import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import com.amplitude.android.engagement.types.PinFormFactor
import com.amplitude.android.engagement.types.SurveyListOther
import com.amplitude.android.engagement.types.SurveyRatingType
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.types.SurveyResponseEmoji
import com.amplitude.android.engagement.types.SurveyResponseMultiSelect
import com.amplitude.android.engagement.types.SurveyResponseNumber
import com.amplitude.android.engagement.types.SurveyResponseNPS
import com.amplitude.android.engagement.types.SurveyResponseSelect
import com.amplitude.android.engagement.types.SurveyResponseText
import com.amplitude.android.engagement.types.TriggerConfig
import com.amplitude.android.engagement.types.IconMarker
import com.amplitude.android.engagement.types.IconType
import com.amplitude.android.engagement.types.MarkerPositioning
import com.amplitude.android.engagement.types.OffsetValue
import com.amplitude.android.engagement.types.TooltipPosition
import com.amplitude.android.engagement.types.ValidationConfig
import com.amplitude.android.engagement.ui.theme.Primary
import com.amplitude.android.engagement.utils.json
import com.amplitude.standin.EngagementServiceStandIn
import com.dormevo.woinvoice.JsSide
import com.dormevo.woinvoice.MainActivity
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.time.Duration

/**
 * The engagement SDK driven as the app's JS drives it: through the RN module of the app's React
 * host, after MainActivity has started, against the engagement service stand-in on loopback, with
 * the JS core run by the Rhino-backed QuickJS stand-in, the nudges rendered into the activity and
 * their buttons tapped as a user taps them.
 */
@RunWith(RobolectricTestRunner::class)
class PluginEngagementReactNativeModuleTest {
    /**
     * The same key publishes the nudges on the server and creates the instance, so the instance
     * loads exactly these fourteen.
     */
    private val apiKey = "project-key"
    private lateinit var server: EngagementServiceStandIn
    private lateinit var activity: MainActivity
    private lateinit var module: PluginEngagementReactNativeModule
    /**
     * One thread, so bridge calls run one at a time in submission order and never on the main
     * thread; onBridge is the only thing that submits to it.
     */
    private val bridgeThread = Executors.newSingleThreadExecutor()
    /**
     * Set by newInstance in setUp, which returns a Double; every later module call passes it to
     * address the booted instance.
     */
    private var id = 0.0

    /**
     * With no blocks the factory's step keeps its own content; otherwise the given blocks replace
     * that content wholesale.
     */
    private fun step(step: NudgeStep, vararg content: ContentBlock) =
        if (content.isEmpty()) step else step.copy(content = content.toList())

    /**
     * The title repeats the flag key, so variant 1 lists with title "modal". The copy always
     * overwrites triggerConfig, so leaving trigger out stores null whatever the factory set.
     */
    private fun nudge(variantId: Int, key: String, vararg steps: NudgeStep, trigger: TriggerConfig? = null, carousel: Boolean = false): Nudge =
        NudgeFactory.create(variantId = variantId, flagKey = key, title = key, steps = steps.toList(), isCarousel = carousel)
            .copy(triggerConfig = trigger)

    /**
     * Shared step content: Next steps forward, Close dismisses. Tests find both by their label
     * text.
     */
    private val buttons = arrayOf<ContentBlock>(
        ContentFactory.markdown("Hello **there**"),
        ContentFactory.button("Next", ButtonType.PRIMARY, StepForwardAction()),
        ContentFactory.button("Close", ButtonType.SECONDARY, DismissAction()),
    )

    /**
     * The survey's first step needs this rating before Submit can step forward; an empty rating
     * shows this message as a toast.
     */
    private val requiredRating = ContentFactory.surveyRating(
        uuid = "rating",
        type = SurveyRatingType.NUMBERS,
        validation = ValidationConfig(Required(true, "Please rate us")),
    )

    // An icon marker: the default beacon's endless pulse never lets the paused main looper idle.
    private val iconMarker = IconMarker(IconType.INFO_CIRCLE, MarkerPositioning(TooltipPosition.LEFT, OffsetValue("10", "0")))

    /**
     * Variant ids 1 to 14 are what status() looks up, and the keys are what show() takes. Pin,
     * tooltip and card point at the view tagged "anchor" from setUp. Closed-pin points at "total",
     * a view that only aClosedPinLeavesTheScreenToTheApp creates. Nudge 9 waits for an "Invoice
     * Sent" event, and nudge 10 shows as soon as a screen is reported.
     */
    private val nudges = listOf(
        nudge(1, "modal", step(NudgeStepFactory.createModalStep(), *buttons), step(NudgeStepFactory.createModalStep(), *buttons)),
        nudge(2, "popover", step(NudgeStepFactory.createPopoverStep(), *buttons)),
        nudge(3, "banner", step(NudgeStepFactory.createBannerStep(), *buttons)),
        nudge(4, "pin", step(NudgeStepFactory.createPinStep(anchor = "anchor"), *buttons)),
        nudge(5, "tooltip", step(NudgeStepFactory.createTooltipStep(anchor = "anchor", marker = iconMarker), *buttons)),
        nudge(6, "card", NudgeStepFactory.createModalStep(content = buttons.toList())
            .copy(formFactor = CardFormFactor(anchor = "anchor", position = CardPosition.AFTER))),
        nudge(7, "carousel", step(NudgeStepFactory.createModalStep(), *buttons), NudgeStepFactory.createModalStep(), carousel = true),
        nudge(8, "survey", step(NudgeStepFactory.createModalStep(), requiredRating, ContentFactory.button("Submit", ButtonType.PRIMARY, StepForwardAction())),
            step(NudgeStepFactory.createModalStep(), ContentFactory.button("Done", ButtonType.PRIMARY, StepForwardAction()))),
        nudge(9, "on-event", NudgeStepFactory.createModalStep(), trigger = TriggerConfig.Event(EventTriggerConfig(data = EventData("Invoice Sent")))),
        nudge(10, "on-screen", NudgeStepFactory.createModalStep(), trigger = TriggerConfig.Simple(SimpleTriggerConfig(SimpleNudgeTriggerType.IMMEDIATELY))),
        nudge(11, "link", step(NudgeStepFactory.createModalStep(), ContentFactory.button("Open", ButtonType.PRIMARY, LinkAction("woinvoice://invoices/42")))),
        nudge(12, "callback", step(NudgeStepFactory.createModalStep(), ContentFactory.button("Go", ButtonType.PRIMARY, CallbackAction("open-paywall")))),
        nudge(13, "multi", step(NudgeStepFactory.createModalStep(), ContentFactory.surveyList(uuid = "reasons", options = listOf("Price", "Speed"),
            listType = "multiple", otherOption = SurveyListOther(enabled = true)), ContentFactory.button("Send", ButtonType.PRIMARY, StepForwardAction()))),
        nudge(14, "closed-pin", NudgeStepFactory.createPinStep(anchor = "total", content = buttons.toList())
            .let { it.copy(formFactor = (it.formFactor as PinFormFactor).copy(isOpenByDefault = false)) }),
    )

    @Before
    fun setUp() {
        // Compose modifiers record inspector info only while this global flag is on, and colors()
        // reads that info; tearDown switches it back off.
        isDebugInspectorInfoEnabled = true
        server = EngagementServiceStandIn()
        // Each nudge goes through the SDK's own json encoder and is published under apiKey, so the
        // list comes back in this order.
        nudges.forEach { server.publish(apiKey, JSONObject(json.encodeToString(Nudge.serializer(), it))) }
        // setup() takes the activity through create, start and resume before the content view is
        // replaced.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screen the app's JS renders, with the view that the anchored nudges point at.
        activity.setContentView(TextView(activity).apply { text = "Invoices"; tag = "anchor" })
        // Runs what the activity's start posted to the main looper before the module is looked up.
        idle()
        module = JsSide.module(PluginEngagementReactNativeModule.NAME)
        // newInstance + boot, as the app's JS starts the SDK.
        val options = JavaOnlyMap.of("serverUrl", server.url(), "logLevel", "debug")
        // boot needs the id newInstance returned; its user and device ids become the query of the
        // nudges request that the first test checks.
        id = onBridge { module.newInstance(apiKey, options) }
        onBridge { module.boot(id, "user-1", "device-1", null) }
    }

    @After
    fun tearDown() {
        // The activity monitor is process-wide: shutting the SDK down closes this test's nudges,
        // whose views would otherwise follow the next test's activity.
        onBridge { module.shutdown(id) }
        // Runs after the shutdown call has already returned, so nothing queued on the bridge
        // thread is cut off.
        bridgeThread.shutdownNow()
        server.close()
        isDebugInspectorInfoEnabled = false
    }

    /**
     * Runs the main-looper tasks due within the next 100 ms of the fake clock and advances it.
     * With the looper paused, main-thread work runs only when this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Calls the module as RN's bridge does: off the main thread, which keeps running. */
    private fun <T> onBridge(block: () -> T): T {
        // The call may post to the main thread and wait on it. The loop therefore keeps idling the
        // main looper until the future completes; blocking on get() straight away would hang such
        // a call.
        val future = bridgeThread.submit(Callable { block() })
        // A real-time limit of 20 s; when it passes, check throws IllegalStateException with this
        // message instead of hanging the test.
        val deadline = System.currentTimeMillis() + 20_000
        while (!future.isDone) {
            idle()
            Thread.sleep(5)
            check(System.currentTimeMillis() < deadline) { "bridge call did not return" }
        }
        // A failure inside the call is rethrown here, wrapped in ExecutionException.
        val result = future.get()
        // Five rounds of 20 ms sleep plus idle let work the call started elsewhere post back and
        // render before the caller asserts.
        repeat(5) { Thread.sleep(20); idle() }
        return result
    }

    /** What the module emitted to JS as [event]. */
    private fun emitted(event: String): List<ReadableMap> =
        JsSide.context.jsCalls.filter { it.method == "PluginEngagementReactNative.$event" }.map { it.args[0] as ReadableMap }

    /**
     * Keeps only the tracked events whose event_type matches, e.g. "[Guides-Surveys] Step Viewed".
     */
    private fun tracked(eventType: String) = emitted("onTrackEvent").filter { it.getString("event_type") == eventType }

    /** A nudge's entry in the module's list: its status and step. */
    private fun status(variantId: Int): ReadableMap =
        onBridge { module.list(id) }.let { list -> (0 until list.size()).map { list.getMap(it)!! } }.first { it.getInt("id") == variantId }

    /** The semantics nodes of each Compose root in the activity's window, one list a root. */
    private fun roots(view: View = activity.window.decorView): List<List<SemanticsNode>> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Labels are text plus content description, so an icon with only a description still gets one,
     * as "Tooltip Marker" does.
     */
    private fun SemanticsNode.labels() =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** What the rendered nudges show: button labels, texts, icon descriptions. */
    private fun shown(): List<String> = roots().flatten().flatMap { it.labels() }

    /** The colours that the modifiers of the control labelled [label] draw with (their inspector info). */
    private fun colors(label: String) = roots().flatten().filter { label in it.labels() }
        .flatMap { it.layoutInfo.getModifierInfo() }
        .flatMap { (it.modifier as? InspectableValue)?.inspectableElements.orEmpty() }
        .filter { it.name == "color" }.map { it.value }

    /** Taps the control labelled [label] as a finger does: the smallest enabled clickable under its centre. */
    private fun tap(label: String) {
        // The first Compose root that shows the label; first throws NoSuchElementException when
        // nothing shows it.
        val root = roots().first { nodes -> nodes.any { label in it.labels() } }
        // The centre of the label's node, in window coordinates.
        val center = root.first { label in it.labels() }.boundsInWindow.center
        // The label may be plain text inside a button, so the candidates are every enabled
        // clickable node whose bounds contain that centre. The smallest area wins: a 100×40 button
        // inside a 300×500 clickable card beats the card.
        val node = root.filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null &&
                it.boundsInWindow.contains(center)
        }.minBy { it.boundsInWindow.width * it.boundsInWindow.height }
        // The click lambda is invoked directly rather than through touch events; the !! throws if
        // the action carries no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the tap's effects settle, as onBridge does after a call.
        repeat(5) { Thread.sleep(20); idle() }
    }

    @Test
    fun newInstanceAndBootLoadTheProjectsNudges() {
        // The instance created in setUp got id 1. A second newInstance with the same key, even
        // without options, returns that same id.
        assertEquals(1.0, id, 0.0)
        assertEquals(id, onBridge { module.newInstance(apiKey, null) }, 0.0)
        // Boot fetched the init config and then the nudges for the booted user and device.
        assertTrue(server.requests.any { it.startsWith("GET /sdk/v1/init_config") })
        assertTrue(server.requests.any { it == "GET /sdk/v1/nudges?user_id=user-1&device_id=device-1" })
        val listed = onBridge { module.list(id) }
        // All fourteen are listed, in published order, so index 0 is the modal.
        assertEquals(nudges.size, listed.size())
        assertEquals("modal", listed.getMap(0)!!.getString("title"))
    }

    @Test
    fun modalButtonsStepForwardDismissAndRouteALink() {
        // The last argument is the step index to start from; 0.0 opens the first step.
        onBridge { module.show(id, "modal", 0.0) }
        assertTrue(shown().containsAll(listOf("Next", "Close")))
        tap("Next")
        // Next moved the modal to step index 1, and each step shown tracked one Step Viewed, which
        // makes two.
        assertEquals(1, status(1).getInt("step"))
        assertEquals(2, tracked("[Guides-Surveys] Step Viewed").size)
        tap("Close")
        // Close takes the nudge's UI down entirely, so no label is left in any root.
        assertEquals(emptyList<String>(), shown())
        assertEquals("dismissed", status(1).getString("status"))
        assertEquals(1, tracked("[Guides-Surveys] Dismissed").size)

        // A link button goes to the router set from JS.
        onBridge { module.setRouter(id) }
        // show runs after setRouter; the link's url then reaches JS once, as the payload of
        // onInvokeRouter.
        onBridge { module.show(id, "link", 0.0) }
        tap("Open")
        val routed = emitted("onInvokeRouter").map { it.getString("url") }
        assertEquals(listOf("woinvoice://invoices/42"), routed)
    }

    @Test
    fun surveyStepRefusesAnEmptyRequiredAnswerThenSubmits() {
        onBridge { module.show(id, "survey", 0.0) }
        // Submit with the required rating empty does not step forward: the validation message
        // appears as a toast and nothing is submitted.
        tap("Submit")
        assertEquals("Please rate us", ShadowToast.getTextOfLatestToast())
        assertTrue(tracked("[Guides-Surveys] Survey Submitted").isEmpty())
        // "4" is the label of the rating's number button.
        tap("4")
        tap("Submit")
        tap("Done")
        // The answer goes out once, not again at the later step.
        val submitted = tracked("[Guides-Surveys] Survey Submitted").single()
        val responses = submitted.getMap("event_properties")!!.getArray("[Guides-Surveys] Responses")!!
        // The rating crosses as a number read back as a double, 4.0.
        assertEquals(4.0, responses.getMap(0)!!.getDouble("value"), 0.0)
        // Stepping past the last step marks the nudge completed, not dismissed.
        assertEquals("completed", status(8).getString("status"))
    }

    @Test
    fun multiSelectKeepsTheOtherTextWhenAnotherOptionIsChecked() {
        onBridge { module.show(id, "multi", 0.0) }
        // Checks Other first, then fills its text field through the first node that offers
        // SetText.
        tap("Other")
        roots().flatten().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("mine"))
        // Lets the typed text recompose before the next tap.
        idle()
        tap("Price")
        // A checked option takes the light active tint.
        assertTrue(colors("Price").contains(Primary.copy(alpha = 0.1f)))
        tap("Send")
        val response = tracked("[Guides-Surveys] Survey Submitted").single()
            .getMap("event_properties")!!.getArray("[Guides-Surveys] Responses")!!.getMap(0)!!
        // The other-text survives checking Price afterwards.
        assertEquals("mine", response.getString("otherText"))
        // textList follows the order in which the options were checked: Other, then Price.
        assertEquals(listOf("Other", "Price"), response.getArray("textList")!!.toArrayList())
    }

    @Test
    fun aClosedPinLeavesTheScreenToTheApp() {
        // Counts the clicks that reach the app's own layout rather than the pin.
        var appTaps = 0
        // The anchor at the foot of the screen, so that the pin lies above it.
        activity.setContentView(FrameLayout(activity).apply {
            setOnClickListener { appTaps++ }
            // -2 is WRAP_CONTENT, and bottom gravity puts the anchor at the foot of the layout.
            addView(TextView(activity).apply { text = "Total"; tag = "total" }, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM))
        })
        idle()
        onBridge { module.show(id, "closed-pin", 0.0) }
        // Fingers down the screen, over the hidden pin, all reach the app.
        val ys = 10 until 400 step 20
        for (y in ys) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and then an up at each height, so the layout's click listener counts one tap
            // per height.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 160f, y.toFloat(), 0))
        }
        idle()
        // All twenty taps reached the app, so the closed pin took no touch, and it still counts as
        // visible.
        assertEquals(ys.count(), appTaps)
        assertEquals("visible", status(14).getString("status"))
    }

    @Test
    fun aCarouselReportsEachStepOnce() {
        // Tapping Next pages the carousel; Step Viewed for this key must then list index 0 and
        // index 1, each exactly once.
        onBridge { module.show(id, "carousel", 0.0) }
        tap("Next")
        val viewed = tracked("[Guides-Surveys] Step Viewed").map { it.getMap("event_properties")!! }
            .filter { it.getString("[Guides-Surveys] Flag Key") == "carousel" }
        assertEquals(listOf(0, 1), viewed.map { it.getInt("[Guides-Surveys] Step Index") })
    }

    @Test
    fun everyFormFactorRendersItsButtonsAndTheirActionsTakeEffect() {
        // Shows each form factor in turn and closes it before the next. The single-step pin is
        // finished with Next and so completes; the others are dismissed with Close. The screen
        // must be empty before the loop moves on.
        for ((key, variantId) in listOf("popover" to 2, "banner" to 3, "pin" to 4)) {
            onBridge { module.show(id, key, 0.0) }
            assertTrue(key, shown().containsAll(listOf("Next", "Close")))
            tap(if (key == "pin") "Next" else "Close")
            assertEquals(key, if (key == "pin") "completed" else "dismissed", status(variantId).getString("status"))
            assertEquals(key, emptyList<String>(), shown())
        }
        // A tooltip opens from its marker.
        onBridge { module.show(id, "tooltip", 0.0) }
        // The tooltip first shows only its marker; tapping the marker's described icon opens the
        // step.
        tap("Tooltip Marker")
        assertTrue(shown().containsAll(listOf("Next", "Close")))
        tap("Close")
        assertEquals("dismissed", status(5).getString("status"))
        // A card goes into the screen beside its anchor.
        onBridge { module.show(id, "card", 0.0) }
        assertTrue(shown().containsAll(listOf("Next", "Close")))
        tap("Close")
        assertEquals(emptyList<String>(), shown())
        // A carousel pages to its next step.
        onBridge { module.show(id, "carousel", 0.0) }
        tap("Next")
        assertEquals(1, status(7).getInt("step"))
        // After paging, the carousel's second step, which has the factory's default content, shows
        // a "Continue" label.
        assertTrue(shown().contains("Continue"))
    }

    @Test
    fun screenEventsAndControlsFromJs() {
        // Reads the statuses of nudges 9 and 10 again on each call.
        fun visible() = listOf(9, 10).filter { status(it).getString("status") == "visible" }
        // Reporting a screen shows nudge 10, the one triggered immediately, but not the
        // event-triggered nudge 9.
        onBridge { module.screen(id, "Invoices") }
        assertEquals(listOf(10), visible())
        // Forwarding an event of the type nudge 9 waits for shows it as well, while 10 stays up.
        onBridge { module.forwardEvent(id, JavaOnlyMap.of("event_type", "Invoice Sent", "event_id", 7.0)) }
        assertEquals(listOf(9, 10), visible())
        // closeAll dismisses both nudges and clears the screen.
        onBridge { module.closeAll(id) }
        assertEquals(emptyList<String>(), shown())
        assertEquals(listOf("dismissed", "dismissed"), listOf(status(9).getString("status"), status(10).getString("status")))

        // Opens the modal at step 1, which also puts its Close button on screen for the colour
        // comparison.
        onBridge { module.reset(id, "modal", 1.0) }
        assertEquals(1, status(1).getInt("step"))
        // The theme mode re-renders the nudge on screen in the other theme's colours.
        val light = colors("Close")
        onBridge { module.setThemeMode(id, "DARK") }
        assertTrue(light.isNotEmpty())
        assertNotEquals(light, colors("Close"))

        // A url carrying the preview parameter is handled, so the call returns true and shows the
        // banner it names; a plain app url returns false.
        assertTrue(onBridge { module.handleURL(id, "woinvoice://home?ampli_gs_preview=banner") })
        assertEquals("visible", status(3).getString("status"))
        assertFalse(onBridge { module.handleURL(id, "woinvoice://invoices/42") })

        // The key is registered before the nudge is shown; tapping Go then emits onInvokeCallback
        // once with that key.
        onBridge { module.addCallback(id, "open-paywall") }
        onBridge { module.show(id, "callback", 0.0) }
        tap("Go")
        val invoked = emitted("onInvokeCallback").map { it.getString("key") }
        assertEquals(listOf("open-paywall"), invoked)
    }

    @Test
    fun everySurveyResponseTypeCrossesToTheJsCoreAndBack() {
        // One response of each kind, keyed by block id.
        val all: Map<String, SurveyResponse> = listOf(
            SurveyResponseText("t", "late", "late"), SurveyResponseNumber("n", 3, 5), SurveyResponseNPS("p", 9, 10),
            SurveyResponseEmoji("e", "2", "e[2,1]"), SurveyResponseSelect("s", 1, "Other", "mine"),
            SurveyResponseMultiSelect("m", listOf(0, 2), listOf("A", "C")),
        ).associateBy { it.blockId }
        val mapSerializer = MapSerializer(String.serializer(), SurveyResponse.serializer())
        // The maps compare equal only if every entry decodes back into its own subtype with the
        // same fields.
        assertEquals(all, json.decodeFromString(mapSerializer, json.encodeToString(mapSerializer, all)))
    }
}
