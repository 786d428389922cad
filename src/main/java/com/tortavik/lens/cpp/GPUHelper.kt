/*
 * Decides whether GPU document detection should be used, in two ways: a check of the device model
 * against a blocklist, and a live test that runs a DocumentDetector on a bundled test image. The
 * live test decodes the drawable without density scaling, turns it into NV21 bytes with
 * BitmapGPUHelper and passes them to processFrame. Detected corners then go to isGpuSupported,
 * which compares the quadrilateral's area with the image area. Listeners get no-op logging, and
 * testDevice, when set, replaces Build.MODEL in the blocklist check.
 */
package com.tortavik.lens.cpp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.DrawableRes

import com.tortavik.lens.cpp.detectors.AutoCaptureListener
import com.tortavik.lens.cpp.detectors.Listener
import com.tortavik.lens.cpp.detectors.documents.DocumentDetector
import com.tortavik.lens.cpp.detectors.models.DocumentDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger

import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Point
import org.opencv.imgproc.Imgproc
import org.opencv.utils.Converters

object GPUHelper {
    const val TAG = "GPUHelper"

    // When set, testDevice is used instead of the real device model.
    var testDevice: String? = null
    var testVersion: String? = null

    /**
     * Uses the blocklist only, so isGPUSupported is true exactly when the model, or the testDevice
     * override, matches no entry.
     */
    fun checkOpenCLInformation(): GPUResponse {
        val modelName: String = testDevice ?: Build.MODEL
        val isInBlackList = isInBlackList(modelName)
        return GPUResponse(
            isGPUSupported = !isInBlackList,
            model = modelName,
            openCLVersion = "openCLVersion",
            openCLPlatformProfile = "openCLPlatformProfile"
        )
    }

    /**
     * A blocklist entry, where useRegex chooses a pattern search instead of exact equality.
     */
    private data class DeviceModel(
        val model: String,
        val useRegex: Boolean,
    )

    private val BLACK_LIST = arrayOf(
        DeviceModel("SM-A135M", false),
        DeviceModel("SM-A12.*", true),
        DeviceModel("SM-S12.*", true),
        DeviceModel("SM-A14.*", true),
        DeviceModel("Pixel6a", false),
        DeviceModel("XT2317.*", true),
        DeviceModel("CTR-L81", false),
        DeviceModel("M2102J20SG", false),
    )

