/*
 * Defines callbacks for face tracking loss and face detection results.
 */
package com.tortavik.lens.cpp

import android.graphics.Rect

interface FaceTrackingListener {
    fun onFaceTrackingLost()
    fun onFaceDetected(boundingBox: Rect?, x: Float, y: Float, z: Float, trackingId: Int?)
}
