package com.tortavik.lens.opencv

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tortavik.lens.helpers.BitmapHelper
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SaveBitmapTaskHelper
import org.json.JSONObject

/**
 * The lens's image worker: a Handler on a worker thread's looper. Each message names a request in
 * `what` and carries ImageProcessorParams in `obj`. Captured frames and picked bitmaps are saved
 * as JPEG files in the lens's pictures folder and reported to the listener by file name; a long
 * receipt's frames are joined top to bottom into one image. Live-preview frames (document, card,
 * check... detection) go to the native detectors, which this worker does not hold.
 */
class ImageProcessor(looper: Looper, private val listener: ImageProcessorListener) : Handler(looper) {
    private var orientation = 0
    private var stitching = false
    private val stitchedFrames = mutableListOf<Bitmap>()

    /** Rotation in degrees applied to captured frames, from the device orientation. */
    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    /** Drops pending requests and a long receipt in progress. */
    fun closeAll() {
        removeCallbacksAndMessages(null)
        stitching = false
        stitchedFrames.clear()
    }

    override fun handleMessage(msg: Message) {
        val params = msg.obj as? ImageProcessorParams
        try {
            when (msg.what) {
                in CAPTURE_CODES -> params?.frame?.let { report(listOf(toBitmap(it)), params.autoCrop) }
                BITMAP_CAPTURE, BROWSER_IMAGE -> {
                    val bitmaps = params?.bitmapsToProcess ?: listOfNotNull(params?.bitmap)
                    if (bitmaps.isNotEmpty()) report(bitmaps, params?.autoCrop ?: false)
                }
                START_STITCHING -> {
                    stitchedFrames.clear()
                    stitching = true
                }
                STITCH_FRAME -> if (stitching) params?.frame?.let { stitchedFrames.add(toBitmap(it)) }
                END_STITCHING -> endStitching()
                else -> LogHelper.d(TAG, "request ${msg.what} needs the native detectors")
            }
        } catch (e: Exception) {
            LogHelper.e(TAG, "image processing failed", e)
            listener.setImageProcessorBusy(false)
            Handler(Looper.getMainLooper()).post { listener.onImageProcessingError() }
        }
    }

    private fun endStitching() {
        stitching = false
        if (stitchedFrames.isEmpty()) return
        val width = stitchedFrames.maxOf { it.width }
        val joined = Bitmap.createBitmap(width, stitchedFrames.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(joined)
        var top = 0f
        for (frame in stitchedFrames) {
            canvas.drawBitmap(frame, 0f, top, null)
            top += frame.height
        }
        stitchedFrames.clear()
        report(listOf(joined), false)
    }

    /**
     * A frame holds JPEG bytes from a capture or ARGB pixels from the preview.
     */
    private fun toBitmap(frame: Frame): Bitmap {
        val decoded = BitmapFactory.decodeByteArray(frame.data, 0, frame.data.size)
            ?: BitmapHelper.frameARGBToBitmap(frame)
        if (orientation % 360 == 0) return decoded
        val matrix = Matrix().apply { postRotate(orientation.toFloat()) }
        return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
    }

    private fun report(bitmaps: List<Bitmap>, autoCrop: Boolean) {
        listener.setImageProcessorBusy(true)
        val names = mutableListOf<String>()
        val metas = mutableListOf<JSONObject>()
        for (bitmap in bitmaps) {
            names.add(SaveBitmapTaskHelper(listener.getContext(), bitmap).doInBackground())
            metas.add(JSONObject().put("width", bitmap.width).put("height", bitmap.height).put("auto_crop", autoCrop))
        }
        listener.setImageProcessorBusy(false)
        Handler(Looper.getMainLooper()).post {
            if (names.size == 1) listener.onImageProcessingFinish(names[0], NOT_BLURRED, false, false, false, false, metas[0])
            else listener.onImageProcessingFinish(names, NOT_BLURRED, false, false, false, false, metas)
        }
    }

    private companion object {
        const val TAG = "ImageProcessor"
        val CAPTURE_CODES = setOf(2, 5, 12, 14, 16, 18, 21, 24)
        const val BITMAP_CAPTURE = 3
        const val START_STITCHING = 9
        const val STITCH_FRAME = 8
        const val END_STITCHING = 10
        const val BROWSER_IMAGE = 22
        val NOT_BLURRED = Pair(false, 0f)
    }
}
