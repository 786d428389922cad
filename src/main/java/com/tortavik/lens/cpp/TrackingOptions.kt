/*
 * Mutable, nullable pairing of a face tracking id and its listener.
 */
package com.tortavik.lens.cpp

data class TrackingOptions(
    var id: Int?,
    var listener: FaceTrackingListener?
)
