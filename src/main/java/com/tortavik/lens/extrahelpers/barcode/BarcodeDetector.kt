/*
 * Runs a one-shot ML Kit barcode scan on a bitmap and passes the results to a callback. Each call
 * builds its own scanner with default options and closes it once the task ends, so no state is
 * kept between calls. Every result carries the bitmap's own width and height.
 */
package com.tortavik.lens.extrahelpers.barcode

import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

abstract class BarcodeDetector {
    companion object {
        fun detect(bitmap: Bitmap, rotation: Int = 0, onSuccess: (List<BarcodeResult>) -> Unit) {
            val image = InputImage.fromBitmap(bitmap, rotation)
            val options = BarcodeScannerOptions.Builder().build()
            val scanner = BarcodeScanning.getClient(options)

            // A failed or cancelled scan also closes the scanner and calls onSuccess, with no
            // barcodes.
            scanner.process(image).addOnSuccessListener { barcodes ->
                scanner.close()
                val barcodeList = ArrayList<BarcodeResult>()
                for (barcode in barcodes) {
                    // A missing raw value becomes an empty string and missing corners an empty
                    // array, so every detected barcode yields exactly one result.
                    val result = BarcodeResult(bitmap.width, bitmap.height, barcode.rawValue ?: "", barcode.cornerPoints ?: arrayOf())
                    barcodeList.add(result)
                }
                onSuccess(barcodeList)
            }.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    scanner.close()
                    onSuccess(emptyList())
                }
            }
        }
    }
}
