/*
 * Builds deep read-only copies of property maps for snapshots and State.
 */
package com.amplitude.core

import java.util.Collections

fun immutableProperties(properties: Map<String, Any?>): Map<String, Any?> =
    properties.mapValues { (_, value) -> immutableValue(value) }
        .let(Collections::unmodifiableMap)

private fun immutableValue(value: Any?): Any? =
    when (value) {
        is Map<*, *> -> value.mapValues { (_, nestedValue) -> immutableValue(nestedValue) }
            .let(Collections::unmodifiableMap)
        is Collection<*> -> value.map(::immutableValue).let(Collections::unmodifiableList)
        else -> if (value?.javaClass?.isArray == true) {
            // Arrays of any element type, primitive ones included, are read reflectively and
            // become unmodifiable lists.
            List(java.lang.reflect.Array.getLength(value)) { index ->
                immutableValue(java.lang.reflect.Array.get(value, index))
            }.let(Collections::unmodifiableList)
        } else {
            // Other values, null included, are returned as the same reference.
            value
        }
    }
