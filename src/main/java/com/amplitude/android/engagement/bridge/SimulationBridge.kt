package com.amplitude.android.engagement.bridge

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.SimulationContext
import com.amplitude.android.engagement.utils.json

/**
 * Global "simulation" object for JS: the JS core reports the debug session's simulation context
 * (why the previewed nudge shows or not) with setContext(json), and errors with setError(message).
 * The values land in the engagement's flows, which the debug overlay shows.
 */
internal class SimulationBridge(
    private val contextManager: ContextManager,
    private val engagement: AmplitudeEngagementImpl,
) {
    fun registerWithContext() {
        val bridge = NativeBridge(contextManager, "simulation")
        bridge.register("setContext") { args ->
            val text = args.getOrNull(0)?.toString()
            // Both a missing argument and the text "null" clear the context.
            if (text == null || text == "null") {
                engagement.simulationContext.value = null
            } else {
                try {
                    engagement.simulationContext.value = json.decodeFromString(SimulationContext.serializer(), text)
                    // The error is cleared only after a successful decode.
                    engagement.simulationContextErrorMessage.value = null
                } catch (e: Exception) {
                    AmplitudeEngagementImpl.logger.warn("Failed to decode simulation context: ${e.message}")
                    // On failure the previous context stays, and the decode error is shown.
                    engagement.simulationContextErrorMessage.value = e.message
                }
            }
            null
        }
        bridge.register("setError") { args ->
            engagement.simulationContextErrorMessage.value = args.getOrNull(0)?.toString()
            null
        }
    }
}
