/*
 * Validates the configured document types against the allowlist of one build flavor, chosen by the
 * flavor string given at construction. checkLensFlavor dispatches to one checker per flavor. Each
 * checker walks the list and stops at the first type outside its allowlist, showing a long Toast
 * and logging the message before returning false. A null list gets its own error and false, an
 * empty list passes every checker, and an unrecognized flavor returns false with no message.
 */
package com.tortavik.lens.extrahelpers

import android.content.Context
import android.widget.Toast
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensSettings

/**
 * flavor defaults to "lensFull" and must exactly match one of the strings in checkLensFlavor;
 * "lensCheques" routes to checkChecks.
 */
class FlavorChecker(private val applicationContext: Context, private val flavor: String = "lensFull") { // LensFull , LensLite...

    /** Checks if the program uses the Lite version of TortavikLens */
    companion object FlavorCheckerCompanion {
        /**
         * Always false; it does not look at any instance's flavor.
         */
        fun isTortavikLensLite(): Boolean = false
    }

    /**
     * Example: flavor "lensLongReceipts" with [RECEIPT, CHECK] accepts RECEIPT, then fails on
     * CHECK, shows the Long Receipts message and returns false. The same list under "lensFull"
     * returns true.
     */
    fun checkLensFlavor(settings: TortavikLensSettings): Boolean {
        val docTypes = settings.documentTypes
        return if (docTypes != null) {
            when (flavor) {
                "lensLite" -> checkLite(docTypes)

                "lensFull" -> checkFull(docTypes)

                "lensOCR" -> checkOcr(docTypes)

                "lensBankStatements" -> checkBankStatements(docTypes)

                "lensBarcodes" -> checkBarcodes(docTypes)

                "lensBusinessCards" -> checkBusinessCards(docTypes)

                "lensCreditCards" -> checkCreditCards(docTypes)

                "lensCheques" -> checkChecks(docTypes)

                "lensLongReceipts" -> checkLongReceipts(docTypes)

                "lensReceipts" -> checkReceiptsAndInvoices(docTypes)

                "lensW2" -> checkW2(docTypes)

                "lensW9" -> checkW9(docTypes)

                else -> false
            }
        } else {
            showError("Please specify the document types")
            false
        }
    }

    // Returns
    // True - valid document type **OR** unnecessary to check
    // False - invalid document type

    private fun checkW9(docTypes: ArrayList<DocumentType>): Boolean {
        // Only W9 is allowed. A list such as [W9, W9] passes, because duplicates are not rejected.
        for (item in docTypes) {
            if (item != DocumentType.W9) {
                showError("Please use only valid document types, refer to hub docs: Lens for W9")
                return false
            }
        }
        return true
    }

    private fun checkW2(docTypes: ArrayList<DocumentType>): Boolean {
        for (item in docTypes) {
            if (item != DocumentType.W2) {
                showError("Please use only valid document types, refer to hub docs: Lens for W2")
                return false
            }
        }
        return true
    }

    private fun checkReceiptsAndInvoices(docTypes: ArrayList<DocumentType>): Boolean {
        for (item in docTypes) {
            // Receipts, bills and OTHER are accepted. LONG_RECEIPT is not, unlike in checkLite,
            // which shows this same message.
            if (item != DocumentType.RECEIPT && item != DocumentType.OTHER && item != DocumentType.BILL) {
                showError("Please use only valid document types, refer to hub docs: Lens for Receipts & Invoices")
                return false
            }
        }
        return true
    }

    private fun checkLongReceipts(docTypes: ArrayList<DocumentType>): Boolean {
        for (item in docTypes) {
            // Accepts long receipts and regular receipts, nothing else.
            if (item  != DocumentType.LONG_RECEIPT && item != DocumentType.RECEIPT) {
                showError("Please use only valid document types, refer to hub docs: Lens for Long Receipts")
                return false
            }
        }
        return true
    }

    private fun checkChecks(docTypes: ArrayList<DocumentType>): Boolean {
        for (item in docTypes) {
            if (item != DocumentType.CHECK) {
                showError("Please use only valid document types, refer to hub docs: Lens for Checks")
                return false
            }
        }
        return true
    }

