/*
 * Builds the four corners of a rectangle centred in a frame (720 by 1280 when a size is null),
 * ordered top-left, top-right, bottom-right, bottom-left.
 */
package com.tortavik.lens.cpp.__common

import android.graphics.PointF

import org.opencv.core.Point

internal fun getBoundingBox(
    matWidth: Int? = null,
    matHeight: Int? = null,
    rateWidth: Int,
    rateHeight: Int
): Array<Point> {
    val width = matWidth ?: 720
    val height = matHeight ?: 1280

    val center = PointF(width / 2f, height / 2f)
    // Half-sizes follow the percentage rates: at 720 by 1280 with both rates 50, xCropSize is 144
    // and yCropSize 320, so x spans 216 to 504 and y spans 320 to 960.
    val xCropSize = rateWidth / 100.0 * width / 2.5
    val yCropSize = rateHeight / 100.0 * height / 2

    return arrayOf(
        Point(center.x - xCropSize, center.y - yCropSize),
        Point(center.x + xCropSize, center.y - yCropSize),
        Point(center.x + xCropSize, center.y + yCropSize),
        Point(center.x - xCropSize, center.y + yCropSize)
    )
}

@Suppress("unused")
internal fun getBoundingBox(
    matWidth: Int? = null,
    matHeight: Int? = null,
    diameter: Int
): Array<Point> {
    val width = matWidth ?: 720
    val height = matHeight ?: 1280

    val center = PointF(width / 2f, height / 2f)
    // Width alone sets both half-sizes, so the box is always square.
    val cropSize = diameter / 100.0 * width / 2

    return arrayOf(
        Point(center.x - cropSize, center.y - cropSize),
        Point(center.x + cropSize, center.y - cropSize),
        Point(center.x + cropSize, center.y + cropSize),
        Point(center.x - cropSize, center.y + cropSize)
    )
}
