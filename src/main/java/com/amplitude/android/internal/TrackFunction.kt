/*
 * Names the callback type that takes a string and a map with nullable values.
 */
package com.amplitude.android.internal

@Deprecated("Not intended for public use. Will be internal in a future release.")
typealias TrackFunction = (String, Map<String, Any?>) -> Unit
