package com.amplitude.android.engagement.ui.debug

import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.amplitude.android.engagement.AmplitudeEngagementActivityMonitor
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.DevelopmentPlatform
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeFactory
import com.amplitude.android.engagement.types.NudgeStepFactory
import com.amplitude.android.engagement.utils.json
import com.amplitude.pluginengagementreactnative.PluginEngagementReactNativeModule
import com.amplitude.standin.EngagementServiceStandIn
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.NativeMapShadows
import com.facebook.react.standin.StandInReactContext
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The debug overlay as the app's JS opens it: a debug link handed to the RN module's handleURL
 * reaches the JS core, which calls the native showDebugToolbar handler. Frames are driven by the
 * compose test clock, which stays still (the overlay's button border animates without end).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    sdk = [35],
    instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"],
    shadows = [
        NativeMapShadows.ShadowSoLoader::class, NativeMapShadows.ShadowHybridData::class,
        NativeMapShadows.ShadowReadableNativeMap::class, NativeMapShadows.ShadowWritableNativeMap::class,
        NativeMapShadows.ShadowReadableNativeArray::class, NativeMapShadows.ShadowWritableNativeArray::class,
    ],
)
class DebugOverlayTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val apiKey = "project-key"
    private val server = EngagementServiceStandIn()
    private val bridgeThread = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        ReflectionHelpers.getStaticField<MutableSet<*>>(AmplitudeEngagementActivityMonitor::class.java, "activityMonitorListener").clear()
        bridgeThread.shutdownNow()
        server.close()
    }

    /** Runs the main looper (not the compose clock) until [done], as the JS thread calls back. */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
            check(System.currentTimeMillis() < deadline) { "timed out" }
        }
        compose.mainClock.advanceTimeByFrame()
    }

    /** Taps a node, then lets a second of frames pass (recomposition and the sheet's slide). */
    private fun tap(node: SemanticsNodeInteraction) {
        node.performClick()
        compose.mainClock.advanceTimeBy(1_000)
    }

    /** Calls the module as RN's bridge does: off the main thread. */
    private fun <T> onBridge(block: () -> T): T {
        val future = bridgeThread.submit(Callable { block() })
        awaitMain { future.isDone }
        return future.get()
    }

    @Test
    fun debugOverlayOpensShowsItsTabsAndCloses() {
        compose.mainClock.autoAdvance = false
        val nudge = NudgeFactory.create(variantId = 1, flagKey = "welcome", title = "Welcome tour",
            steps = listOf(NudgeStepFactory.createModalStep(), NudgeStepFactory.createModalStep()))
        server.publish(apiKey, JSONObject(json.encodeToString(Nudge.serializer(), nudge)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(TextView(activity).apply { text = "Invoices" })
        val reactContext = StandInReactContext(activity.application)
        ReflectionHelpers.setField(reactContext, "mCurrentActivity", WeakReference(activity))
        val module = PluginEngagementReactNativeModule(reactContext)
        val id = onBridge { module.newInstance(apiKey, JavaOnlyMap.of("serverUrl", server.url())) }
        onBridge { module.boot(id, "user-1", "device-1", null) }
        val engagement = ReflectionHelpers.getField<Map<Double, PluginEngagementReactNativeModule.InstanceInfo>>(module, "instances")
            .getValue(id).instance as AmplitudeEngagementImpl

        // A debug link opens the overlay's button; its sheet starts on Details with no preview.
        assertTrue(onBridge { module.handleURL(id, "woinvoice://home?ampli_gs_debug=1") })
        awaitMain { compose.onAllNodes(hasContentDescription("Debug")).fetchSemanticsNodes().isNotEmpty() }
        tap(compose.onNodeWithContentDescription("Debug"))
        compose.onNodeWithText("Test user mode active.", substring = true).assertExists()
        compose.onNodeWithText("Logs").assertDoesNotExist()

        // Picking a guide from the list starts its preview and closes the sheet.
        tap(compose.onNodeWithText("No guide or survey selected"))
        tap(compose.onNodeWithText("Welcome tour"))
        awaitMain { engagement.simulationContext.value != null }
        compose.onNodeWithText("Available Guides & Surveys").assertDoesNotExist()

        // Reopened, the sheet has all three tabs, each with its content.
        tap(compose.onNodeWithContentDescription("Debug"))
        compose.onNodeWithText("1 of 2").assertExists()
        tap(compose.onNodeWithText("Logs"))
        compose.onNodeWithText("View Hierarchy Updates").assertExists()
        tap(compose.onNodeWithText("Setup"))
        compose.onNodeWithText(DevelopmentPlatform.android.version).assertExists()
        compose.onNodeWithText("user-1").assertExists()

        // Clear ends the preview and closes the sheet; the JS core's hideDebugToolbar removes the button.
        tap(compose.onNodeWithText("Clear"))
        awaitMain { engagement.simulationContext.value == null }
        compose.onNodeWithText("Setup").assertDoesNotExist()
        compose.onNodeWithContentDescription("Debug").assertExists()
        onBridge { engagement.contextManager.evaluate("asyncNativeBridge('hideDebugToolbar', 'hide', '{}')") }
        compose.onNodeWithContentDescription("Debug").assertDoesNotExist()
    }
}
