// Stand-in for ML Kit face detection (com.google.mlkit:face-detection is not served): hands out
// the plain skin-tone detector of this folder. Only the members the lens calls.
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {}

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
