package com.tortavik.lens.cpp

import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.utils.Converters
import java.util.ArrayList
import java.util.Collections

object MatCornersHelper {
    /**
     * Sort list of points to always be in the order Top Left, Top Right, Bottom Right, Bottom Left
     * @param src Points to be sorted
     * @return Points sorted in clock wise order
     */
    fun sortPoints(src: Array<Point?>): Array<Point?> {
        // Copying into a list lets the Collections min and max comparators work on it; every entry
        // must be non-null or the comparators throw.
        val srcPoints = ArrayList(listOf(*src))
        val result = arrayOfNulls<Point>(4)
        // The y+x sum puts the top-left corner lowest and the bottom-right highest; y-x puts the
        // top-right lowest and the bottom-left highest.
        val sumComparator = Comparator { lhs: Point?, rhs: Point? -> (lhs!!.y + lhs.x).compareTo(rhs!!.y + rhs.x) }
        val diffComparator =
            Comparator { lhs: Point?, rhs: Point? -> (lhs!!.y - lhs.x).compareTo(rhs!!.y - rhs.x) }

        result[0] = Collections.min(srcPoints, sumComparator) // Top Left has the minimum sum
        result[1] = Collections.min(srcPoints, diffComparator) // Top Right has the minimum difference
        result[2] = Collections.max(srcPoints, sumComparator) // Bottom Right has the maximum sum
        result[3] = Collections.max(srcPoints, diffComparator) // Bottom Left has the maximum difference
        return result
    }

    /**
     * Convert the matrix into a list of coordinates
     *
     * @param cornersMat Matrix of coordinates
     * @param corners    Coordinates of corners of document
     */
    @Throws(Exception::class)
    fun getCornersFromMat(cornersMat: Mat, corners: ArrayList<Point>) {
        Converters.Mat_to_vector_Point(cornersMat, corners)
        // Frees the native matrix once its points are copied, so cornersMat must not be used after
        // this call.
        cornersMat.release()
    }
}
