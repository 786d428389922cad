/*
 * Holds one detected barcode's value and corners with the size of its source image, and turns them
 * into a JSON object whose points are scaled to that image. toJson builds the object and calls
 * normalizePoints, which reads the corners by fixed index.
 */
package com.tortavik.lens.extrahelpers.barcode

import android.graphics.Point
import kotlin.collections.listOf
import org.json.JSONArray
import org.json.JSONObject

class BarcodeData (
    private val imageWidth: Int,
    private val imageHeight: Int,
    val value: String?,
    val corners: Array<Point>
) {
    fun toJson(): JSONObject {
        return JSONObject().apply {
            // A null value is written as NULL_VALUE_TEXT under the "type" key rather than as JSON
            // null.
            put(VALUE_KEY, value ?: NULL_VALUE_TEXT)
            put(POINTS_KEY, JSONArray().apply { normalizePoints().forEach { put(it) } })
            put(SHOW_POINT_KEY, SHOW_POINT_VALUE)
        }
    }

    /**
     * Divides each x by imageWidth and each y by imageHeight; in a 640x480 image a corner at (320,
     * 120) becomes (0.5, 0.25). Needs at least four corners, or indexing throws.
     */
    private fun normalizePoints(): List<Float> {
        val tl: Point = corners[TOP_LEFT_INDEX]
        val tr: Point = corners[TOP_RIGHT_INDEX]
        val br: Point = corners[BOTTOM_RIGHT_INDEX]
        val bl: Point = corners[BOTTOM_LEFT_INDEX]

        val topLeftNormalizedPoint = Pair(tl.x.toFloat() / imageWidth, tl.y.toFloat() / imageHeight)
        val topRightNormalizedPoint = Pair(tr.x.toFloat() / imageWidth, tr.y.toFloat() / imageHeight)
        val bottomRightNormalizedPoint = Pair(br.x.toFloat() / imageWidth, br.y.toFloat() / imageHeight)
        val bottomLeftNormalizedPoint = Pair(bl.x.toFloat() / imageWidth, bl.y.toFloat() / imageHeight)

        // Eight floats as x,y pairs, clockwise from top-left.
        return listOf(
            topLeftNormalizedPoint.first,
            topLeftNormalizedPoint.second,
            topRightNormalizedPoint.first,
            topRightNormalizedPoint.second,
            bottomRightNormalizedPoint.first,
            bottomRightNormalizedPoint.second,
            bottomLeftNormalizedPoint.first,
            bottomLeftNormalizedPoint.second
        )
    }


    internal companion object {
        private const val VALUE_KEY = "type"
        private const val POINTS_KEY = "points"
        private const val SHOW_POINT_KEY = "showPoint"
        private const val NULL_VALUE_TEXT = "Value is null"
        private const val SHOW_POINT_VALUE = "1"
        private const val TOP_LEFT_INDEX = 0
        private const val TOP_RIGHT_INDEX = 1
        private const val BOTTOM_RIGHT_INDEX = 2
        private const val BOTTOM_LEFT_INDEX = 3
    }
}
