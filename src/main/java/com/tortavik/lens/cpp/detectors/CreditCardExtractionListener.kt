package com.tortavik.lens.cpp.detectors

import org.json.JSONObject

/** Receives the live reading of a credit card: partial fields while waiting, all fields when done. */
interface CreditCardExtractionListener {
    fun onError(name: String)
    fun onWaiting()
    fun onUpdate(cardData: JSONObject)
    fun onDone(cardData: JSONObject)
}
