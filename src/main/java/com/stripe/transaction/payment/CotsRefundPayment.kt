/*
 * Builds an interac_present refund whose card-present request fields are filled from encrypted
 * track 2 and EMV data. init writes those fields at construction, and toString masks the card
 * data.
 */
package com.stripe.transaction.payment

import com.stripe.proto.api.rest.RequestedPaymentMethod

/**
 * Refund payment carrying interac_present card-present data
 * (encrypted track 2 and EMV data)
 */
data class CotsRefundPayment(
    val encryptedTrack2: String,
    val track2KeyId: String,
    val emvData: String,
    val encrypted: Boolean = true
) : Payment() {
    init {
        // copy keeps the other restSource fields; encrypted=false sets capture method "emv"
        // instead of "encrypted_emv".
        restSource = restSource.copy(
            paymentMethod = "interac_present",
            cardPresent = RequestedPaymentMethod.RequestedCardPresent.Builder()
                .capture_method(if (encrypted) "encrypted_emv" else "emv")
                .fallback_indicator("contactless_emv")
                .encrypted_track_2(encryptedTrack2)
                .dispatch_emv_data(emvData)
                .encrypted_payload_type("rsa_aes")
                .emv_key_version(track2KeyId)
                .build()
        )
    }

    override fun toString(): String {
        // Replaces the data-class toString so the card fields print as block characters.
        return "CotsRefundPayment(" +
            "encryptedTrack2=\u2588\u2588, " +
            "track2KeyId=\u2588\u2588, " +
            "emvData=\u2588\u2588, " +
            "encrypted=$encrypted" +
            ")"
    }
}
