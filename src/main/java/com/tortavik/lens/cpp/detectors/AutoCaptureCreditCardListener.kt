package com.tortavik.lens.cpp.detectors

import org.opencv.core.Mat

/** Auto capture of a credit card: when it is done, the card's corners come with the read text. */
abstract class AutoCaptureCreditCardListener : AutoCaptureListener() {
    abstract fun onCreditCardDone(corners: Mat)
}
