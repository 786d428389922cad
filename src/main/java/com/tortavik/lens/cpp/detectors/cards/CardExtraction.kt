package com.tortavik.lens.cpp.detectors.cards

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.tortavik.lens.cpp.detectors.models.CardDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.helpers.ExportLogsHelper
import java.io.File
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.opencv.android.Utils
import org.opencv.core.Mat

/**
 * This object provides a helper for the CardsDetector
 */
object CardExtraction {
    private const val DEFAULT_BITMAP_SIZE = 100
    private val TAG = "CardExtractionHelper"

    const val CARD_NUMBER = "card_number"
    const val CARD_NAME = "card_name"
    const val CARD_TYPE = "card_type"
    const val CARD_DATES = "card_dates"
    const val CARD_CVC = "card_cvc"
    const val CARD_INVALID = "is_invalid"
    const val CARD_UUID = "card_uuid"

    /**
     * Holds the six fields from auto capture in the order number, name, date, date, type, CVC; it
     * is cleared after one read, so it is consumed at most once.
     */
    private var extractedData: Array<String>? = null
    internal lateinit var settings: CardDetectorSettings
    internal lateinit var logger: Logger
    internal lateinit var exportLogs: ExportLogs
    /**
     * Logs are always routed to ExportLogsHelper; settings and logger must be assigned before
     * getCardData reads an image, or lateinit access throws.
     */
    init {
        exportLogs = object : ExportLogs{
            override fun appendLog(text: String) {
                ExportLogsHelper.appendLog(text)
            }
        }
    }

    fun getExtractedData(): Array<String>? {
        return this.extractedData
    }

    fun setExtractedData(extractedData: Array<String>?) {
        this.extractedData = extractedData
    }

    /**
     * Get the card data from an image file or from the auto capture data
     * @param fileName file name where to look for the image
     * @param context Android context
     * @return A string representing the json with the card data
     */
    fun getCardData(fileName: String, context: Context): String {
        // Auto capture data takes priority over the file; the image is only read when no data is
        // pending.
        return if (extractedData != null) {
            getCardDataFromAutoCapture()
        } else {
            getCardDataFromImage(fileName, context)
        }
    }

    /**
     * Get the card data from the auto capture data generated during the auto capture execution
     * @return A string representing the json with the card data
     */
    private fun getCardDataFromAutoCapture(): String {
        val cardObject = getCardJson(
            extractedData!![0], extractedData!![1],
            arrayListOf(extractedData!![2], extractedData!![3]),
            extractedData!![4], extractedData!![5]
        )
        exportLogs.appendLog("card_number_length: ${extractedData!![0].length}")
        exportLogs.appendLog("card_date_length: ${extractedData!![1].length}")
        // Cleared so the next call falls back to reading the image instead of returning the same
        // card again.
        extractedData = null
        return cardObject.toString()
    }

    /**
     * Get the card data from an image file
     * @param fileName file name where to look for the image
     * @param ctx Android context
     * @return A string representing the json with the card data
     */
    private fun getCardDataFromImage(fileName: String, ctx: Context): String {
        val cardDetector = CardDetectorContractImpl(ctx, exportLogs, logger, settings)
        val bitmap = fileToBitmap(getFile(ctx, fileName))
        val mat = Mat()
        Utils.bitmapToMat(bitmap, mat)
        val start = System.currentTimeMillis()
        val cardText = cardDetector.getCardText(mat)
        val end = System.currentTimeMillis()
        exportLogs.appendLog("read card OCR took ${end - start} milliseconds")
        val cardObject =
            getCardJson(cardText[0], cardText[1], arrayListOf(cardText[2], cardText[3]), cardText[4], cardText[5])
        // Only lengths are logged, never the card values themselves.
        exportLogs.appendLog("card_number_length: ${cardText[0].length}")
        exportLogs.appendLog("card_date_length: ${cardText[1].length}")
        // Closed only after the text is read; an exception in OCR or JSON skips this call.
        cardDetector.close()

        return cardObject.toString()
    }

    /**
     * Generate a json object out of the card data
     * @param cardNumber card number extracted from the image or auto capture
     * @param cardName card name extracted from the image or auto capture
     * @param cardDates card dates extracted from the image or auto capture
     * @param cardType card type extracted from the image or auto capture
     * @param cardCVC card cvc extracted from the image or auto capture
     * @return A json with the card data
     */

    private fun getCardJson(cardNumber: String, cardName: String,
                            cardDates: ArrayList<String>, cardType: String, cardCVC: String): JSONObject {
        // Empty date slots are dropped, so the JSON array can hold zero, one or two dates. The
        // list passed in is modified.
        cardDates.removeAll { it.isEmpty() }
        val cardObject = JSONObject()
        cardObject.put(CARD_NUMBER, cardNumber)
        cardObject.put(CARD_NAME, cardName)
        cardObject.put(CARD_TYPE, cardType)
        cardObject.put(CARD_DATES, JSONArray(cardDates))
        cardObject.put(CARD_CVC, cardCVC)
        // is_invalid is the negated Luhn result, so true means the number failed the check.
        cardObject.put(CARD_INVALID, !isValidLuhn(cardNumber))
        // A new random id on each call, so two results for the same card never share a uuid.
        cardObject.put(CARD_UUID, UUID.randomUUID().toString())
        return cardObject
    }

    /**
     * Look for a file in the file system
     * @param context Android context
     * @param fileName file name where to look for the image
     * @return A [File] instance with the found file
     */
    private fun getFile(context: Context, fileName: String): File =
        File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)

    /**
     * Generate a bitmap from a file.
     * If something goes wrong, it will create a blank bitmap
     * @param file input file
     * @return A [Bitmap] generated from the file, otherwise, a blank file
     */
    private fun fileToBitmap(file: File): Bitmap {
        // On failure a 100x100 blank bitmap is returned so OCR still runs on a valid Mat.
        return try {
            BitmapFactory.decodeFile(file.absolutePath)
        } catch (e: Exception) {
            logger.d(TAG, "Error decoding file to generate a bitmap")
            Bitmap.createBitmap(DEFAULT_BITMAP_SIZE, DEFAULT_BITMAP_SIZE, Bitmap.Config.ARGB_8888)
        }
    }

    /**
     * Validates using the Luhn algorithm if the card number is valid
     * @param cardNumber card number
     * @return true if the card number is valid, false otherwise.
     */
    fun isValidLuhn(cardNumber: String): Boolean {
        var sum = 0
        val d = cardNumber.replace(Regex("""\s"""), "")
        if (d.isEmpty() || d.any { it !in '0'..'9' }) return false
        for (i in d.length - 1 downTo 0 step 2) {
            // Only digits reach this point; each adds its value to the sum.
            sum += (d[i] - '0')
        }

        for (k in d.length - 2 downTo 0 step 2) {
            val i = d[k] - '0'

            // A doubled digit above 9 has 9 subtracted, which equals the sum of its two digits:
            // 7*2=14 becomes 5.
            sum += if (i * 2 > 9) {
                (i * 2 - 9)
            } else {
                (i * 2)
            }
        }
        return (sum % 10) == 0
    }
}
