// Stand-in for ML Kit's barcode scanner options: the lens builds the defaults (every format), which
// is what the ZXing-backed BarcodeScanner reads. Only the members the lens calls.
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    private BarcodeScannerOptions() {
    }

    public static class Builder {
        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions();
        }
    }
}
