/*
 * Wraps one shared ML Kit face detector for three jobs: following a single face across camera
 * frames, cropping the first face found in a still image, and scoring two face crops with a
 * MobileFaceNet built on first use. Tracking keeps state. startFaceTracking must run before
 * trackFace does any work; it clears the remembered tracking id and stores the listener, and
 * stopFaceTracking clears both again. trackFace sends each frame to the detector and compares the
 * first face's tracking id with the remembered one. It then reports either a box mapped to screen
 * pixels with head angles, or a lost track. Detection on still images comes in a callback form and
 * a blocking form, and both crop the first face's bounding box out of the bitmap.
 */
package com.tortavik.lens.cpp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.media.Image
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.tortavik.lens.cpp.detectors.facecomparison.MobileFaceNet
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object IdentityVerificationHelper {

    const val TAG = "IdentityVerificationHelper"

    // Accurate face detector with landmarks and tracking enabled:
    private val detector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            .enableTracking()
            .build()
    )

    // MobileFaceNet to compare faces:
    private var mobileFaceNet: MobileFaceNet? = null

    // Flag to set face tracking:
    private var trackingStarted = false

    // Track face tracking Id so we make sure this is the same face:
    private var trackingId: Int? = null

    // Track face tracking listener:
    private var listener: FaceTrackingListener? = null

    // Track selfie mode:
    var isSelfie = false

    /**
     * Clearing trackingId makes the first face seen after this call the reference face for later
     * frames.
     */
    fun startFaceTracking(listener: FaceTrackingListener) {
        LogHelper.d(TAG, "startFaceTracking")
        trackingId = null
        this.listener = listener
        trackingStarted = true
    }

    /**
     * With listener set to null, detector results that are still pending when this runs reach no
     * one.
     */
    fun stopFaceTracking() {
        LogHelper.d(TAG, "stopFaceTracking")
        trackingId = null
        listener = null
        trackingStarted = false
    }

    /**
     * The callback is called exactly once on every path: tracking off, no face, a matching face, a
     * changed face, or a detector error. The caller can therefore rely on it to continue after
     * each frame.
     */
    fun trackFace(
        image: Image,
        rotationDegrees: Int,
        callback: () -> Unit
    ) {
        if (!trackingStarted) {
            LogHelper.d(TAG, "trackFace(): tracking not started (image: $image, rotationDegrees: $rotationDegrees)")
            callback()
            return
        }

        val inputImage = InputImage.fromMediaImage(image, rotationDegrees)

        LogHelper.d(TAG, "trackFace(): Process image")
        detector.process(inputImage)
            .addOnSuccessListener { faces ->
                if (faces.isEmpty()) {
                    LogHelper.d(TAG, "trackFace(): OnSuccessListener: no faces detected")
                    callback()
                    return@addOnSuccessListener
                }

                // Only the first face in the result is considered, and any other faces in the
                // frame are ignored.
                val face = faces.first()
                val boundingBox = face.boundingBox

                // Track face Id so we make sure this is the same face:
                if (trackingId == null) {
                    trackingId = face.trackingId
                }

                if (trackingId == face.trackingId) {
                    LogHelper.d(TAG, "trackFace(): Face detected (bounds: $boundingBox, trackingId: ${face.trackingId})")
                    // The box is converted to screen pixels by
                    // transformBoundingBoxToScreenCoordinates and sent with the head rotation
                    // about the X, Y and Z axes.
                    listener?.onFaceDetected(
                        transformBoundingBoxToScreenCoordinates(inputImage.width, inputImage.height, boundingBox),
                        face.headEulerAngleX,
                        face.headEulerAngleY,
                        face.headEulerAngleZ,
                        face.trackingId
                    )
                } else {
                    // A different id means a different face. The new id becomes the reference and
                    // the listener gets onFaceTrackingLost, so the next frame with that same id
                    // reports a detection again.
                    LogHelper.d(TAG, "trackFace(): Face detected - tracking lost (bounds: $boundingBox, trackingId: ${face.trackingId})")
                    trackingId = face.trackingId
                    listener?.onFaceTrackingLost()
                }

                callback()
            }
            .addOnFailureListener { e ->
                LogHelper.d(TAG, "trackFace(): Error detecting face: ${e.message}")
                callback()
            }
    }

    fun detectFace(
        file: File,
        callback: (Bitmap?) -> Unit
    ) {
        // decodeFile returns null for a missing or undecodable file, and that ends here with a
        // null result.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        LogHelper.d(TAG, "detectFace(): file=${file.name} bitmap=$bitmap")
        if (bitmap == null) {
            callback(null)
            return
        }
        detectFace(bitmap, callback)
    }

    fun detectFace(
        bitmap: Bitmap,
        callback: (Bitmap?) -> Unit
    ) {
        // Rotation 0 treats the bitmap as already upright.
        val inputImage = InputImage.fromBitmap(bitmap, 0)
        LogHelper.d(TAG, "detectFace(): process image (bitmap=${bitmap.width}x${bitmap.height})")
        detector.process(inputImage)
            .addOnSuccessListener { faces ->
                if (faces.isEmpty()) {
                    LogHelper.d(TAG, "detectFace(): OnSuccessListener: no faces detected")
                    callback(null)
                    return@addOnSuccessListener
                }

                val boundingBox = faces.first().boundingBox
                // createBitmap throws when the box reaches past the bitmap edges, as it can for a
                // face near the border, and that case gives a null crop instead of an error.
                val croppedFace = try {
                    Bitmap.createBitmap(
                        bitmap,
                        boundingBox.left,
                        boundingBox.top,
                        boundingBox.width(),
                        boundingBox.height()
                    )
                } catch (e: Exception) {
                    null
                }

                LogHelper.d(TAG, "detectFace(): Face detected (bounds=$boundingBox croppedFace=(${croppedFace?.width}x${croppedFace?.height}))")
                callback(croppedFace)
            }
            .addOnFailureListener { e ->
                LogHelper.d(TAG, "detectFace(): Error detecting face: ${e.message}")
                callback(null)
            }
    }

    /**
     * This is the blocking form of detectFace: every listener path releases the latch, so the
     * caller waits here for the detector's result.
     */
    fun detectFace(
        bitmap: Bitmap
    ): Bitmap? {
        val inputImage = InputImage.fromBitmap(bitmap, 0)
        val doneSignal = CountDownLatch(1)
        var croppedFace: Bitmap? = null
        LogHelper.d(TAG, "detectFaceSync(): process image (bitmap=${bitmap.width}x${bitmap.height})")
        detector.process(inputImage)
            .addOnSuccessListener { faces ->
                if (faces.isEmpty()) {
                    LogHelper.d(TAG, "detectFaceSync(): OnSuccessListener: no faces detected")
                    doneSignal.countDown()
                    return@addOnSuccessListener
                }

                val boundingBox = faces.first().boundingBox
                croppedFace = try {
                    Bitmap.createBitmap(
                        bitmap,
                        boundingBox.left,
                        boundingBox.top,
                        boundingBox.width(),
                        boundingBox.height()
                    )
                } catch (e: Exception) {
                    null
                }

                LogHelper.d(TAG, "detectFace(): Face detected (bounds=$boundingBox croppedFace=(${croppedFace?.width}x${croppedFace?.height}))")
                doneSignal.countDown()
            }
            .addOnFailureListener { e ->
                LogHelper.d(TAG, "detectFaceSync(): Error detecting face: ${e.message}")
                doneSignal.countDown()
            }

        return try {
            // await waits at most five seconds and its boolean result is not used. On a timeout
            // the method returns whatever croppedFace holds, normally null, and an interrupt while
            // waiting also gives null.
            doneSignal.await(5, TimeUnit.SECONDS)
            croppedFace
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The model is kept in the object after it is first built. If building it throws IOException
     * the score is 0 and the next call tries again.
     */
    fun calculateSimilarity(
        context: Context,
        face1: Bitmap,
        face2: Bitmap
    ): Float {
        // Initialize MobileFaceNet if it's not initialized:
        if (mobileFaceNet == null) {
            try {
                LogHelper.d(TAG, "calculateSimilarity(): Initializing MobileFaceNet")
                mobileFaceNet = MobileFaceNet(context)
            } catch (e: IOException) {
                LogHelper.e(TAG, "calculateSimilarity(): Error initializing MobileFaceNet", e)
                return 0F
            }
        }

        val score = mobileFaceNet?.compare(face1, face2) ?: 0F
        LogHelper.d(TAG, "calculateSimilarity(): Score: $score  face1=${face1.width}x${face1.height} face2=${face2.width}x${face2.height}")
        return score
    }

    fun isSelfieMode(): Boolean {
        // With sessionDocuments null, both null-safe comparisons are true, so only the setting
        // decides. When the list exists, first() needs it to hold at least one document.
        return TortavikLensHelper.settings.identityVerificationIsOn && SessionHelper.sessionDocuments?.first()?.sessionSize != 0 && SessionHelper.sessionDocuments?.first()?.hasSelfie != true
    }

    /**
     * Maps a detector box to screen pixels. The box is mirrored horizontally, then the image is
     * scaled to fit the screen along one axis and centred along the other. Example: screen
     * 1080x2340, image 640x480, box (100,200,300,400) gives image 480x640 and mirrored box
     * (180,200,380,400). scaleX 2.25 is below scaleY 3.66, so scaledHeight is 1440 and offsetY is
     * 450, which gives (405,900,855,1350).
     */
    internal fun transformBoundingBoxToScreenCoordinates(
        inputImageWidth: Int,
        inputImageHeight: Int,
        boundingBox: Rect
    ): Rect {
        val screenWidth = TortavikLensHelper.context.resources.displayMetrics.widthPixels
        val screenHeight = TortavikLensHelper.context.resources.displayMetrics.heightPixels

        // Integer division: the quotient is above 0 only when the screen is at least as tall as it
        // is wide. In that portrait case the shorter image side becomes the width, and otherwise
        // the longer side does.
        val imageWidth = if (screenHeight / screenWidth > 0) {
            if (inputImageWidth < inputImageHeight) inputImageWidth else inputImageHeight
        } else {
            if (inputImageWidth > inputImageHeight) inputImageWidth else inputImageHeight
        }

        val imageHeight = if (screenHeight / screenWidth > 0) {
            if (inputImageWidth < inputImageHeight) inputImageHeight else inputImageWidth
        } else {
            if (inputImageWidth > inputImageHeight) inputImageHeight else inputImageWidth
        }

        // Mirroring turns each x into imageWidth minus x, and left and right swap so that left
        // stays the smaller value.
        var scaledBoundingBox = Rect(
            imageWidth - boundingBox.right .toInt(),
            boundingBox.top.toInt(),
            imageWidth - boundingBox.left.toInt(),
            boundingBox.bottom.toInt()
        )

        val scaleX = screenWidth.toFloat() / imageWidth.toFloat()
        val scaleY = screenHeight.toFloat() / imageHeight.toFloat()

        // The smaller scale fits that axis exactly. The other axis uses the same ratio through
        // integer arithmetic and is shifted by half the leftover screen space.
        scaledBoundingBox = if (scaleX < scaleY) {
            val scaledHeight = imageHeight * screenWidth / imageWidth
            val offsetY = (screenHeight - scaledHeight) / 2
            Rect(
                (scaledBoundingBox.left * scaleX).toInt(),
                scaledBoundingBox.top * scaledHeight / imageHeight + offsetY,
                (scaledBoundingBox.right * scaleX).toInt(),
                scaledBoundingBox.bottom * scaledHeight / imageHeight + offsetY
            )
        } else {
            val scaledWidth = imageWidth * screenHeight / imageHeight
            val offsetX = (screenWidth - scaledWidth) / 2
            Rect(
                scaledBoundingBox.left * scaledWidth / imageWidth + offsetX,
                (scaledBoundingBox.top * scaleY).toInt(),
                scaledBoundingBox.right * scaledWidth / imageWidth + offsetX,
                (scaledBoundingBox.bottom * scaleY).toInt()
            )
        }

        LogHelper.d(TAG, "transformBoundingBoxToScreenCoordinates(): screen=(${screenWidth}x${screenHeight})  inputImage=(${imageWidth}x${imageHeight})  boundingBox=$boundingBox  scaledBoundingBox=$scaledBoundingBox")

        return scaledBoundingBox
    }

    /**
     * All four absolute values must reach their limit. top, left and right are checked against the
     * identityVerificationThreshold setting, and bottom is checked against MIN_EULER_ANGLE_VALUE,
     * so a bottom of -16 passes and -14 fails.
     */
    fun isFaceValid(faceDetectionProgress: RectF): Boolean {
        val settings = TortavikLensHelper.settings
        return (abs(faceDetectionProgress.top) >= settings.identityVerificationThreshold &&
                abs(faceDetectionProgress.bottom) >= MIN_EULER_ANGLE_VALUE &&
                abs(faceDetectionProgress.left) >= settings.identityVerificationThreshold &&
                abs(faceDetectionProgress.right) >= settings.identityVerificationThreshold)
    }

    const val MIN_EULER_ANGLE_VALUE = 15F
    const val MAX_EULER_ANGLE_VALUE = 30F
    const val SIMILARITY_THRESHOLD = 0.6F
    const val FACE1_FILENAME = "face1.jpg"
    const val FACE2_FILENAME = "face2.jpg"
}
