package com.tortavik.lens.cpp.detectors

import org.json.JSONArray

/** Fraud signals a detector reports for the captured document. */
interface FraudDetectorContract {
    fun getDetectedObjects(): JSONArray
    fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>>
}
