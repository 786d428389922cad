/*
 * Installs Kotlin lambdas as callable functions in the QuickJS context, either on the global
 * object or on a named child object that is created on demand. Each register call rebuilds and
 * reinstalls every handler registered so far, keeping a strong list of the wrappers currently
 * installed. If the context manager has no JS context yet, handlers are kept but not installed
 * until a later registration finds one.
 */
package com.amplitude.android.engagement.bridge

import com.amplitude.quickjs.wrapper.JSCallFunction
import com.amplitude.quickjs.wrapper.JSObject
import com.amplitude.quickjs.wrapper.QuickJSContext

/**
 * Helper class to register native functions with the JS engine.
 */
internal open class NativeBridge(
    internal val contextManager: ContextManager,
) {
    private var objectKey: String? = null

    private val bridgeFunctions = mutableListOf<NativeBridgeHandler>()
    private val nativeFunctions = mutableListOf<JSCallFunction>()

    fun register(function: NativeBridgeHandler) {
        // Old wrappers are dropped here because the loop below creates a new wrapper for every
        // handler, including earlier ones.
        nativeFunctions.clear()
        bridgeFunctions.add(function)

        bridgeFunctions.forEach { h ->
            h.block?.let { block ->
                val jsObject = getBridgeObject() ?: return@let
                val nativeFunction =
                    JSCallFunction { args -> block.invoke(args) }
                // Each handler is written under its own name.
                jsObject.setProperty(h.name, nativeFunction)

                // Need a reference to avoid garbage collection
                // Do not release.
                nativeFunctions.add(nativeFunction)
            }
        }
    }

    private fun getBridgeObject(): JSObject? {
        val globalObject = jsContext?.globalObject ?: return null
        val objectKey = this.objectKey
        // Without a key, functions are set directly on the global object.
        if (objectKey == null) return globalObject

        return globalObject.getJSObject(objectKey) ?: run {
            val jsObject = jsContext?.createNewJSObject() ?: return null
            globalObject.setProperty(objectKey, jsObject)
            // Reading the property back returns the stored object; the cast throws if it is not a
            // JSObject.
            return@run globalObject.getProperty(objectKey) as JSObject
        }
    }

    fun register(
        name: String,
        block: ((args: Array<Any?>) -> Any?),
    ) {
        val handler =
            NativeBridgeHandler(
                name,
                block,
            )
        register(handler)
    }

    protected val jsContext: QuickJSContext?
        get() = contextManager.jsContext

    constructor(
        contextManager: ContextManager,
        identifier: String,
    ) : this(contextManager) {
        this.objectKey = identifier
    }
}
