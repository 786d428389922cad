/*
 * Mutable holder that pairs a Path with its stroke color and width. All three fields start null
 * and the setters apply no checks, so readers must handle unset values.
 */
package com.tortavik.lens.customviews.fingercropview;

import android.graphics.Path;

public final class StrokeStyle {
    private Integer color;
    private Integer strokeWidth;
    private Path path;

    public final Integer getColor() {
        return this.color;
    }

    public final void setColor(Integer color) {
        this.color = color;
    }

    public final Path getPath() {
        return this.path;
    }

    public final void setPath(Path path) {
        this.path = path;
    }

    public final Integer getStrokeWidth() {
        return this.strokeWidth;
    }

    public final void setStrokeWidth(Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
