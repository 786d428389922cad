package com.tortavik.lens.cpp.detectors.cards

import android.content.Context
import com.tortavik.lens.cpp.__common.timeMessage
import com.tortavik.lens.cpp.__common.toByteBuffer
import com.tortavik.lens.cpp.detectors.CreditCardExtractionListener
import com.tortavik.lens.cpp.detectors.models.AutoCaptureResult
import com.tortavik.lens.cpp.detectors.models.CardExtractionDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import java.nio.ByteBuffer
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CreditCardExtractionDetector(
    private val settings: CardExtractionDetectorSettings,
    private val context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    private val listener: CreditCardExtractionListener,
    private val detector: CreditCardExtractionContract =
        CardDetectorContractImpl(
            context, exportLogs,
            logger,
            settings
        )
) {

    /**
     * Once Done, further frames are ignored until reset() is called.
     */
    private var autoCaptureState = AutoCaptureResult.Waiting

    companion object {
        private const val CARD_UUID = "card_uuid"
        private const val TAG = "CardDetectorRealTime"
        private const val CARD_NUMBER = "card_number"
        private const val CARD_NAME = "card_name"
        private const val CARD_TYPE = "card_type"
        private const val CARD_DATES = "card_dates"
        private const val CARD_CVC = "card_cvc"
    }

    init {
        // Runs reset on construction so the detector gets its field selection before the first
        // frame.
        reset()
    }

    /**
     * Set the process to its initial state
     */
    fun reset() {
        autoCaptureState = AutoCaptureResult.Waiting
        detector.reset()
        // Field flags are pushed again after every reset, so detector.reset() must come first.
        detector.setFields(
            settings.detectCardNumber,
            settings.detectCardHolderName,
            settings.detectCardDate,
            settings.detectCardCVC
        )
    }

    /**
     * Process the camera frames to take pictures automatically. These frames are capture from the camera.
     * @param byteArray           A [ByteArray] containing raw binary data representing the image data.
     * @param width               A [Int] representing the width of the image loaded in the byte byte array.
     * @param height              A [Int] representing the height of the image loaded in the byte byte array.
     */
    @Throws(JSONException::class)
    fun processFrameWithAutoCapture(byteArray: ByteArray, width: Int, height: Int) {
        // Skips the buffer conversion and native call once a card has been captured.
        if (autoCaptureState == AutoCaptureResult.Done) {
            return
        }
        processFrameWithAutoCapture(byteArray.toByteBuffer(), width, height)
    }

    @Throws(JSONException::class)
    private fun processFrameWithAutoCapture(matBuffer: ByteBuffer, width: Int, height: Int) {
        val autoCaptureResult = getCardAutoCaptureResult(matBuffer, width, height)
        // The native call returns an int that is matched against enum ordinals, so the order of
        // AutoCaptureResult must match the native side. Values that match no branch are ignored.
        when (autoCaptureResult) {
            AutoCaptureResult.ErrorDocumentNotDetected.ordinal -> error("ErrorDocumentNotDetected")
            AutoCaptureResult.NoModelDetected.ordinal -> error("NoModelDetected")
            AutoCaptureResult.Waiting.ordinal -> waiting()
            AutoCaptureResult.Done.ordinal -> done()
        }
    }

    /**
     * Get the int representation of the auto capture process state
     * @param matBuffer           A [ByteBuffer] containing the frame buffer.
     * @param width               A [Int] representing the width of the image loaded in the byte byte array.
     * @param height              A [Int] representing the height of the image loaded in the byte byte array.
     * @return An [Int] representing the auto capture process state
     */
    private fun getCardAutoCaptureResult(matBuffer: ByteBuffer, width: Int, height: Int): Int {
        val start = System.currentTimeMillis()
        val ret = detector.processFrameWithAutoCapture(matBuffer, width, height)
        val end = System.currentTimeMillis()
        val timeMessage = timeMessage("processFrameWithAutoCaptureCardDetectorCpp", start, end)
        logger.d(TAG, timeMessage)
        exportLogs.appendLog(timeMessage)
        return ret
    }

    private fun error(name: String) {
        logger.d(TAG, name)
        listener.onError(name)
    }

    @Throws(JSONException::class)
    private fun waiting() {
        logger.d(TAG, "Waiting")
        listener.onWaiting()
        // During Waiting the listener gets both the state and the partial text read so far on
        // every frame.
        val cardData = getCardJsonFromExtractedData(detector.getPartialCardText())
        listener.onUpdate(cardData)
    }

    @Throws(JSONException::class)
    private fun done() {
        logger.d(TAG, "Done")
        // The state is set before onDone so frames arriving during the callback are dropped.
        autoCaptureState = AutoCaptureResult.Done
        val cardData = getCardJsonFromExtractedData(detector.getCardText())
        listener.onDone(cardData)
    }

    /**
     * Get the json object of the capture card data
     * @param extractedData   A [Array] of String containing the card data.
     * @return An [JSONObject] with the card data
     */
    @Throws(JSONException::class)
    private fun getCardJsonFromExtractedData(extractedData: Array<String>): JSONObject {
        // Expects at least six entries in the order number, name, date, date, type, CVC; a shorter
        // array throws.
        return getCardJson(
            extractedData[0], extractedData[1],
            arrayListOf(extractedData[2], extractedData[3]),
            extractedData[4], extractedData[5]
        )
    }

    /**
     * Get the json object with the card data
     * @param cardNumber   A [String] containing the card number
     * @param cardName     A [String] containing the card name
     * @param cardDates    A [ArrayList] of String containing the card dates
     * @param cardType     A [String] containing the card type. E.g visa, mastercard, etc
     * @param cardCVC      A [String] containing the card CVC
     * @return An [JSONObject] with the card data
     */
    @Throws(JSONException::class)
    private fun getCardJson(cardNumber: String, cardName: String,
                            cardDates: ArrayList<String>, cardType: String, cardCVC: String): JSONObject {
        // Unlike the CardExtraction version, no is_invalid Luhn flag is added here.
        cardDates.removeAll { it.isEmpty() }
        val cardObject = JSONObject()
        cardObject.put(CARD_NUMBER, cardNumber)
        cardObject.put(CARD_NAME, cardName)
        cardObject.put(CARD_TYPE, cardType)
        cardObject.put(CARD_DATES, JSONArray(cardDates))
        cardObject.put(CARD_CVC, cardCVC)
        cardObject.put(CARD_UUID, UUID.randomUUID().toString())
        return cardObject
    }

    /**
     * Release the detector variables from memory
     */
    fun close() {
        detector.close()
    }
}
