/*
 * Keeps typed values in one private preferences file, with an in-memory map per file that every
 * manager over that file shares. Getters go through read, which answers from the map and touches
 * the file only on a miss. set writes with apply and updates the map at once, so reads see the new
 * value before the disk write ends.
 */
package com.tortavik.lens.helpers.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * The lens's shared preferences file, with each value cached after its first read or write. The
 * cache is the file's (one for every manager of the process), so a change made through one
 * Preferences reaches the others.
 */
class SharedPreferencesManager(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * WeakHashMap is not thread-safe, so lookup and creation happen under its lock, and two
     * managers built at the same time get the same map.
     */
    private val cache = synchronized(caches) { caches.getOrPut(preferences) { ConcurrentHashMap() } }

    fun getBoolean(key: String, default: Boolean): Boolean = read(key) { preferences.getBoolean(key, default) }

    fun getInt(key: String, default: Int): Int = read(key) { preferences.getInt(key, default) }

    fun getLong(key: String, default: Long): Long = read(key) { preferences.getLong(key, default) }

    fun getFloat(key: String, default: Float): Float = read(key) { preferences.getFloat(key, default) }

    fun getString(key: String, default: String?): String? = read(key) { preferences.getString(key, default) }

    /**
     * Stores a Boolean, Int, Long, Float or String; null removes the key.
     */
    operator fun set(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
        // The map holds the form the file got: a Double 1.5 is written and cached as the string
        // "1.5".
        if (value == null) cache.remove(key)
        else cache[key] = if (value is Boolean || value is Int || value is Long || value is Float) value else value.toString()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: String, load: () -> T): T {
        cache[key]?.let { return it as T }
        val value = load()
        // A missing key returns the caller's default without caching it, so a later call with
        // another default still gets its own. Null, which ConcurrentHashMap cannot hold, is never
        // put.
        if (value != null && preferences.contains(key)) cache[key] = value
        return value
    }

    private companion object {
        const val PREFERENCES_NAME = "tortavik_lens_preferences"
        // keyed by the file's SharedPreferences, which Android hands out once per process
        val caches = WeakHashMap<SharedPreferences, ConcurrentHashMap<String, Any>>()
    }
}
