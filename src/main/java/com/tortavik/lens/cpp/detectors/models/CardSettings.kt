package com.tortavik.lens.cpp.detectors.models

/** What the card detector loads and does; secretKey unlocks its models, secretFraudKey the fraud ones. */
interface CardSettings {
    val secretKey: String?
    val secretFraudKey: String?
    val gpuEnabled: Boolean
    val loadHalfModel: Boolean
    val isCreditCard: Boolean
    val creditCardMarginTop: Int
    val creditCardMarginBottom: Int
    val creditCardAutoCaptureMode: Int
    val isFraudDetectionOn: Boolean
    val autoRotateIsOn: Boolean
}

/** Card detection on the capture screen (business, ID and credit cards). */
data class CardDetectorSettings(
    override val secretKey: String?,
    override val secretFraudKey: String?,
    override val gpuEnabled: Boolean,
    override val loadHalfModel: Boolean,
    override val isCreditCard: Boolean,
    override val creditCardMarginTop: Int,
    override val creditCardMarginBottom: Int,
    override val creditCardAutoCaptureMode: Int,
    override val isFraudDetectionOn: Boolean,
    override val autoRotateIsOn: Boolean,
) : CardSettings

/** Live reading of a credit card, with the fields to read. */
data class CardExtractionDetectorSettings(
    override val secretKey: String?,
    override val gpuEnabled: Boolean,
    override val creditCardMarginTop: Int,
    override val creditCardMarginBottom: Int,
    override val creditCardAutoCaptureMode: Int,
    val detectCardNumber: Boolean,
    val detectCardHolderName: Boolean,
    val detectCardDate: Boolean,
    val detectCardCVC: Boolean,
) : CardSettings {
    override val secretFraudKey: String? = null
    override val loadHalfModel = false
    override val isCreditCard = true
    override val isFraudDetectionOn = false
    override val autoRotateIsOn = false
}
