/*
 * Runs an ML Kit barcode scan on a bitmap and hands the results to a callback as BarcodeData,
 * passing the bitmap's own size for later point scaling. A new scanner is created per call and
 * closed once its task ends.
 */
package com.tortavik.lens.extrahelpers.barcode

import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

internal class BarcodeExtractor {
    internal companion object {
        private const val DEFAULT_ROTATION_DEGREE = 0
        private const val BARCODE_VALUE_VACIO = ""

        /**
         * Rotation is given to InputImage in degrees; results arrive only through onSuccess, from
         * the task listeners.
         */
        fun detect(bitmap: Bitmap, rotation: Int = DEFAULT_ROTATION_DEGREE, onSuccess: (List<BarcodeData>) -> Unit) {
            val image = InputImage.fromBitmap(bitmap, rotation)
            val options = BarcodeScannerOptions.Builder().build()
            val scanner = BarcodeScanning.getClient(options)
            val result = scanner.process(image)
            // A failed or cancelled scan also closes the scanner and calls onSuccess, with no
            // barcodes.
            result.addOnSuccessListener { barcodes ->
                scanner.close()
                onSuccess(barcodes.map { barcode ->
                    BarcodeData(
                        bitmap.width,
                        bitmap.height,
                        barcode.rawValue ?: BARCODE_VALUE_VACIO,
                        barcode.cornerPoints ?: emptyArray()
                    )
                })
            }
            result.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    scanner.close()
                    onSuccess(emptyList())
                }
            }
        }
    }
}
