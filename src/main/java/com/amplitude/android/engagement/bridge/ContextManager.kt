package com.amplitude.android.engagement.bridge

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Base64
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.AmplitudeEngagementImpl.Companion.logger
import com.amplitude.android.engagement.AmplitudeInitOptions
import com.amplitude.android.engagement.bridge.handlers.FetchHandler
import com.amplitude.android.engagement.bridge.handlers.HideDebugToolbarHandler
import com.amplitude.android.engagement.bridge.handlers.IsElementVisibleHandler
import com.amplitude.android.engagement.bridge.handlers.ShowDebugToolbarHandler
import com.amplitude.android.engagement.utils.json
import com.amplitude.android.quickjs.QuickJSLoader
import com.amplitude.quickjs.wrapper.QuickJSContext
import java.security.SecureRandom
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.text.Charsets
import kotlinx.serialization.encodeToString

/**
 * Manages a dedicated JavaScript execution context with its own isolated global object.
 * Each instance creates a fresh QuickJS context.
 * All JS operations run on a dedicated HandlerThread.
 * Uses Handler.post for posting work to the JS thread.
 */
internal class ContextManager(
    private val context: Context,
    private val engagement: AmplitudeEngagementImpl,
) {
    /** JS-thread-only. Not thread-safe. Access only from code running on [jsThread]. */
    internal val jsContext: QuickJSContext?
        get() {
            if (_jsContext == null) {
                logger.warn("jsContext is null but expected it to be non-null; maybe initialization failed?")
            }
            return _jsContext
        }
    private var _jsContext: QuickJSContext? = null

    /** JS-thread-only. Not thread-safe. Access only from code running on [jsThread]. */
    private lateinit var globalBridge: NativeBridge

    /** JS-thread-only. Not thread-safe. Access only from code running on [jsThread]. */
    private lateinit var nudgeServicesBridge: NativeBridge

    /** JS-thread-only. Not thread-safe. Access only from code running on [jsThread]. */
    private lateinit var timerBridge: TimerBridge

    /** JS-thread-only. Not thread-safe. Access only from code running on [jsThread]. */
    private lateinit var localStorageBridge: LocalStorageBridge

    /** JS-thread-only. Not thread-safe. Access only from code running on [jsThread]. */
    private lateinit var sessionStorageBridge: SessionStorageBridge

    /** JS-thread-only. Not thread-safe. Access only from code running on [jsThread]. */
    internal lateinit var integrationsBridge: IntegrationsBridge

    // Single thread for all JS operations
    private val jsThread =
        HandlerThread("JSThread").apply {
            start()
        }
    // Handler for posting work back to JS thread
    internal val jsHandler = Handler(jsThread.looper)

    private val consoleBridge = ConsoleBridge()

    private val simulationBridge = SimulationBridge(this, engagement)

    init {
        // Runs in init after jsThread and jsHandler exist; field order matters because moving this
        // above those properties would post to an uninitialized handler.
        initializeOnJSThread()
    }

    private fun initializeOnJSThread() {
        val latch = CountDownLatch(1)
        val initException: AtomicReference<Throwable?> = AtomicReference<Throwable?>(null)

        jsHandler.post {
            try {
                // Load the native library before creating a context
                QuickJSLoader.init()

                // Create the context
                _jsContext = QuickJSContext.create()

                // Set up global bridge
                globalBridge = NativeBridge(contextManager = this)

                // Specific Nudge Kit bridges
                nudgeServicesBridge = NativeBridge(contextManager = this, identifier = "nudgeServices")

                // Create and register TimerBridge with the global bridge
                timerBridge = TimerBridge(contextManager = this)
                // Create and register LocalStorageBridge with the global bridge
                localStorageBridge = LocalStorageBridge(contextManager = this, engagement = engagement)
                // Create and register session storage
                sessionStorageBridge = SessionStorageBridge(contextManager = this)
                // Create and register integrations bridge
                integrationsBridge = IntegrationsBridge(contextManager = this, engagement = engagement)

                // Bridges are registered before the bundle loads so the module can find them while
                // it evaluates.
                registerGlobalBridge()
                registerNudgeServicesBridge()

                simulationBridge.registerWithContext()

                // Load JS bundle
                loadJSBundle()
            } catch (e: Throwable) {
                logger.error("Failed to load bundle", e)
                initException.set(e)
            } finally {
                latch.countDown()
            }
        }

        try {
            // Blocks the constructing thread until setup on the JS thread finishes; constructing
            // from the JS thread itself would never return.
            latch.await()
        } catch (e: InterruptedException) {
            logger.error("Interrupted while waiting for bundle initialization", e)
            throw e
        }

        // Setup errors are caught on the JS thread and rethrown here, so construction fails
        // instead of leaving later-inited fields unset. loadJSBundle logs and returns on its own
        // errors, so a missing bundle does not reach here.
        initException.get()?.let { throw it }
    }

    private fun registerGlobalBridge() {
        // Register global bridge directly with the existing context
        val asyncBridge: AsyncNativeBridge =
            AsyncNativeBridge(contextManager = this).apply {
                registerHandler(FetchHandler())
                registerHandler(ShowDebugToolbarHandler(engagement))
                registerHandler(HideDebugToolbarHandler(engagement))
                registerHandler(IsElementVisibleHandler())
            }

        globalBridge.register(asyncBridge)
        globalBridge.register("base64Encode") { args ->
            if (args.isEmpty()) {
                return@register ""
            }

            // A null first argument is encoded as the text "null", not as an empty string.
            val inputStr = args.getOrNull(0)?.toString() ?: "null"
            return@register Base64.encodeToString(inputStr.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        }
        globalBridge.register("base64Decode") { args ->
            if (args.isEmpty()) {
                return@register ""
            }

            val base64Str = args.getOrNull(0)?.toString()?.trim()

            return@register if (base64Str == null) {
                ""
            } else {
                try {
                    val bytes = Base64.decode(base64Str, Base64.DEFAULT)
                    // Returns the decoded bytes as lowercase hex, two digits per byte, e.g. "AQI="
                    // gives "0102"; malformed input gives "".
                    bytes.joinToString("") { "%02x".format(it) }
                } catch (e: Exception) {
                    ""
                }
            }
        }
        globalBridge.register("getRandomBase64") { args ->
            if (args.isEmpty()) {
                return@register ""
            }

            try {
                // The first argument is the byte count; a non-number or negative size throws and
                // yields "". Example: 16 bytes encode to 24 Base64 characters.
                val bytes = ByteArray(args[0].toString().toInt())
                SecureRandom().nextBytes(bytes)
                Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                ""
            }
        }
        globalBridge.register("onTestUserStateLoaded") { args ->
            val isTestUser = args.getOrNull(0) as? Boolean ?: false
            // handleTestUserStateLoaded is posted to the main thread so it never runs on the JS
            // thread; the JS call returns null at once.
            Handler(Looper.getMainLooper()).post {
                engagement.handleTestUserStateLoaded(isTestUser)
            }

            null
        }

        // setConsole goes through the jsContext getter, which logs a warning and skips the call if
        // creation failed.
        jsContext?.setConsole(consoleBridge)
    }

    private fun registerNudgeServicesBridge() {
        val nudgeServices = createNudgeServices(engagement)
        for (service in nudgeServices) {
            nudgeServicesBridge.register(service)
        }
    }

    private fun loadJSBundle() {
        // Load the bundle
        val bundle: String =
            try {
                val platformType = engagement.platform.sdk.type
                // The platform global is set before the bundle is evaluated so the module sees it
                // at load time.
                jsContext?.evaluate("__GS_PLATFORM__ = '" + platformType + "';")

                context.assets.open("engagement.js")
                    .bufferedReader()
                    .use { it.readText() }
            } catch (e: Exception) {
                logger.error("Failed to load JS bundle", e)
                return
            }

        try {
            jsContext?.evaluateModule(bundle)
            // When options fail to serialize, the string template renders null, so init receives
            // the literal null as its second argument.
            jsContext?.evaluate(
                "window.engagement.init(\"${engagement.apiKey}\", ${
                    try {
                        @Suppress("JSON_FORMAT_REDUNDANT")
                        json.encodeToString<AmplitudeInitOptions>(engagement.options)
                    } catch (e: Exception) {
                        logger.warn("Failed to serialize to JSON string: " + e.message)
                        null
                    }
                })"
            )
        } catch (e: Exception) {
            logger.error("Failed to load JS bundle", e)
            return
        }
    }

    fun evaluate(js: String): Any? {
        // If already on JS thread, execute directly
        if (Looper.myLooper() == jsThread.looper) {
            return jsContext?.evaluate(js)
        }

        // If not on JS thread, post to JS thread and wait for result
        val latch = CountDownLatch(1)
        val result: AtomicReference<Any?> = AtomicReference<Any?>()
        val exception: AtomicReference<Exception?> = AtomicReference<Exception?>()

        val posted = jsHandler.post {
            try {
                result.set(jsContext?.evaluate(js))
            } catch (e: Exception) {
                exception.set(e)
            } finally {
                latch.countDown()
            }
        }

        if (!posted) return null
        try {
            latch.await()
        } catch (e: InterruptedException) {
            logger.error("Interrupted while waiting for evaluation", e)
            // An interrupted caller gets null, the same as when no context exists, so null alone
            // does not tell a failed call from a script that returned nothing.
            return null
        }

        if (exception.get() != null) {
            // Rethrows on the caller's thread whatever the JS thread caught, so a script error
            // surfaces to the caller as it would when already on the JS thread.
            throw exception.get()!!
        }
        return result.get()
    }

    fun evaluate(block: ((QuickJSContext) -> Unit)) {
        val ctx = jsContext ?: return

        // If already on JS thread, execute directly
        if (Looper.myLooper() == jsThread.looper) {
            block(ctx)
            return
        }

        // If not on JS thread, post to JS thread
        val exception: AtomicReference<Exception?> = AtomicReference<Exception?>()
        jsHandler.post {
            try {
                // ctx was read on the calling thread before posting; the block runs later on the
                // JS thread and returns to the caller without waiting.
                block(ctx)
            } catch (e: Exception) {
                exception.set(e)
            }
        }

        // The posted block may not have run yet, so this check usually sees no exception and
        // errors raised later in the block are only held in the reference, never thrown. Nothing
        // here can raise InterruptedException.
        try {
            // Rethrow an exception already recorded by the posted block, without waiting for it
            if (exception.get() != null) {
                throw exception.get()!!
            }
        } catch (e: InterruptedException) {
            logger.error("Interrupted while waiting for evaluation", e)
            return
        }
    }

    fun <T> evaluateWithResult(block: ((QuickJSContext) -> T?)): T? {
        // With no context, null is returned without running block, the same as a block that
        // returns null.
        val ctx = jsContext ?: return null
        // If already on JS thread, execute directly
        if (Looper.myLooper() == jsThread.looper) {
            return block(ctx)
        }

        // If not on JS thread, post to JS thread and wait for result
        val latch = CountDownLatch(1)
        val result: AtomicReference<T?> = AtomicReference<T?>()
        val exception: AtomicReference<Exception?> = AtomicReference<Exception?>()

        val posted = jsHandler.post {
            try {
                result.set(block(ctx))
            } catch (e: Exception) {
                exception.set(e)
            } finally {
                latch.countDown()
            }
        }

        if (!posted) return null
        try {
            latch.await()
        } catch (e: InterruptedException) {
            logger.error("Interrupted while waiting for evaluation", e)
            return null
        }

        if (exception.get() != null) {
            throw exception.get()!!
        }
        return result.get()
    }

    @Suppress("unused", "TooGenericExceptionCaught")
    fun evaluateAsync(
        js: String,
        onComplete: ((Any?, Exception?) -> Unit)? = null
    ) {
        // Without a context, onComplete is never invoked.
        val ctx = jsContext ?: return
        jsHandler.post {
            try {
                val result = ctx.evaluate(js)
                // onComplete runs on the JS thread, not the caller's thread.
                onComplete?.invoke(result, null)
            } catch (e: Exception) {
                onComplete?.invoke(null, e)
            }
        }
    }

    fun destroy() {
        val ctx = jsContext ?: return
        // Closing is posted so it runs after work already queued. quitSafely still lets pending
        // messages run, including this close.
        jsHandler.post {
            _jsContext = null
            try {
                ctx.close()
            } catch (e: Exception) {
                logger.error("Error closing context")
            }
        }
        // After quitting, later posts to jsHandler are dropped, so evaluate calls from other
        // threads return null instead of waiting.
        jsThread.quitSafely()
    }
}
