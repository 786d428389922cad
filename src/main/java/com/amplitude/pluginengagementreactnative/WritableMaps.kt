/*
 * Converts plain Kotlin maps and collections into React Native bridge maps and arrays. It recurses
 * through nested values so the whole tree crosses to JS with its shape intact.
 */
package com.amplitude.pluginengagementreactnative

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap

/**
 * Builds the RN map of an event sent to JS; nested maps and lists keep their shape, numbers
 * become doubles, other values their text.
 */
internal fun toWritableMap(map: Map<*, *>?): WritableMap {
    val result = Arguments.createMap()
    // A null map yields an empty RN map, not null, and keys of any type become their toString
    // text.
    map?.forEach { (key, value) ->
        val name = key.toString()
        when (value) {
            // The order of cases matters: Map is tested before Iterable and Array, and these come
            // before the fallback, so collections are not turned into strings. A Long above 2^53,
            // such as 9007199254740993, arrives as the double 9007199254740992.
            null -> result.putNull(name)
            is Boolean -> result.putBoolean(name, value)
            is Number -> result.putDouble(name, value.toDouble())
            is String -> result.putString(name, value)
            is Map<*, *> -> result.putMap(name, toWritableMap(value))
            is Iterable<*> -> result.putArray(name, toWritableArray(value))
            is Array<*> -> result.putArray(name, toWritableArray(value.asList()))
            else -> result.putString(name, value.toString())
        }
    }
    return result
}

/**
 * Mirrors toWritableMap for list elements, pushing them in iteration order, and sends nested maps
 * back through toWritableMap.
 */
private fun toWritableArray(list: Iterable<*>): WritableArray {
    val result = Arguments.createArray()
    list.forEach { value ->
        when (value) {
            null -> result.pushNull()
            is Boolean -> result.pushBoolean(value)
            is Number -> result.pushDouble(value.toDouble())
            is String -> result.pushString(value)
            is Map<*, *> -> result.pushMap(toWritableMap(value))
            is Iterable<*> -> result.pushArray(toWritableArray(value))
            else -> result.pushString(value.toString())
        }
    }
    return result
}
