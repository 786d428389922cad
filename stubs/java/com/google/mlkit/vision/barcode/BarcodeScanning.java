// Stand-in for ML Kit's barcode scanning entry point: hands out the ZXing-backed BarcodeScanner
// (see BarcodeScanner.java). Only the members the lens calls.
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        // The options are ignored, while ML Kit limits formats by them.
        return new BarcodeScanner();
    }
}
