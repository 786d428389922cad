/*
 * Holds one barcode's raw value and corner points, together with the frame size they were measured
 * in, and serializes them to JSON. Each corner is divided by that width and height and rounded to
 * four places, which gives a flat list x1, y1 through x4, y4 of fractions of the frame.
 */
package com.tortavik.lens.extrahelpers.barcode

import android.graphics.Point
import com.tortavik.lens.helpers.round
import org.json.JSONArray
import org.json.JSONObject

class BarcodeResult(
    private val width: Int,
    private val height: Int,
    val value: String?,
    val corners: Array<Point>
) {
    /**
     * Uses the first four corners, so the array must hold at least four; for example, a corner at
     * (320, 120) in a 640 by 480 frame becomes 0.5, 0.25.
     */
    private fun boundingRegion(): List<Float> {
        val corner1: Point = corners[0]
        val corner2: Point = corners[1]
        val corner3: Point = corners[2]
        val corner4: Point = corners[3]
        val normalizedCorner1 =
            Pair(
                round(corner1.x.toFloat() / width, 4),
                round(corner1.y.toFloat() / height, 4)
            )
        val normalizedCorner2 =
            Pair(
                round(corner2.x.toFloat() / width, 4),
                round(corner2.y.toFloat() / height, 4)
            )
        val normalizedCorner3 =
            Pair(
                round(corner3.x.toFloat() / width, 4),
                round(corner3.y.toFloat() / height, 4)
            )
        val normalizedCorner4 =
            Pair(
                round(corner4.x.toFloat() / width, 4),
                round(corner4.y.toFloat() / height, 4)
            )
        return listOf(
            normalizedCorner1.first,
            normalizedCorner1.second,
            normalizedCorner2.first,
            normalizedCorner2.second,
            normalizedCorner3.first,
            normalizedCorner3.second,
            normalizedCorner4.first,
            normalizedCorner4.second
        )
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        // A null value is written as the string None, and the type field always gets the same
        // string.
        json.put("data", value ?: "None")
        val boundingRegionJson = JSONArray()
        for (region in boundingRegion()) {
            boundingRegionJson.put(region)
        }
        json.put("bounding_region", boundingRegionJson)
        json.put("type", "None")
        return json
    }
}
