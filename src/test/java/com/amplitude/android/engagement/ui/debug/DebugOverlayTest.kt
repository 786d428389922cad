/*
 * Drives the debug overlay under Robolectric. Each test publishes nudges to the test's engagement
 * server, starts MainActivity, creates and boots a module instance through onBridge, and opens the
 * overlay with a debug link. awaitMain pumps the main looper until the JS side's callbacks show
 * up. tap and click step the paused compose clock after each action.
 */
package com.amplitude.android.engagement.ui.debug

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.amplitude.android.engagement.DevelopmentPlatform
import com.amplitude.android.engagement.types.ButtonType
import com.amplitude.android.engagement.types.ContentFactory
import com.amplitude.android.engagement.types.DismissAction
import com.amplitude.android.engagement.types.EventData
import com.amplitude.android.engagement.types.EventTriggerConfig
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeFactory
import com.amplitude.android.engagement.types.NudgeStepFactory
import com.amplitude.android.engagement.types.TriggerConfig
import com.amplitude.android.engagement.utils.json
import com.amplitude.pluginengagementreactnative.PluginEngagementReactNativeModule
import com.amplitude.standin.EngagementServiceStandIn
import com.dormevo.woinvoice.JsSide
import com.dormevo.woinvoice.MainActivity
import com.facebook.react.bridge.JavaOnlyMap
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The debug overlay as the app's JS opens it: a debug link handed to the RN module (from the app's
 * React host, after MainActivity has started) reaches the JS core, which calls the native
 * showDebugToolbar handler. Frames are driven by the compose test clock, which stays still (the
 * overlay's button border animates without end).
 */
@RunWith(RobolectricTestRunner::class)
class DebugOverlayTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The same key is used for publishing and for newInstance, so the instance is served these
     * nudges.
     */
    private val apiKey = "project-key"
    private val server = EngagementServiceStandIn()
    /**
     * One thread, so module calls run in submission order and off the main thread.
     */
    private val bridgeThread = Executors.newSingleThreadExecutor()
    private lateinit var module: PluginEngagementReactNativeModule
    /**
     * Instance handle returned by newInstance and passed to every later call.
     */
    private var id = 0.0

    @After
    fun tearDown() {
        // The activity monitor is process-wide: the overlay and the nudges would follow the next
        // test's activity.
        onBridge { module.handleURL(id, "woinvoice://home?ampli_gs_debug=0"); module.shutdown(id) }
        // shutdownNow interrupts any block still running, so a stuck call does not keep the thread
        // alive.
        bridgeThread.shutdownNow()
        server.close()
    }

    /** Runs the main looper (not the compose clock) until [done], as the JS thread calls back. */
    private fun awaitMain(done: () -> Boolean) {
        // Twenty seconds for the JS round trips; past that, check throws IllegalStateException
        // with "timed out".
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Posted main-looper tasks, such as the JS callbacks, run when the looper is idled
            // here; the 5 ms sleep gives the other threads time to run.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
            check(System.currentTimeMillis() < deadline) { "timed out" }
        }
        // One frame lets compose lay out what the callbacks changed before the caller asserts.
        compose.mainClock.advanceTimeByFrame()
    }

    /** Taps a node, then lets a second of frames pass (recomposition and the sheet's slide). */
    private fun tap(node: SemanticsNodeInteraction) {
        node.performClick()
        compose.mainClock.advanceTimeBy(1_000)
    }

    private fun awaitText(text: String, shown: Boolean = true) =
        awaitMain { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() == shown }

    private fun click(node: SemanticsNodeInteraction) {
        // A semantics OnClick calls the handler without injecting a touch, so it reaches nodes
        // outside the visible area.
        node.performSemanticsAction(SemanticsActions.OnClick)
        compose.mainClock.advanceTimeBy(1_000)
    }

    /** Calls the module as RN's bridge does: off the main thread. */
    private fun <T> onBridge(block: () -> T): T {
        val future = bridgeThread.submit(Callable { block() })
        // Pumping the main looper while waiting lets any work the block posts to main run, instead
        // of stalling.
        awaitMain { future.isDone }
        // get rethrows a failure of the block wrapped in an ExecutionException.
        return future.get()
    }

    @Test
    fun debugOverlayOpensShowsItsTabsAndCloses() {
        // Frames then advance only through tap, click and awaitMain.
        compose.mainClock.autoAdvance = false
        // Two modal steps give the "1 of 2" step counter checked after the preview starts.
        val nudge = NudgeFactory.create(variantId = 1, flagKey = "welcome", title = "Welcome tour",
            steps = listOf(NudgeStepFactory.createModalStep(), NudgeStepFactory.createModalStep()))
        // This guide waits for the Invoice Sent event, which the test never sends, so only the
        // manual trigger brings up its Got it button.
        val tip = NudgeFactory.create(variantId = 2, flagKey = "tip", title = "Invoice tip",
            steps = listOf(NudgeStepFactory.createModalStep(content = listOf(ContentFactory.button("Got it", ButtonType.PRIMARY, DismissAction())))))
            .copy(triggerConfig = TriggerConfig.Event(EventTriggerConfig(data = EventData("Invoice Sent"))))
        listOf(nudge, tip).forEach { server.publish(apiKey, JSONObject(json.encodeToString(Nudge.serializer(), it))) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContentView(TextView(activity).apply { text = "Invoices" })
        module = JsSide.module(PluginEngagementReactNativeModule.NAME)
        id = onBridge { module.newInstance(apiKey, JavaOnlyMap.of("serverUrl", server.url())) }
        // One user property, counted on the Setup tab as "1 properties".
        onBridge { module.boot(id, "user-1", "device-1", JavaOnlyMap.of("plan", "pro")) }

        // A debug link opens the overlay's button; its sheet starts on Details with no preview.
        assertTrue(onBridge { module.handleURL(id, "woinvoice://home?ampli_gs_debug=1") })
        awaitMain { compose.onAllNodes(hasContentDescription("Debug")).fetchSemanticsNodes().isNotEmpty() }
        tap(compose.onNodeWithContentDescription("Debug"))
        compose.onNodeWithText("Test user mode active.", substring = true).assertExists()
        // Logs is absent before any preview runs and present after one, as checked below.
        compose.onNodeWithText("Logs").assertDoesNotExist()

        // Picking a guide from the list starts its preview and closes the sheet.
        tap(compose.onNodeWithText("No guide or survey selected"))
        tap(compose.onNodeWithText("Welcome tour"))
        // The list's title going away shows the sheet has closed.
        awaitText("Available Guides & Surveys", shown = false)

        // Reopened, the sheet has all three tabs, each with its content.
        tap(compose.onNodeWithContentDescription("Debug"))
        // Step one of the welcome tour's two steps.
        awaitText("1 of 2")
        tap(compose.onNodeWithText("Logs"))
        compose.onNodeWithText("View Hierarchy Updates").assertExists()
        tap(compose.onNodeWithText("Setup"))
        // Compared with the platform constant, so the check follows whatever value it holds.
        compose.onNodeWithText(DevelopmentPlatform.android.version).assertExists()
        compose.onNodeWithText("user-1").assertExists()
        compose.onNodeWithText("1 properties").assertExists()

        // Clear ends the preview and closes the sheet; the JS core's hideDebugToolbar removes the button.
        tap(compose.onNodeWithText("Clear"))
        // Setup is a tab label, so its absence means the sheet has closed.
        awaitText("Setup", shown = false)
        compose.onNodeWithContentDescription("Debug").assertExists()

        // A guide whose event has not come yet waits for it; its directed trigger shows it.
        tap(compose.onNodeWithContentDescription("Debug"))
        tap(compose.onNodeWithText("No guide or survey selected"))
        tap(compose.onNodeWithText("Invoice tip"))
        awaitText("Available Guides & Surveys", shown = false)
        tap(compose.onNodeWithContentDescription("Debug"))
        awaitText("Trigger")
        // (below the sheet's fold: clicked through their semantics, as the paused clock can't scroll)
        click(compose.onNodeWithText("Trigger"))
        click(compose.onNodeWithText("Manually trigger event"))
        // The button of the tip's only step; its appearance shows the manual trigger fired the
        // event.
        awaitText("Got it")

        // A link that closes the debug toolbar makes the JS core call hideDebugToolbar.
        assertTrue(onBridge { module.handleURL(id, "woinvoice://home?ampli_gs_debug=0") })
        // Waits until the button is gone after the JS side handles the link.
        awaitMain { compose.onAllNodes(hasContentDescription("Debug")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aLongUserIdLeavesItsCopyButtonInTheRow() {
        compose.mainClock.autoAdvance = false
        val nudge = NudgeFactory.create(variantId = 1, flagKey = "welcome", title = "Welcome tour",
            steps = listOf(NudgeStepFactory.createModalStep()))
        server.publish(apiKey, JSONObject(json.encodeToString(Nudge.serializer(), nudge)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContentView(TextView(activity).apply { text = "Invoices" })
        module = JsSide.module(PluginEngagementReactNativeModule.NAME)
        id = onBridge { module.newInstance(apiKey, JavaOnlyMap.of("serverUrl", server.url())) }
        // 405 characters: 5 for the prefix and 25 copies of 16.
        val userId = "user-" + "0123456789abcdef".repeat(25)
        // Null properties, unlike the map the first test passes.
        onBridge { module.boot(id, userId, "device-1", null) }

        assertTrue(onBridge { module.handleURL(id, "woinvoice://home?ampli_gs_debug=1") })
        awaitMain { compose.onAllNodes(hasContentDescription("Debug")).fetchSemanticsNodes().isNotEmpty() }
        tap(compose.onNodeWithContentDescription("Debug"))
        tap(compose.onNodeWithText("No guide or survey selected"))
        tap(compose.onNodeWithText("Welcome tour"))
        awaitText("Available Guides & Surveys", shown = false)
        tap(compose.onNodeWithContentDescription("Debug"))
        awaitText(userId)
        // Each value row's copy button keeps its room beside the value, however long the value.
        val copyButtons = compose.onAllNodes(hasContentDescription("Copy to clipboard")).fetchSemanticsNodes()
        assertTrue(copyButtons.isNotEmpty())
        // A zero width would mean the long value squeezed the button out of its row.
        copyButtons.forEach { assertTrue(it.size.width > 0) }
    }
}
