/*
 * Saves a Mat as a JPEG file through SaveMatTaskCommonCodeHelper and returns the generated file
 * name. saveMat builds a one-shot instance and runs doInBackground. That call allocates a Bitmap
 * the size of the Mat, shrinking the Mat to 0.75 scale whenever allocation runs out of memory,
 * then copies the pixels, releases the Mat and hands the Bitmap to the compressor. The mat field
 * can be replaced while shrinking, so the instance takes ownership of the Mat it is given.
 */
package com.tortavik.lens.extrahelpers

import android.content.Context
import android.graphics.Bitmap
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.SaveMatTaskCommonCodeHelper
import java.util.UUID
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

class SaveMatTaskHelper(
	private val context: Context,
	private var mat: Mat
) {
	/**
	 * Set on the first doInBackground call; later calls on the same instance reuse it.
	 */
	private var fileName: String? = null
	private var bitmap: Bitmap? = null

	companion object {

		fun saveMat(context: Context, mat: Mat): String {
			return SaveMatTaskHelper(context, mat).doInBackground()
		}
	}

	/**
	 * Retries recursively until a Bitmap fits: a 4000x3000 Mat that fails goes to 3000x2250, then
	 * 2250x1688, and so on.
	 */
	private fun createBitmapAvoidingOom() {
		AnalyticsHelper.log(
			AnalyticsEvent.IMG_METADATA,
			context,
			AnalyticsParams.VALUE,
			"Size: cols ${mat.cols()}, rows ${mat.rows()}"
		)
		try {
			bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
		} catch (out: OutOfMemoryError) {
			val tempMat = Mat()
			Imgproc.resize(mat, tempMat, Size(), 0.75, 0.75)
			// The larger Mat is released before the next attempt so it no longer holds memory
			// while the smaller Bitmap is tried.
			mat.release()
			mat = tempMat

			createBitmapAvoidingOom()
		}
	}

	fun doInBackground(): String = run {
		if (fileName == null) {
			val uuid = UUID.randomUUID().toString()
			// Keeps the first 16 characters of the random UUID text as the base name.
			fileName = "${uuid.substring(0, 16)}.jpeg"
		}
		var startMillis = System.currentTimeMillis()
		createBitmapAvoidingOom()
		ExportLogsHelper.appendLog(
			"SaveMatTaskHelper.avoidOOM(): ${System.currentTimeMillis() - startMillis}ms",
			context
		)
		startMillis = System.currentTimeMillis()
		// Must run after createBitmapAvoidingOom, because mat may have been swapped for a smaller
		// copy and the Bitmap was sized from that copy.
		Utils.matToBitmap(mat, bitmap)
		mat.release()
		SaveMatTaskCommonCodeHelper.compressBitmapToSize(
			context,
			bitmap,
			fileName
		)
		// This duration is logged in seconds, unlike the milliseconds logged above.
		val duration = (System.currentTimeMillis() - startMillis) / 1000.0
		ExportLogsHelper.appendLog(
			"SaveMatTaskHelper.doInBackground(): $fileName - Time: $duration",
			context
		)
		fileName!!
	}
}
