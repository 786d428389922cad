package com.tortavik.lens.extrahelpers.barcode

import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import org.json.JSONObject
import java.util.UUID

/**
 * Class to handle and provide results from barcode detection.
 * This class and all facilities related to barcode detection are meant to be used only internally.
 *
 * @param listener The listener to be call for general results.
 * @param autoCaptureListener The listener to be called if auto-capture feature is enabled.
 */
class BarcodesDetector(
  private val listener: Listener,
  private val autoCaptureListener: AutoCaptureListener
) {

  companion object {

    /**
     * Barcodes detected from any scan operation.
     */
    var barcodes: List<BarcodeData> = emptyList()

    /**
     * Generate a JSON containing the barcode UUID and the barcodes detected.
     */
    fun getBarcodes(): JSONObject {
      val json = JSONObject()
      // A fresh UUID is made on every call, so two calls on the same barcodes give different
      // barcode_uuid values.
      json.put("barcode_uuid", UUID.randomUUID().toString())

      // Built as a list of JSON objects and handed to put; an empty barcodes list yields an empty
      // array rather than a missing key.
      val jsonArray: MutableList<JSONObject?> = ArrayList()
      for (barcode in barcodes) {
        jsonArray.add(barcode.toJson())
      }
      json.put("barcodes", jsonArray)
      return json
    }
  }

  // ML Kit barcode scanner instance.
  private val options = BarcodeScannerOptions.Builder().build()
  private val scanner = BarcodeScanning.getClient(options)

  /**
   * Parameter used by the auto-capture feature. Represents how many times we have detected
   * the same number and presence of barcodes, one after another.
   */
  private var amountCorrectFrames = 0

  /**
   * Parameter used by the auto-capture feature. Represents the current list of barcodes detected
   * in the last frames. We use it to compare with the current barcodes detected on each frame
   * and validate stability.
   */
  private var autoCaptureBarcodes: List<BarcodeData> = emptyList()

  /**
   * Process a single camera frame looking for barcodes.
   * The results of this will be returned by the listener received in the constructor.
   *
   * @param byteArray The byteArray image to be processed. Real-time frames are represented by
   * NV21 format byteArrays.
   * @param rotation The rotation of the frame.
   * @param width The width of the frame.
   * @param height The height of the frame.
   */
  fun processFrame(
    byteArray: ByteArray,
    width: Int,
    height: Int,
    rotation: Int
  ) {
    // The byte array is read as NV21; passing another format here gives wrong results or an ML Kit
    // error.
    val input = InputImage.fromByteArray(byteArray, width, height, rotation, InputImage.IMAGE_FORMAT_NV21)
    scan(
      input,
      width,
      height,
      listener::onBarcodesDetected,
      listener::onError
    )
  }

  /**
   * Process a single camera frame looking for barcodes.
   * This function is to be used if the auto-capture feature is enabled. A counter is incremented
   * if the same barcodes are detected for several consecutive frames.
   * The results of this will be returned by the listener received in the constructor.
   *
   * @param byteArray The byteArray image to be processed. Real-time frames are represented by
   * NV21 format byteArrays.
   * @param rotation The rotation of the frame.
   * @param width The width of the frame.
   * @param height The height of the frame.
   */
  fun processFrameWithAutoCapture(
    byteArray: ByteArray,
    width: Int,
    height: Int,
    rotation: Int
  ) {
    val input = InputImage.fromByteArray(byteArray, width, height, rotation, InputImage.IMAGE_FORMAT_NV21)
    scan(
      input,
      width,
      height,
      ::checkAutoCaptureResults,
      autoCaptureListener::onError
    )
  }

  /**
   * Compare barcodes detected between frames to find stability.
   * If stable, continue checking using the same list of barcodes on each frame.
   * If something changed, we need to reset the counter.
   */
  private fun checkAutoCaptureResults(
    barcodesDetected: List<BarcodeData>,
    width: Int,
    height: Int
  ) {
    // Every frame is reported to the listener before the stability check, whether or not it
    // changes the count.
    autoCaptureListener.onBarcodesDetected(barcodesDetected, width, height)

    // If there's any change in the number of barcodes detected or their values, we reset
    // the auto-Capture process.
    if (barcodesDetected.size != autoCaptureBarcodes.size) {
      // The current frame becomes the new reference; the counter restarts, so this frame does not
      // count toward the threshold.
      resetAutoCapture(barcodesDetected)
      return
    }
    for (i in barcodesDetected.indices) {
      // Comparison is by position, so the same barcodes reported in a different order count as a
      // change and restart the count.
      if (autoCaptureBarcodes[i].value != barcodesDetected[i].value) {
        resetAutoCapture(barcodesDetected)
        return
      }
    }
    // Reached only when size and every value match the stored list, which is kept unchanged, so
    // each frame is compared against the first frame of the current streak.
    amountCorrectFrames++
    // Number of consecutive matching frames required before auto-capture is done.
    if (amountCorrectFrames >= 15) {
      // Resetting before onDone clears both the counter and the reference list, so a later frame
      // starts a new streak instead of firing onDone again at once.
      resetAutoCapture()
      autoCaptureListener.onDone()
    }
  }

  /**
   * Reset current auto-capture status.
   */
  private fun resetAutoCapture(barcodes: List<BarcodeData> = emptyList()) {
    amountCorrectFrames = `LiveLiterals$BarcodesDetectorKt`.`Int$arg_0$call_$set_amountCorrectFrames$$fun_resetAutoCapture$class_BarcodesDetector`()
    autoCaptureBarcodes = barcodes
  }

  /**
   * Process full-size images looking for barcodes.
   * The results of this will be returned by the two lambdas provided.
   *
   * @param bitmap The bitmap picture to be processed.
   * @param width The width of the image.
   * @param height The height of the image.
   * @param rotation The desirable rotation of the picture.
   * @param onSuccess The callback to be call in case of success. The results of barcodes detected
   * are received through this callback.
   * @param onError The callback to be call in case of failure. If you use [onSuccess] callback we
   * strongly recommend to receive results through that callback.
   */
  fun crop(
    bitmap: Bitmap,
    width: Int,
    height: Int,
    rotation: Int,
    onSuccess: (barcodes: List<BarcodeData>, imageWidth: Int, imageHeight: Int) -> Unit,
    onError: (errorMessage: String) -> Unit
  ) {
    // For bitmaps the passed width and height are not used to build the image, only to label the
    // results.
    val input = InputImage.fromBitmap(bitmap, rotation)
    scan(
      input,
      width,
      height,
      { b, _, _ ->
        barcodes = b
        onSuccess(b, width, height)
      },
      onError
    )
  }

  /**
   * Process any image to detect barcodes.
   */
  private fun scan(
    input: InputImage,
    width: Int,
    height: Int,
    onSuccess: (barcodesDetected: List<BarcodeData>, imageWidth: Int, imageHeight: Int) -> Unit,
    onError: (errorMessage: String) -> Unit
  ) {
    scanner.process(input)
      .addOnSuccessListener { barcodesList: List<Barcode> ->
        if (barcodesList.isEmpty()) {
          onError(`LiveLiterals$BarcodesDetectorKt`.`String$arg_0$call_invoke$branch$if$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`())
        } else {
          val detectedBarcodes: MutableList<BarcodeData> = ArrayList()
          for (barcode in barcodesList) {
            // Barcodes past the size cap are skipped rather than ending the loop, and any barcode
            // without corner points is dropped, so the list passed on may be shorter than what ML
            // Kit found.
            if (detectedBarcodes.size >= `LiveLiterals$BarcodesDetectorKt`.`Int$arg_1$call_less$cond$cond$if$body$loop$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`() ||
              barcode.cornerPoints == null
            ) {
              continue
            }
            detectedBarcodes.add(
              BarcodeData(
                width,
                height,
                barcode.rawValue,
                barcode.cornerPoints!!
              )
            )
          }
          onSuccess(detectedBarcodes, width, height)
        }
      }
      .addOnCanceledListener {
        onError(`LiveLiterals$BarcodesDetectorKt`.`String$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`())
      }
      .addOnFailureListener { e: Exception ->
        onError(`LiveLiterals$BarcodesDetectorKt`.`String$0$str$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnFailureListener$fun_scan$class_BarcodesDetector`() + e.message)
      }
  }

  /**
   * Close necessary resources related to barcode detection.
   */
  fun close() {
    // After closing, the shared scanner can no longer be used, so this instance must not process
    // further frames.
    scanner.close()
  }

  /**
   * Listener interface to provide results from barcode detection.
   */
  interface Listener {
    /**
     * Callback used in case of barcodes detected successfully.
     *
     * @param barcodes Barcodes detected.
     * @param imageWidth Width of the image analyzed.
     * @param imageHeight Height of the image analyzed.
     */
    fun onBarcodesDetected(
      barcodes: List<BarcodeData>,
      imageWidth: Int,
      imageHeight: Int
    )

    /**
     * Callback used in case of barcodes NOT detected.
     */
    fun onError(message: String)
  }

  /**
   * Interface to provide results from barcode detection for auto-capture feature.
   */
  interface AutoCaptureListener {

    /**
     * Callback used in case of barcodes detected successfully.
     *
     * @param barcodes Barcodes detected.
     * @param imageWidth Width of the image analyzed.
     * @param imageHeight Height of the image analyzed.
     */
    fun onBarcodesDetected(
      barcodes: List<BarcodeData>,
      imageWidth: Int,
      imageHeight: Int
    )

    /**
     * Callback used in case of barcodes NOT detected.
     *
     * @param message Description of the error.
     */
    fun onError(message: String)

    /**
     * Callback used in case of the auto-capture feature.
     * This callback is to be executed if and only if the auto-capture conditions were successfully
     * fulfilled. This means, the same barcodes were detected for several consecutive frames
     * indicating that stability was reached and picture could be captured at any moment.
     */
    fun onDone()
  }
}
