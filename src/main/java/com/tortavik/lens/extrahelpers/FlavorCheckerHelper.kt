/*
 * Checks that the document types configured in TortavikLensSettings fit the build flavor passed to
 * the constructor. checkLensFlavor picks one private ArrayList extension per flavor name, and each
 * extension walks the list and stops at the first type outside its allowed set. A mismatch is
 * reported through showDeveloperError, which shows a long Toast and writes an error log before the
 * boolean result is returned. A null type list is reported the same way. The checks keep no state
 * beyond the constructor's context and flavor, so calls can repeat in any order.
 */
package com.tortavik.lens.extrahelpers

import android.content.Context
import android.widget.Toast
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensSettings

/**
 * flavor defaults to "lensFull" and is compared verbatim against the branch names in
 * checkLensFlavor, so any spelling or case difference falls to the else branch; applicationContext
 * is used only to build Toasts.
 */
class FlavorCheckerHelper(private val applicationContext: Context, private val flavor: String = "lensFull") {

    /**
     * Returns the result of the single extension chosen by flavor. Each branch uses a non-local
     * return, so for a non-null list the let block never yields a value. The elvis run block is
     * therefore reached only when settings.documentTypes is null. An unrecognized flavor returns
     * the else-branch literal without showing any error, unlike the other failing paths.
     */
    fun checkLensFlavor(settings: TortavikLensSettings): Boolean {
        return settings.documentTypes?.let { lensDocumentTypes ->
            when (flavor) {
                "lensFull" -> {
                    // lensFull is the broadest check; every other flavor below accepts a subset of
                    // the types it allows.
                    return lensDocumentTypes.checkLensFull()
                }
                "lensReceipts" -> {
                    return lensDocumentTypes.checkLensReceipts()
                }
                "lensCreditCards" -> {
                    return lensDocumentTypes.checkLensCreditCards()
                }
                "lensCheques" -> {
                    // The flavor string is spelled lensCheques while the check it runs is
                    // checkLensChecks, which accepts only DocumentType.CHECK.
                    return lensDocumentTypes.checkLensChecks()
                }
                "lensBusinessCards" -> {
                    return lensDocumentTypes.checkLensBusinessCards()
                }
                "lensLongReceipts" -> {
                    return lensDocumentTypes.checkLensLongReceipts()
                }
                "lensOCR" -> {
                    return lensDocumentTypes.checkLensOCR()
                }
                "lensW2" -> {
                    return lensDocumentTypes.checkLensW2()
                }
                "lensW9" -> {
                    return lensDocumentTypes.checkLensW9()
                }
                "lensBarcodes" -> {
                    return lensDocumentTypes.checkBarcode()
                }
                "lensBankStatements" -> {
                    return lensDocumentTypes.checkLensBankStatements()
                }
                else -> return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$else$when$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_checkLensFlavor$class_FlavorCheckerHelper`()
            }
        } ?: run {
            // A null document type list is always reported to the developer before the run block
            // returns.
            showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$fun_$anonymous$$arg_0$call_run$branch$when$fun_checkLensFlavor$class_FlavorCheckerHelper`())
            return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_$anonymous$$arg_0$call_run$branch$when$fun_checkLensFlavor$class_FlavorCheckerHelper`()
        }
    }
    
    /**
     * Accepts any mix of the thirteen listed types, from RECEIPT through INSURANCE_CARD. Any
     * DocumentType value outside them fails the check. An empty list skips the loop and returns
     * the end-of-loop result.
     */
    private fun ArrayList<DocumentType>.checkLensFull(): Boolean {
        for (docType in this) {
            if (docType != DocumentType.RECEIPT && docType != DocumentType.LONG_RECEIPT &&
                    docType != DocumentType.OTHER && docType != DocumentType.CHECK &&
                    docType != DocumentType.CREDIT_CARD && docType != DocumentType.BUSINESS_CARD &&
                    docType != DocumentType.BILL && docType != DocumentType.CODE &&
                    docType != DocumentType.W2 && docType != DocumentType.W9 &&
                    docType != DocumentType.BARCODES && docType != DocumentType.BANK_STATEMENTS &&
                    docType != DocumentType.INSURANCE_CARD) {
                // Only the first disallowed entry is reported, because the method returns right
                // after it. A list with two bad types therefore produces one Toast and one log
                // line.
                showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensFull$class_FlavorCheckerHelper`())
                return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$branch$if$body$loop$fun_checkLensFull$class_FlavorCheckerHelper`()
            }
        }
        // Reached only when every entry passed or the list was empty.
        return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_checkLensFull$class_FlavorCheckerHelper`()
    }

