/*
 * Exposes one JS-callable function that dispatches by method name to registered AsyncHandler
 * objects. JS passes a method name, a message id and a JSON argument string. The handler receives
 * the parsed object and a callback, and calling that callback queues a resolver call for that id
 * on the ContextManager's JS handler. A name with no registered handler is resolved at once as an
 * error.
 */
package com.amplitude.android.engagement.bridge

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.utils.json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject

/**
 * Global "asyncNativeBridge(method, msgId, argsJson)" for JS: runs the handler registered under
 * [AsyncHandler.name] and hands its result back on the JS thread through
 * `__resolveAsyncNativeBridge(msgId, ok, payload)`. The call itself returns what the handler
 * returns at once (null when the result comes only through the callback).
 */
internal class AsyncNativeBridge(
    private val contextManager: ContextManager,
) : NativeBridgeHandler("asyncNativeBridge") {
    interface AsyncHandler {
        val name: String

        fun perform(
            msgId: String,
            args: JsonObject,
            callback: (result: AsyncNativeBridgeResult) -> Unit,
        ): String?
    }

    private val handlers = mutableMapOf<String, AsyncHandler>()

    init {
        block = { args -> call(args) }
    }

    fun registerHandler(handler: AsyncHandler) {
        // Registering a name again replaces the earlier handler.
        handlers[handler.name] = handler
    }

    private fun call(args: Array<Any?>): Any? {
        // A missing method or message id returns null without queuing any resolution.
        val method = args.getOrNull(0)?.toString() ?: return null
        val msgId = args.getOrNull(1)?.toString() ?: return null
        val handler = handlers[method]
        if (handler == null) {
            resolve(msgId, AsyncNativeBridgeResult.Error("Unknown method $method"))
            return null
        }
        val params = try {
            // Missing, unparseable or non-object argument JSON becomes an empty object, so the
            // handler still runs.
            args.getOrNull(2)?.toString()?.let { json.parseToJsonElement(it).jsonObject } ?: JsonObject(emptyMap())
        } catch (e: Exception) {
            AmplitudeEngagementImpl.logger.warn("asyncNativeBridge: bad arguments for $method: ${e.message}")
            JsonObject(emptyMap())
        }
        return handler.perform(msgId, params) { result -> resolve(msgId, result) }
    }

    private fun resolve(msgId: String, result: AsyncNativeBridgeResult) {
        val (ok, payload) = when (result) {
            is AsyncNativeBridgeResult.Success -> true to result.data
            is AsyncNativeBridgeResult.Error -> false to result.error
        }
        // The resolution runs later on the JS handler and is dropped if jsContext is null by then.
        // The id and payload are both quoted as JS strings, and ok is a bare true or false.
        contextManager.jsHandler.post {
            contextManager.jsContext?.evaluate(
                "__resolveAsyncNativeBridge(${JSONObject.quote(msgId)}, $ok, ${JSONObject.quote(payload)})",
            )
        }
    }
}
