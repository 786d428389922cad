package com.amplitude.android.engagement

import android.content.Context
import android.content.SharedPreferences

/**
 * Persistent key-value store of one SDK instance (one preferences file per API key); backs the
 * JS core's localStorage and the debug overlay's settings.
 */
internal class LocalStorage(context: Context, apiKey: String) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("amplitude_engagement_$apiKey", Context.MODE_PRIVATE)

    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    fun setString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /**
     * Booleans are stored as strings. A missing key or any value but "true" (any case) reads
     * false.
     */
    fun getBoolean(key: String): Boolean = prefs.getString(key, null)?.toBoolean() ?: false

    fun setBoolean(key: String, value: Boolean) = setString(key, value.toString())

    fun remove(key: String) = prefs.edit().remove(key).apply()

    /** The key at [index] in key order, or null past the end. */
    fun getKeyAt(index: Int): String? = prefs.all.keys.sorted().getOrNull(index)

    fun clear() = prefs.edit().clear().apply()
}
