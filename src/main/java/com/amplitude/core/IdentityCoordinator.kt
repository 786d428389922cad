/*
 * Keeps user id, device id and user properties in the shared State under one lock, and forwards id
 * changes to an IdentityManager once bootstrap binds one. Before binding, id writes go to State
 * and are also recorded as pending values. Bootstrap then lets those pending ids override the
 * stored ones, writes the merged ids back and clears the pending slots. Methods returning
 * IdentityChange compare a snapshot taken before the mutation with the state after it, and nested
 * snapshot() calls rely on synchronized being reentrant.
 */
package com.amplitude.core

import com.amplitude.id.IdentityManager

/**
 * Serializes identity mutations, mirrors them into the in-memory [State], and
 * pushes the same committed state to [IdentityManager] for persistence.
 *
 * Public updates can run before or after the identity plugin has been recovered
 * from storage. Keeping the nullable boundary here prevents a stored identity
 * read from clobbering values that already committed earlier at runtime.
 */
class IdentityCoordinator(private val state: State) {
    private val lock = Any()
    private var identityManager: IdentityManager? = null
    /**
     * Non-null only between a write made before bootstrap and bootstrap itself, and holds the
     * latest such write.
     */
    private var pendingUserId: Pending<String?>? = null
    private var pendingDeviceId: Pending<String?>? = null

    fun snapshot(): IdentitySnapshot = synchronized(lock) {
        IdentitySnapshot(state.userId, state.deviceId, state.userProperties)
    }

    fun setIdentity(identity: AnalyticsIdentity): IdentityChange? {
        val incoming = IdentitySnapshot(identity.userId, identity.deviceId, identity.userProperties)
        return synchronized(lock) {
            val previous = snapshot()
            // Both ids become pending even when they equal the current state, so a later bootstrap
            // keeps them over the stored values.
            if (identityManager == null) {
                pendingUserId = Pending(incoming.userId)
                pendingDeviceId = Pending(incoming.deviceId)
            }

            val change = IdentityChange(previous, incoming)
            if (!change.idsChanged && !change.propertiesChanged) return@synchronized null

            state.userId = incoming.userId
            state.deviceId = incoming.deviceId
            state.userProperties = incoming.userProperties
            // Properties are not sent to the manager; only an id change leads to a commit.
            if (change.idsChanged) {
                identityManager
                    ?.editIdentity()
                    ?.setUserId(incoming.userId)
                    ?.setDeviceId(incoming.deviceId)
                    ?.commit()
            }
            change
        }
    }

    fun applyUserProperties(operations: Map<String, Any?>): Boolean = synchronized(lock) {
        val properties = state.userProperties.toMutableMap()
        // The steps run in a fixed order: clear, unset, set, then plain keys. So when $clearAll
        // and $set come together, the set entries survive.
        if (operations.containsKey("\$clearAll")) {
            properties.clear()
        }

        (operations["\$unset"] as? Map<*, *>)?.let { unsets ->
            properties.keys.removeAll(unsets.keys)
        }

        (operations["\$set"] as? Map<*, *>)?.let { sets ->
            sets.forEach { (key, value) ->
                if (key is String) properties[key] = value
            }
        }

        // Top-level keys outside identifyOperationTypes are written as direct property
        // assignments.
        operations.forEach { (key, value) ->
            if (key !in identifyOperationTypes) {
                properties[key] = value
            }
        }

        // Maps are compared by content; when nothing differs, the existing map instance is kept
        // and false is returned.
        val unchanged = state.userProperties == properties
        if (!unchanged) state.userProperties = immutableProperties(properties)
        !unchanged
    }

    fun identify(
        userId: String?,
        deviceId: String?,
        operations: Map<String, Any?>?,
    ): IdentityChange? = synchronized(lock) {
        val previous = snapshot()
        // Unlike setUserId, a null argument here leaves the value as it is instead of clearing it.
        if (userId != null) state.userId = userId
        if (deviceId != null) state.deviceId = deviceId
        if (operations != null) applyUserProperties(operations)

        if (userId != null || deviceId != null) {
            val editor = identityManager?.editIdentity()
            if (editor != null) {
                if (userId != null) editor.setUserId(userId)
                if (deviceId != null) editor.setDeviceId(deviceId)
                editor.commit()
            } else {
                // Only the ids actually given become pending, so a pending value left by an
                // earlier call for the other id is kept.
                if (userId != null) pendingUserId = Pending(userId)
                if (deviceId != null) pendingDeviceId = Pending(deviceId)
            }
        }

        val change = IdentityChange(previous, snapshot())
        change.takeIf { it.idsChanged || it.propertiesChanged }
    }

    /**
     * After setUserId(null) before bootstrap, Pending(null) yields null here instead of falling
     * back to the stored user id.
     */
    private fun <T> Pending<T>?.getOrElse(default: T): T = if (this != null) value else default

    fun setUserId(userId: String?): Boolean = synchronized(lock) {
        val changed = state.userId != userId
        state.userId = userId
        // With no manager bound, the safe-call chain yields null and the elvis branch records the
        // id as pending. The State write and the returned flag do not depend on this.
        identityManager
            ?.editIdentity()
            ?.setUserId(userId)
            ?.commit()
            ?: run { pendingUserId = Pending(userId) }
        changed
    }

    fun setDeviceId(deviceId: String): Boolean = synchronized(lock) {
        val changed = state.deviceId != deviceId
        state.deviceId = deviceId
        identityManager
            ?.editIdentity()
            ?.setDeviceId(deviceId)
            ?.commit()
            ?: run { pendingDeviceId = Pending(deviceId) }
        changed
    }

    /**
     * Unlike setIdentity, this returns the change even when nothing differed.
     */
    fun reset(newDeviceId: String): IdentityChange = synchronized(lock) {
        val previous = snapshot()
        state.userId = null
        state.deviceId = newDeviceId
        state.userProperties = emptyMap()
        identityManager
            ?.editIdentity()
            ?.setUserId(null)
            ?.setDeviceId(newDeviceId)
            ?.commit()
            ?: run {
                pendingUserId = Pending(null)
                pendingDeviceId = Pending(newDeviceId)
            }
        IdentityChange(previous, snapshot())
    }

    internal fun bootstrap(identityManager: IdentityManager) {
        synchronized(lock) {
            this.identityManager = identityManager
            // Pending ids written at runtime before this call win over the stored ones. User
            // properties are not touched here.
            val storedIdentity = identityManager.getIdentity()
            val userId = pendingUserId.getOrElse(storedIdentity.userId)
            val deviceId = pendingDeviceId.getOrElse(storedIdentity.deviceId)
            state.userId = userId
            state.deviceId = deviceId
            identityManager.editIdentity()
                .setUserId(userId)
                .setDeviceId(deviceId)
                .commit()
            // Cleared so that later writes go straight to the manager instead of becoming pending.
            pendingUserId = null
            pendingDeviceId = null
        }
    }

    // Wrapper so that a pending null value can be told apart from no pending value.
    @JvmInline
    private value class Pending<T>(val value: T)
}
