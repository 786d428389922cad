package com.tortavik.lens.extrahelpers

import org.json.JSONArray
import org.json.JSONObject
import org.opencv.core.Point
import org.opencv.core.Size

object JsonParserHelper {

    /**
     * Gets the coordinates as JSON array
     *
     * @param corners the corners that build the OCR area
     *
     * @return the coordinates as JSON array
     */
    @Suppress("unused")
    fun parseCoords(corners: ArrayList<Point>): JSONArray {
        // Counts how many corners have been read so far. Every fourth corner closes a group.
        var count = 0
        // Group the corners in sets of four points
        val points = JSONArray()
        val auxPoint = ArrayList<Point>()
        for (c in corners) {
            count++
            auxPoint.add(c)
            // The corners are grouped in fours, each group becoming one nested array. For example,
            // 9 corners produce 2 groups, and the last corner is dropped because it never fills a
            // group.
            if (count % 4 == 0) {
                val subPoints = JSONArray()
                for (p in auxPoint) {
                    val point = JSONObject()
                    // The coordinates are truncated toward zero, not rounded. For example, 12.9
                    // becomes 12 and -0.5 becomes 0.
                    point.put("x", p.x.toInt())
                    point.put("y", p.y.toInt())
                    subPoints.put(point)
                }
                points.put(subPoints)
                auxPoint.clear()
            }
        }
        return points
    }

    /**
     * Gets the Size as JSON object
     *
     * @param size the size
     *
     * @return the size as JSON object
     */
    fun parseSize(size: Size): JSONObject {
        val tortavikSize = JSONObject()
        // The width and height are truncated to ints. For example, a size of 1280.7 x 720.2
        // becomes {"width":1280,"height":720}.
        tortavikSize.put("width", size.width.toInt())
        tortavikSize.put("height", size.height.toInt())
        return tortavikSize
    }
}