    private fun checkCreditCards(docTypes: ArrayList<DocumentType>): Boolean {
        for (item in docTypes) {
            if (item != DocumentType.CREDIT_CARD) {
                showError("Please use only valid document types, refer to hub docs: Lens for Credit Cards")
                return false
            }
        }
        return true
    }

    private fun checkBusinessCards(docTypes: ArrayList<DocumentType>): Boolean {
        for (item in docTypes) {
            // The business cards flavor also admits insurance cards, passports, driver licenses,
            // nutrition facts and shipping labels.
            if (item != DocumentType.BUSINESS_CARD &&
                item != DocumentType.INSURANCE_CARD &&
                item != DocumentType.PASSPORT &&
                item != DocumentType.DRIVER_LICENSE &&
                item != DocumentType.NUTRITION_FACTS &&
                item != DocumentType.SHIPPING_LABEL) {
                showError("Please use only valid document types, refer to hub docs: Lens for Business Cards")
                return false
            }
        }
        return true
    }

    private fun checkBarcodes(docTypes: ArrayList<DocumentType>): Boolean {
        for (item in docTypes) {
            if (item != DocumentType.BARCODES) {
                showError("Please use only valid document types, refer to hub docs: Lens for Barcode")
                return false
            }
        }
        return true
    }

    private fun checkBankStatements(docTypes: ArrayList<DocumentType>): Boolean {
        for (item in docTypes) {
            if (item != DocumentType.BANK_STATEMENTS) {
                showError("Please use only valid document types, refer to hub docs: Lens for Bank Statements")
                return false
            }
        }
        return true
    }

    private fun checkOcr(docTypes: ArrayList<DocumentType>): Boolean {
        for (item in docTypes) {
            if (item != DocumentType.CODE) {
                showError("Please use only valid document types, refer to hub docs: Lens for OCR")
                return false
            }
        }
        return true
    }

    private fun checkFull(docTypes: ArrayList<DocumentType>): Boolean {
        for (item in docTypes) {
            // Full accepts the nineteen types listed here, and any other DocumentType value fails.
            // ANY_DOCUMENT and PRESCRIPTION_LABEL are accepted by no other flavor.
            if (item != DocumentType.RECEIPT &&
                item != DocumentType.LONG_RECEIPT &&
                item != DocumentType.OTHER &&
                item != DocumentType.ANY_DOCUMENT &&
                item != DocumentType.CHECK &&
                item != DocumentType.CREDIT_CARD &&
                item != DocumentType.BUSINESS_CARD &&
                item != DocumentType.BILL &&
                item != DocumentType.CODE &&
                item != DocumentType.W2 &&
                item != DocumentType.W9 &&
                item != DocumentType.BARCODES &&
                item != DocumentType.BANK_STATEMENTS &&
                item != DocumentType.INSURANCE_CARD &&
                item != DocumentType.PASSPORT &&
                item != DocumentType.DRIVER_LICENSE &&
                item != DocumentType.NUTRITION_FACTS &&
                item != DocumentType.SHIPPING_LABEL &&
                item != DocumentType.PRESCRIPTION_LABEL) {
                showError("Please use only valid document types, refer to hub docs")
                return false
            }
        }
        return true
    }

    /**
     * Lite allows the receipts-and-invoices set plus LONG_RECEIPT.
     */
    private fun checkLite(docTypes: ArrayList<DocumentType>): Boolean {
        for (item in docTypes) {
            if (item != DocumentType.RECEIPT &&
                item != DocumentType.OTHER &&
                item != DocumentType.BILL &&
                item != DocumentType.LONG_RECEIPT) {
                showError("Please use only valid document types, refer to hub docs: Lens for Receipts & Invoices")
                return false
            }
        }
        return true
    }

    /**
     * Toast.makeText needs a thread with a Looper, so checks should run on the main thread. The
     * same text also goes to the error log under the FlavorCheckerHelper tag.
     */
    private fun showError(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
        LogHelper.e("FlavorCheckerHelper", message)
    }

}
