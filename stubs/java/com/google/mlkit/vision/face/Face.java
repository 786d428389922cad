// Stand-in for ML Kit face detection (com.google.mlkit:face-detection is not served): one found
// face. Only the members the lens calls.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;
    private final Integer trackingId;
    private final float headEulerAngleX;
    private final float headEulerAngleY;

    Face(Rect boundingBox, Integer trackingId, float headEulerAngleX, float headEulerAngleY) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
    }

    public Rect getBoundingBox() { return boundingBox; }
    public Integer getTrackingId() { return trackingId; }
    public float getHeadEulerAngleX() { return headEulerAngleX; }
    public float getHeadEulerAngleY() { return headEulerAngleY; }
    /**
     * Always 0 here, while ML Kit measures head tilt.
     */
    public float getHeadEulerAngleZ() { return 0f; }
}
