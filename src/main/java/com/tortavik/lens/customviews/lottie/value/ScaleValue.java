/*
 * Holds a mutable pair of horizontal and vertical scale factors that default to 1 on both axes.
 * They can be compared against raw floats and print as "XxY", for example "1.0x1.0".
 */
package com.tortavik.lens.customviews.lottie.value;

public class ScaleValue {
    private float scaleX;
    private float scaleY;

    public ScaleValue() {
        this(1f, 1f);
    }

    public ScaleValue(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * This overloads Object.equals rather than overriding it, and it compares with exact float
     * equality, so 1.0f and 0.99999f count as different.
     */
    public boolean equals(float scaleX, float scaleY) {
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void set(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return getScaleX() + "x" + getScaleY();
    }
}
