package com.tortavik.lens.cpp.detectors.cards

import java.nio.ByteBuffer

/** Native live reading of a credit card; texts are number, name, date, date, type, CVC. */
interface CreditCardExtractionContract {
    fun reset()
    fun setFields(detectCardNumber: Boolean, detectCardHolderName: Boolean, detectCardDate: Boolean, detectCardCVC: Boolean)
    fun processFrameWithAutoCapture(matBuffer: ByteBuffer, width: Int, height: Int): Int
    fun getPartialCardText(): Array<String>
    fun getCardText(): Array<String>
    fun close()
}
