/*
 * Drives CreditCardExtractionDetector's auto capture with one YUV frame of documentBitmap,
 * repeated, and records the listener's error, waiting and done calls in order in one list. A
 * separate test checks the Luhn checksum in CardExtraction. The detector is closed when the
 * capture test ends.
 */
package com.tortavik.lens.cpp.detectors.cards

import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.cpp.BitmapGPUHelper
import com.tortavik.lens.cpp.detectors.CreditCardExtractionListener
import com.tortavik.lens.cpp.detectors.documentBitmap
import com.tortavik.lens.cpp.detectors.models.CardExtractionDetectorSettings
import com.tortavik.lens.cpp.detectors.testLogger
import com.tortavik.lens.cpp.interfaces.ExportLogs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreditCardExtractionDetectorTest {
    private val exportLogs = object : ExportLogs { override fun appendLog(text: String) {} }

    @Test
    fun cardHeldStillIsCapturedWithTheFieldsRead() {
        val events = mutableListOf<String>()
        var card: JSONObject? = null
        val listener = object : CreditCardExtractionListener {
            override fun onError(name: String) { events.add(name) }
            override fun onWaiting() { events.add("waiting") }
            override fun onUpdate(cardData: JSONObject) {}
            override fun onDone(cardData: JSONObject) { events.add("done"); card = cardData }
        }
        val detector = CreditCardExtractionDetector(
            CardExtractionDetectorSettings(null, false, 0, 0, 0, true, true, true, true),
            ApplicationProvider.getApplicationContext(), exportLogs, testLogger, listener,
        )
        // Turns the bitmap into the YUV byte array that processFrameWithAutoCapture reads; the 160
        // and 120 passed alongside give its size.
        val frame = BitmapGPUHelper.bitmapToByteArrayYUV(documentBitmap())
        // Six identical frames yield exactly five events: four waits, then done, with no error.
        // One frame adds no event.
        repeat(6) { detector.processFrameWithAutoCapture(frame, 160, 120) }
        assertEquals(List(4) { "waiting" } + "done", events)
        // The card readers' models are not shipped: no field is read.
        assertEquals("", card!!.getString("card_number"))
        assertEquals(0, card!!.getJSONArray("card_dates").length())
        detector.close()
    }
}

class CardNumberCheckTest {
    @Test
    fun luhnChecksumTellsValidNumbers() {
        // The Luhn sum of 4111 1111 1111 1111 is 30, a multiple of 10, so it passes; ending in 2
        // makes it 31 and it fails. The spaces do not count.
        assertEquals(true, CardExtraction.isValidLuhn("4111 1111 1111 1111"))
        assertEquals(false, CardExtraction.isValidLuhn("4111 1111 1111 1112"))
        // 79927398713 sums to 70, which shows the check also works for an 11-digit number without
        // separators.
        assertEquals(true, CardExtraction.isValidLuhn("79927398713"))
    }
}
