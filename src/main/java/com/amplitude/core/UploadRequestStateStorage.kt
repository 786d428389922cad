/*
 * Declares one mutable Boolean property that implementations must store and return.
 */
package com.amplitude.core

interface UploadRequestStateStorage {
    var uploadRequestPending: Boolean
}
