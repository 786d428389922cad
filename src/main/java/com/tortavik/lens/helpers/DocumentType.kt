/*
 * Lists the document types the lens knows, each with the string value used in settings and sent
 * with documents.
 */
package com.tortavik.lens.helpers

import com.tortavik.lens.helpers.interfaces.SettingsType

enum class DocumentType(override val value: String) : SettingsType {
    RECEIPT("receipt"),
    LONG_RECEIPT("long_receipt"),
    OTHER("other"),
    BILL("bill"),
    CHECK("check"),
    CREDIT_CARD("credit_card"),
    BUSINESS_CARD("business_card"),
    CODE("code"),
    W2("w2"),
    W9("w9"),
    BARCODES("barcodes"),
    BANK_STATEMENTS("bank_statements"),
    ANY_DOCUMENT("any_document"),
    INSURANCE_CARD("insurance_card"),
    PASSPORT("passport"),
    DRIVER_LICENSE("driver_license"),
    NUTRITION_FACTS("nutrition_facts"),
    SHIPPING_LABEL("shipping_label"),
    PRESCRIPTION_LABEL("prescription_label");

    companion object {
        /**
         * Matches the exact value, case included. For example, "w2" gives W2, while "W2" or an
         * unknown string gives null.
         */
        @JvmStatic
        fun fromValue(value: String): DocumentType? = entries.firstOrNull { it.value == value }
    }
}