    /**
     * Returns on the first match. Regex entries use containsMatchIn, which is unanchored, so
     * "SM-A12.*" matches "SM-A125F". Plain entries need exact, case-sensitive equality, so "Pixel
     * 6a" does not match "Pixel6a".
     */
    private fun isInBlackList(model: String): Boolean {
        BLACK_LIST.forEach {
            if (it.useRegex) {
                if (it.model.toRegex().containsMatchIn(model)) {
                    return true
                }
            } else {
                if (model == it.model) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Runs the detector once on the test image and reports the result through callback; a null
     * cropModelKey reports false at once, without building a detector.
     */
    fun checkGPUSupport(
        context: Context,
        cropModelKey: String?,
        callback: (Boolean) -> Unit
    ) {
        if (cropModelKey == null) {
            callback(false)
            return
        }

        val documentDetectorSettings = DocumentDetectorSettings(
            cropModelKey,
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            10,
            0.0,
            0.0,
            true,
        )

        // Found corners go to the area check, and any detector error reports false.
        val documentDetector = DocumentDetector(
            settings = documentDetectorSettings,
            context = context,
            exportLogs = exportLogs,
            logger = logger,
            listener = getListener(
                onCornersDetected = { cornersMat, _, _ ->
                    callback(isGpuSupported(cornersMat, context))
                },
                onError = { callback(false) },
            ),
            autoCaptureListener = getAutoCaptureListener(),
        )

        val gpuFrame = getGPUFrame(context)
        // The frame's bitmap was recycled during the NV21 conversion; only its width and height
        // are passed here.
        documentDetector.processFrame(gpuFrame.byteArray, gpuFrame.bitmap.width, gpuFrame.bitmap.height)

        documentDetector.close()
    }

    /**
     * Returns true only when the detected quadrilateral covers more than 40 percent of the test
     * image.
     */
    fun isGpuSupported(cornersMat: Mat, context: Context): Boolean {
        val mat = getGPUMat(context)
        // baseMat serves only for its height and width, which the BGRA to BGR conversion keeps
        // unchanged.
        var baseMat = Mat()
        Imgproc.cvtColor(mat, baseMat, Imgproc.COLOR_BGRA2BGR)
        val corners : MutableList<Point> = mutableListOf()

        Converters.Mat_to_vector_Point(cornersMat, corners)

        if (!cornersMat.empty()) {
            val contours = mutableListOf<MatOfPoint>()
            // Points form groups of four, and windowed drops any leftover, so 9 points give 2
            // contours.
            val contourCount = corners.size / 4
            val chunked = corners.windowed(4, 4)
            var area = 0.0
            for (i in 0 until contourCount) {
                contours.add(MatOfPoint())
                val p = chunked[i]
                contours[i].fromList(p)
                // area is overwritten on each pass, so only the last group's area reaches the
                // comparison.
                area = Imgproc.contourArea(contours[i])
            }
            // Example: for a 1000x800 image, an area of 400000 gives 50 percent and returns true;
            // exactly 40 percent returns false.
            val percent = (area / (baseMat.height() * baseMat.width())) * 100
            if (percent > 40.0) return true
        }
        return false
    }

    /**
     * A no-op log sink shared by the detector and every listener built here.
     */
    private val exportLogs = object : ExportLogs {
        override fun appendLog(text: String) {
            // Empty on purpose.
        }
    }

    private val logger = object : Logger {
        override fun d(tag: String, log: String) {
            // Empty on purpose.
        }
    }

    fun getGPUFrame(context: Context): FrameData {
        return getFrame(context, R.drawable.image_gpu_test)
    }

    private fun getGPUMat(context: Context): Mat {
        val matrix = Mat()
        // Decodes the drawable again, independent of the frame built by getGPUFrame.
        val bitmap = context.getBitmap(R.drawable.image_gpu_test)
        Utils.bitmapToMat(bitmap, matrix)
        return matrix
    }

    /**
     * The conversion recycles the decoded bitmap, so the returned FrameData holds a recycled
     * bitmap next to the bytes.
     */
    internal fun getFrame(context: Context, @DrawableRes resource: Int): FrameData {
        val bitmap = context.getBitmap(resource)
        val byteArray = BitmapGPUHelper.bitmapToByteArrayYUV(bitmap)
        return FrameData(
            bitmap = bitmap,
            byteArray = byteArray,
        )
    }

    internal fun Context.getBitmap(@DrawableRes resId: Int): Bitmap {
        // With inScaled false the stored pixel size is kept, so the NV21 length and the area ratio
        // follow the image's own dimensions.
        val options = BitmapFactory.Options().apply {
            inScaled = false
        }

        return BitmapFactory.decodeResource(
            resources,
            resId,
            options,
        )
    }

    class FrameData(
        val bitmap: Bitmap,
        val byteArray: ByteArray,
    )

    /**
     * Only the corner and error callbacks are wired; the not-detected and photo callbacks stay
     * null.
     */
    internal fun getListener(
        onCornersDetected: ((Mat, Int, Int) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
    ): Listener {
        return object : Listener(
            logger = logger,
            exportLogs = exportLogs,
            cornersDetectedCallback = onCornersDetected,
            cornersDidNotDetectCallback = null,
            takePhotoCallback = null,
            errorCallback = onError,
        ) {}
    }

    /**
     * Every callback defaults to null, and checkGPUSupport passes none.
     */
    private fun getAutoCaptureListener(
        onError: ((String) -> Unit)? = null,
        onDocumentDetected: ((Mat, Int, Int) -> Unit)? = null,
        onWaiting: (() -> Unit)? = null,
        onDone: (() -> Unit)? = null,
        onProgress: ((Float) -> Unit)? = null,
    ) =
        object : AutoCaptureListener(
            onErrorCallback = onError,
            onDocumentDetectedCallback = onDocumentDetected,
            onWaitingCallback = onWaiting,
            onDoneCallback = onDone,
            onProgressCallback = onProgress,
        ) {}
}
