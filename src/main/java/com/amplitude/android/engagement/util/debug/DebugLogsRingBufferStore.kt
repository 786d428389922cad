/*
 * Holds an on/off flag and a deque of at most maxEntries items under one lock, and hands a copied
 * list to publish after each change. Turning capture on resets the deque, turning it off clears
 * it, and addEntry ignores input while off.
 */
package com.amplitude.android.engagement.util.debug

import kotlin.collections.ArrayDeque

/**
 * Serialized on/off + ring buffer for debug-logger style feeds (append + cap to [maxEntries]).
 * Publishes snapshots via [publish]; mutations run synchronously on the caller thread.
 */
internal class DebugLogsRingBufferStore<Entry>(

    private val maxEntries: Int = 500,

    private val publish: (List<Entry>) -> Unit,
) {
    private val lock = Any()
    private var capturing = false
    private val backing = ArrayDeque<Entry>()

    fun setCapturing(enabled: Boolean, initialWhenStarting: List<Entry> = emptyList()) {
        val snapshot = synchronized(lock) {
            when {
                enabled -> {
                    // Enabling twice returns early without clearing or publishing.
                    if (capturing) return
                    capturing = true
                    backing.clear()
                    backing.addAll(initialWhenStarting)
                    trimLocked()
                    backing.toList()
                }
                else -> {
                    capturing = false
                    backing.clear()
                    emptyList()
                }
            }
        }
        // publish runs after the lock is released, so the callback never runs while the lock is
        // held.
        publish(snapshot)
    }

    fun addEntry(entryBlock: () -> Entry) {
        val snapshot = synchronized(lock) {
            // The block is only called while capturing, and it runs under the lock.
            if (!capturing) return
            backing.add(entryBlock())
            trimLocked()
            backing.toList()
        }
        publish(snapshot)
    }
    fun isCapturing(): Boolean =  synchronized(lock) {
        capturing
    }


    private fun trimLocked() {
        // Drops the oldest entries first: with the default 500, adding a 501st entry removes the
        // earliest one.
        while (backing.size > maxEntries) {
            backing.removeFirst()
        }
    }
}
