/*
 * Converts OpenCV points and sizes into org.json structures for document metadata. parseCoords
 * groups a flat corner list into polygons of four points, each point an object with integer x and
 * y. parseDocumentMeta builds one object with the source and output dimensions, a cropped flag and
 * the corners as nested arrays of raw doubles. parseSize turns a Size into integer width and
 * height, and none of the methods share state.
 */
package com.tortavik.lens.extrahelpers

import org.json.JSONArray
import org.json.JSONObject
import org.opencv.core.Point
import org.opencv.core.Size

object DocumentJsonHelper {

	fun parseCoords(corners: ArrayList<Point>): JSONArray {
		val polygonsCoordsArray = JSONArray()
		val cornersPointArray = ArrayList<Point>()
		corners.forEachIndexed { index, point ->
			// every four points is a polygon
			cornersPointArray.add(point)
			val polygonIndex = index + 1
			// A polygon is emitted after the 4th, 8th, 12th point and so on; with 10 points the
			// result holds two polygons and the last two points are dropped.
			if (polygonIndex % 4 == 0) {
				val coordsArray = JSONArray()
				cornersPointArray.forEach { point ->
					val coordItem = JSONObject()
					// toInt truncates toward zero, so an x of 12.9 is written as 12.
					coordItem.put("x", point.x.toInt())
					coordItem.put("y", point.y.toInt())
					coordsArray.put(coordItem)
				}
				polygonsCoordsArray.put(coordsArray)
				cornersPointArray.clear()
			}
		}
		return polygonsCoordsArray
	}

	fun parseDocumentMeta(
		sourceWidth: Int,
		sourceHeight: Int,
		width: Int,
		height: Int,
		list: ArrayList<Point>?
	): JSONObject {
		val meta = JSONObject()
		meta.put("source_height", sourceHeight)
		meta.put("source_width", sourceWidth)
		meta.put("height", height)
		meta.put("width", width)
		// True only when list is non-null and holds at least one point.
		meta.put("is_cropped", !(list.isNullOrEmpty()))

		// document_corners stays an empty array when there are no corners
		val cornersJsonArray = JSONArray()
		list?.let { points ->
			if (points.isNotEmpty()) {
				val document = JSONArray()
				// Unlike parseCoords, all points go into one inner array as unrounded [x, y]
				// pairs, giving a shape like [[[x1, y1], [x2, y2], ...]].
				points.forEach { point ->
					document.put(JSONArray(listOf(point.x, point.y)))
				}
				cornersJsonArray.put(document)
			}
		}
		meta.put("document_corners", cornersJsonArray)
		return meta
	}

	fun parseSize(size: Size): JSONObject {
		val jsonSize = JSONObject()
		jsonSize.put("width", size.width.toInt())
		jsonSize.put("height", size.height.toInt())
		return jsonSize
	}
}
