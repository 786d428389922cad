/*
 * Scans still bitmaps and NV21 camera frames with one long-lived ML Kit scanner, and reports
 * results through callbacks or the two listener interfaces. Every entry point goes through
 * runScan, which turns an empty result, a cancel or a failure into an error message and otherwise
 * passes on up to three barcodes that have corner points. crop also stores its results in the
 * shared companion list that barcodesToJson serializes. The auto-capture path counts consecutive
 * frames with the same barcode values and signals done after 15 matches. close must be called when
 * scanning ends.
 */
package com.tortavik.lens.extrahelpers.barcode

import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import org.json.JSONObject
import java.util.UUID

class BarcodeProcessor(
    private val listener: BarcodeListener,
    private val autoCaptureListener: BarcodeAutoCaptureListener,
) {
    private val scannerOptions = BarcodeScannerOptions.Builder()
        .build()
    private val scanner = BarcodeScanning.getClient(scannerOptions)
    companion object {
        // Shared by every instance and replaced only by crop, so barcodesToJson reads whatever the
        // last crop stored.
        var barcodes: List<BarcodeResult> = emptyList()
        fun barcodesToJson(): JSONObject {
            val json = JSONObject()
            // A fresh UUID is made on each call, so two serializations of the same list get
            // different ids.
            val uuid = UUID.randomUUID().toString()
            json.put("barcode_uuid", uuid)
            val barcodesJson = barcodes.map { it.toJson() }
            json.put("barcodes", barcodesJson)
            return json
        }
    }

    interface BarcodeListener {
        fun onBarcodesDetected(barcodes: List<BarcodeResult>,width: Int, height: Int)
        fun onError(message: String)
    }

    interface BarcodeAutoCaptureListener {
        fun onBarcodesDetected(barcodes: List<BarcodeResult>,width: Int, height: Int)
        fun onError(message: String)
        fun onDone()
    }

    private var stableFrameCount: Int = 0
    private var lastBarcodes: List<BarcodeResult> = emptyList()

    fun close() {
        scanner.close()
    }

    fun crop(
        bitmap: Bitmap,
        width: Int,
        height: Int,
        rotation: Int,
        onSuccess: (barcodes: List<BarcodeResult>,width: Int, height: Int) -> Unit,
        onError: (message: String) -> Unit,
    ) {
        val image = InputImage.fromBitmap(bitmap, rotation)
        runScan(image, width, height, { barcodes,_,_ ->
            BarcodeProcessor.barcodes = barcodes
            onSuccess(barcodes,width,height)
        }, onError)
    }

    fun processFrame(byteArray: ByteArray, width: Int, height: Int, rotation: Int) {
        val inputImage = InputImage.fromByteArray(byteArray, width, height, rotation, InputImage.IMAGE_FORMAT_NV21)
        runScan(inputImage, width, height, listener::onBarcodesDetected, listener::onError)
    }

    fun processFrameWithAutoCapture(byteArray: ByteArray, width: Int, height: Int, rotation: Int) {
        val inputImage = InputImage.fromByteArray(byteArray, width, height, rotation, InputImage.IMAGE_FORMAT_NV21)
        runScan(inputImage, width, height, this::checkAutoCaptureResults, autoCaptureListener::onError)
    }

    private fun checkAutoCaptureResults(barcodes: List<BarcodeResult>,width: Int, height: Int) {
        autoCaptureListener.onBarcodesDetected(barcodes, width, height)
        // A change in count, or in any value at the same position, restarts the count and
        // remembers the new list; for example [A, B] after [A] resets the count to zero.
        if (barcodes.size != lastBarcodes.size) {
            return resetAutoCapture(barcodes)
        }
        for(i in barcodes.indices) {
            if (lastBarcodes[i].value != barcodes[i].value) {
                return resetAutoCapture(barcodes)
            }
        }
        stableFrameCount++
        if (stableFrameCount >= 15) {
            resetAutoCapture()
            autoCaptureListener.onDone()
        }
    }

    private fun resetAutoCapture(barcodes: List<BarcodeResult> = emptyList()) {
        stableFrameCount = 0
        lastBarcodes = barcodes
    }

    // Common function to run barcode scanning.
    private fun runScan(
        image: InputImage,
        width: Int,
        height: Int,
        onSuccess: (barcodes: List<BarcodeResult>,width: Int, height: Int) -> Unit,
        onError: (message: String) -> Unit,
    ) {
        scanner.process(image).addOnSuccessListener { results ->
            if (results.isEmpty()) {
                return@addOnSuccessListener onError("No barcodes detected.")
            }
            // Barcodes without corner points are dropped before the cap of three is applied, so
            // the list can be shorter than the scanner's results, or even empty.
            val detectedBarcodes = results.mapNotNull {
                val corners = it.cornerPoints
                if (corners == null) {
                    null
                } else {
                    BarcodeResult(width, height, it.rawValue, corners)
                }
            }.take(3)
            onSuccess(detectedBarcodes, width, height)
        }.addOnCanceledListener {
            onError("Barcode scanning canceled.")
        }.addOnFailureListener {
            onError("Barcode scanning error. ${it.message}")
        }
    }
}