    /**
     * Allows only LONG_RECEIPT and RECEIPT, in any order or count. Duplicates pass, since each
     * entry is checked on its own.
     */
    private fun ArrayList<DocumentType>.checkLensLongReceipts(): Boolean {
        for (docType in this) {
            if (docType != DocumentType.LONG_RECEIPT &&
                    docType != DocumentType.RECEIPT) {
                showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensLongReceipts$class_FlavorCheckerHelper`())
                return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$branch$if$body$loop$fun_checkLensLongReceipts$class_FlavorCheckerHelper`()
            }
        }
        return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_checkLensLongReceipts$class_FlavorCheckerHelper`()
    }

    /**
     * Allows RECEIPT, OTHER and BILL. For example, [RECEIPT, BILL, W2] passes the first two
     * entries, then W2 matches none of the three, so the error is shown and the loop stops there.
     */
    private fun ArrayList<DocumentType>.checkLensReceipts(): Boolean {
        for (docType in this) {
            if (docType != DocumentType.RECEIPT &&
                    docType != DocumentType.OTHER &&
                    docType != DocumentType.BILL) {
                showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensReceipts$class_FlavorCheckerHelper`())
                return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$branch$if$body$loop$fun_checkLensReceipts$class_FlavorCheckerHelper`()
            }
        }
        return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_checkLensReceipts$class_FlavorCheckerHelper`()
    }

    /**
     * This check, like the credit card, cheque, OCR, W2, W9, barcode and bank statement checks
     * below, needs every entry to equal one DocumentType. So [BUSINESS_CARD, BUSINESS_CARD]
     * passes, and [BUSINESS_CARD, RECEIPT] fails at index 1.
     */
    private fun ArrayList<DocumentType>.checkLensBusinessCards(): Boolean {
        for (docType in this) {
            if (docType != DocumentType.BUSINESS_CARD) {
                showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensBusinessCards$class_FlavorCheckerHelper`())
                return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$branch$if$body$loop$fun_checkLensBusinessCards$class_FlavorCheckerHelper`()
            }
        }
        return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_checkLensBusinessCards$class_FlavorCheckerHelper`()
    }

    private fun ArrayList<DocumentType>.checkLensCreditCards(): Boolean {
        for (docType in this) {
            if (docType != DocumentType.CREDIT_CARD) {
                showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensCreditCards$class_FlavorCheckerHelper`())
                return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$branch$if$body$loop$fun_checkLensCreditCards$class_FlavorCheckerHelper`()
            }
        }
        return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_checkLensCreditCards$class_FlavorCheckerHelper`()
    }

    private fun ArrayList<DocumentType>.checkLensChecks(): Boolean {
        for (docType in this) {
            if (docType != DocumentType.CHECK) {
                showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensChecks$class_FlavorCheckerHelper`())
                return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$branch$if$body$loop$fun_checkLensChecks$class_FlavorCheckerHelper`()
            }
        }
        return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_checkLensChecks$class_FlavorCheckerHelper`()
    }

    /**
     * The OCR flavor's only accepted type is DocumentType.CODE, not a type with OCR in its name.
     */
    private fun ArrayList<DocumentType>.checkLensOCR(): Boolean {
        for (docType in this) {
            if (docType != DocumentType.CODE) {
                showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensOCR$class_FlavorCheckerHelper`())
                return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$branch$if$body$loop$fun_checkLensOCR$class_FlavorCheckerHelper`()
            }
        }
        return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_checkLensOCR$class_FlavorCheckerHelper`()
    }

    private fun ArrayList<DocumentType>.checkLensW2(): Boolean {
        for (docType in this) {
            if (docType != DocumentType.W2) {
                showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensW2$class_FlavorCheckerHelper`())
                return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$branch$if$body$loop$fun_checkLensW2$class_FlavorCheckerHelper`()
            }
        }
        return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_checkLensW2$class_FlavorCheckerHelper`()
    }

    private fun ArrayList<DocumentType>.checkLensW9(): Boolean {
        for (docType in this) {
            if (docType != DocumentType.W9) {
                showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensW9$class_FlavorCheckerHelper`())
                return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$branch$if$body$loop$fun_checkLensW9$class_FlavorCheckerHelper`()
            }
        }
        return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_checkLensW9$class_FlavorCheckerHelper`()
    }

    private fun ArrayList<DocumentType>.checkBarcode(): Boolean {
        for (docType in this) {
            if (docType != DocumentType.BARCODES) {
                showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkBarcode$class_FlavorCheckerHelper`())
                return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$branch$if$body$loop$fun_checkBarcode$class_FlavorCheckerHelper`()
            }
        }
        return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_checkBarcode$class_FlavorCheckerHelper`()
    }

    private fun ArrayList<DocumentType>.checkLensBankStatements(): Boolean {
        for (docType in this) {
            if (docType != DocumentType.BANK_STATEMENTS) {
                showDeveloperError(`LiveLiterals$FlavorCheckerHelperKt`.`String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensBankStatements$class_FlavorCheckerHelper`())
                return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$branch$if$body$loop$fun_checkLensBankStatements$class_FlavorCheckerHelper`()
            }
        }
        return `LiveLiterals$FlavorCheckerHelperKt`.`Boolean$fun_checkLensBankStatements$class_FlavorCheckerHelper`()
    }

    /**
     * Reports a configuration mismatch in two ways at once: a long Toast on screen through the
     * application context, and an error log tagged FlavorCheckerHelper through LogHelper. Each
     * caller supplies the message text.
     */
    private fun showDeveloperError(error: String) {
        Toast.makeText(applicationContext, error, Toast.LENGTH_LONG).show()
        LogHelper.e("FlavorCheckerHelper", error)
    }

    companion object
}
