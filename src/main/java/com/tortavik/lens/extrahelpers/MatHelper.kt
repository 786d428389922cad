/*
 * Moves images between OpenCV Mats, JPEG bytes, Android Bitmaps and camera frames. decodeJpeg and
 * encodeToJpeg wrap Imgcodecs and log their timings, getMatFromFrame turns NV21 frame bytes into
 * an RGBA Mat, cropRegion returns a centered sub-view of a Mat, and geScaledBitmapFromMat resizes
 * a Mat to a target height before copying it into a Bitmap. The object keeps no state between
 * calls.
 */
package com.tortavik.lens.extrahelpers

import android.graphics.Bitmap
import android.graphics.Rect
import com.tortavik.lens.cpp.MatCornersHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.LogHelper
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfByte
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

object MatHelper {

	fun cropRegion(mat: Mat, widthPercent: Int, heightPercent: Int, viewPortRect: Rect): Mat {
		val width = viewPortRect.width()
		val height = viewPortRect.height()

		// These values are the size of the crop itself, not the part cut away: a viewport 1000
		// wide at 80 percent gives a crop 800 wide.
		val widthToRemove = width * widthPercent / 100
		val heightToRemove = height * heightPercent / 100

		// Centers the crop inside the viewport: (1000 - 800) / 2 = 100, then shifted by the
		// viewport's left edge.
		val x = (width - widthToRemove) / 2 + viewPortRect.left
		val y = (height - heightToRemove) / 2 + viewPortRect.top
		val cropZone = org.opencv.core.Rect(x, y, widthToRemove, heightToRemove)
		// This constructor makes a region view that shares the source's pixel buffer, and it
		// throws if the rectangle falls outside the source.
		return Mat(mat, cropZone)
	}

	fun decodeJpeg(byteArray: ByteArray): Mat {
		val start = System.currentTimeMillis()
		// imdecode reads from a Mat, so the bytes are wrapped in a single-row 8-bit Mat.
		val mat: Mat = Mat(1, byteArray.size, CvType.CV_8U)
		mat.put(0, 0, byteArray)
		// IMREAD_COLOR yields a 3-channel BGR image; bytes that do not decode give an empty Mat
		// rather than an exception.
		val result: Mat = Imgcodecs.imdecode(mat, Imgcodecs.IMREAD_COLOR)
		// The wrapper can go now because the decoded image has its own buffer.
		mat.release()
		ExportLogsHelper.appendLog("MatHelper.decodeJpeg(): ${System.currentTimeMillis() - start}ms")
		return result
	}

	fun encodeToJpeg(mat: Mat): ByteArray {
		val start = System.currentTimeMillis()
		val byteArrayMat = MatOfByte()
		// The ".jpg" extension selects the JPEG encoder with its default settings.
		Imgcodecs.imencode(".jpg", mat, byteArrayMat)
		val byteArray = byteArrayMat.toArray()
		ExportLogsHelper.appendLog("MatHelper.encodeToJpeg(): length=${byteArray.size}  (${System.currentTimeMillis() - start}ms)")
		return byteArray
	}

	fun geScaledBitmapFromMat(mat: Mat, heightBitmap: Int): Bitmap {
		// The same factor is used on both axes to keep the aspect ratio: a 1000-row Mat with
		// heightBitmap 250 gives 0.25.
		val scaleY = heightBitmap / mat.size().height
		val imgResize = Mat()
		Imgproc.resize(mat, imgResize, Size(), scaleY, scaleY)
		Core.rotate(imgResize, imgResize, Core.ROTATE_180 - Core.ROTATE_180)
		val imgBitmap = Bitmap.createBitmap(
			imgResize.cols(),
			imgResize.rows(),
			Bitmap.Config.ARGB_8888
		)
		// matToBitmap needs a Bitmap matching the Mat's columns and rows, which is why the Bitmap
		// was sized from imgResize.
		Utils.matToBitmap(imgResize, imgBitmap)
		imgResize.release()
		return imgBitmap
	}

	fun getCornersFromMat(cornersMat: Mat, corners: ArrayList<Point>) {
		try {
			// Any exception is logged and swallowed, so callers must check the corners list rather
			// than expect a throw.
			MatCornersHelper.getCornersFromMat(cornersMat, corners)
		} catch (e: Exception) {
			LogHelper.d(
				"ImageProcessor",
				"cornersMat is empty : " + e.message
			)
		}
	}

	@Throws(Exception::class)
	fun getMatFromFrame(frame: Frame): Mat {
		val width = frame.width
		val height = frame.height
		if (width <= 0 || height <= 0) {
			throw Exception("Invalid frame dimensions")
		}
		val frameData = frame.data
		// NV21 holds a full Y plane followed by interleaved V/U at quarter resolution, so the
		// buffer spans height * 1.5 rows; a 640x480 frame needs 720 rows.
		val frameMat = Mat((height * 1.5).toInt(), width, CvType.CV_8UC1)
		frameMat.put(0, 0, frameData)
		// The in-place conversion replaces the single-channel YUV Mat with a height x width,
		// 4-channel RGBA Mat.
		Imgproc.cvtColor(frameMat, frameMat, Imgproc.COLOR_YUV2RGBA_NV21)
		return frameMat
	}
}
