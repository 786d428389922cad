/*
 * Serves every literal that FlavorCheckerHelper reads (24 Boolean flags, one Int and 12 message
 * strings) through a getter that returns either a plain field or the current value of a Compose
 * State. Each getter first reads isLiveLiteralsEnabled. When it is false, the getter returns its
 * private backing value untouched. When it is true, the getter asks liveLiteral for a State under
 * the getter's key, seeded with that same backing value, caches it in a nullable field and returns
 * its value. Calls need no particular order, because the first enabled read of a key creates its
 * State and later reads reuse it.
 */
package com.tortavik.lens.extrahelpers

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values used by FlavorCheckerHelper; each can be swapped for a live State when live literals are on.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/extrahelpers/FlavorCheckerHelper.kt")
internal object `LiveLiterals$FlavorCheckerHelperKt` {
  /**
   * Backing values for the flags read inside the if-body branches of each check function, plus the
   * two checkLensFlavor flags below. All 13 start as false, and nothing shown here reassigns them,
   * so with live literals off each matching getter always returns false.
   */
  private var barcodeBranchValue: Boolean = false
  private var bankStatementsBranchValue: Boolean = false
  private var businessCardsBranchValue: Boolean = false
  private var checksBranchValue: Boolean = false
  private var creditCardsBranchValue: Boolean = false
  private var fullBranchValue: Boolean = false
  private var longReceiptsBranchValue: Boolean = false
  private var ocrBranchValue: Boolean = false
  private var receiptsBranchValue: Boolean = false
  private var w2BranchValue: Boolean = false
  private var w9BranchValue: Boolean = false
  /**
   * Backs the else arm of the when inside the let lambda of checkLensFlavor. Its key names the
   * elvis left-hand side, not a loop branch, so it has no sibling message string.
   */
  private var flavorLetElseValue: Boolean = false
  /**
   * Backs the flag in the run lambda of the when branch in checkLensFlavor. flavorRunMessageValue
   * is the message string read from that same lambda.
   */
  private var flavorRunBranchValue: Boolean = false
  /**
   * Per-key caches for the branch flags. Each stays null until its getter runs once while live
   * literals are enabled, and from then on it holds the State that liveLiteral returned for that
   * key.
   */
  private var barcodeBranchState: State<Boolean>? = null
  private var bankStatementsBranchState: State<Boolean>? = null
  private var businessCardsBranchState: State<Boolean>? = null
  private var checksBranchState: State<Boolean>? = null
  private var creditCardsBranchState: State<Boolean>? = null
  private var fullBranchState: State<Boolean>? = null
  private var longReceiptsBranchState: State<Boolean>? = null
  private var ocrBranchState: State<Boolean>? = null
  private var receiptsBranchState: State<Boolean>? = null
  private var w2BranchState: State<Boolean>? = null
  private var w9BranchState: State<Boolean>? = null
  private var flavorLetElseState: State<Boolean>? = null
  private var flavorRunBranchState: State<Boolean>? = null
  /**
   * Caches for the function-level flags whose backing values are the true fields further down.
   * They follow the same rule: null until the first enabled read, then reused.
   */
  private var barcodeState: State<Boolean>? = null
  private var bankStatementsState: State<Boolean>? = null
  private var businessCardsState: State<Boolean>? = null
  private var checksState: State<Boolean>? = null
  private var creditCardsState: State<Boolean>? = null
  private var fullState: State<Boolean>? = null
  private var longReceiptsState: State<Boolean>? = null
  private var ocrState: State<Boolean>? = null
  private var receiptsState: State<Boolean>? = null
  private var w2State: State<Boolean>? = null
  private var w9State: State<Boolean>? = null
  /**
   * Cache for the single Int literal. It is filled and read only by the Int getter near the end of
   * the object.
   */
  private var intLiteralState: State<Int>? = null
  /**
   * Caches for the message strings passed to showDeveloperError, one for each check function
   * branch plus one for the checkLensFlavor run lambda. Like the flag caches, they are filled
   * lazily and are never cleared by any code here.
   */
  private var barcodeBranchMessageState: State<String>? = null
  private var bankStatementsBranchMessageState: State<String>? = null
  private var businessCardsBranchMessageState: State<String>? = null
  private var checksBranchMessageState: State<String>? = null
  private var creditCardsBranchMessageState: State<String>? = null
  private var fullBranchMessageState: State<String>? = null
  private var longReceiptsBranchMessageState: State<String>? = null
  private var ocrBranchMessageState: State<String>? = null
  private var receiptsBranchMessageState: State<String>? = null
  private var w2BranchMessageState: State<String>? = null
  private var w9BranchMessageState: State<String>? = null
  private var flavorRunMessageState: State<String>? = null
  /**
   * Message for the checkLensFlavor run branch. It is the only message that does not use the
   * shared "Please use only valid document types" prefix.
   */
  private var flavorRunMessageValue: String =
      "Please specify the document types"
  private var fullBranchMessageValue: String =
      "Please use only valid document types, refer to hub docs"
  /**
   * From here on, each message value sits next to the matching function-level flag, and every one
   * of those flags is true. So a check function's branch flag (false) and its function-level flag
   * (true) are opposite values read from two different places in that function.
   */
  private var fullValue: Boolean = true
  /**
   * Each per-type message reuses the fullBranchMessageValue wording and adds a colon and the
   * product label. Text shown to the developer therefore changes per check function even though
   * the prefix is identical.
   */
  private var longReceiptsBranchMessageValue: String =
      "Please use only valid document types, refer to hub docs: Lens for Long Receipts"
  private var longReceiptsValue: Boolean = true
  private var receiptsBranchMessageValue: String =
      "Please use only valid document types, refer to hub docs: Lens for Receipts & Invoices"
  private var receiptsValue: Boolean = true
  private var businessCardsBranchMessageValue: String =
      "Please use only valid document types, refer to hub docs: Lens for Business Cards"
  private var businessCardsValue: Boolean = true
  private var creditCardsBranchMessageValue: String =
      "Please use only valid document types, refer to hub docs: Lens for Credit Cards"
  private var creditCardsValue: Boolean = true
  private var checksBranchMessageValue: String =
      "Please use only valid document types, refer to hub docs: Lens for Checks"
  private var checksValue: Boolean = true
  private var ocrBranchMessageValue: String =
      "Please use only valid document types, refer to hub docs: Lens for OCR"
  private var ocrValue: Boolean = true
  private var w2BranchMessageValue: String =
      "Please use only valid document types, refer to hub docs: Lens for W2"
  private var w2Value: Boolean = true
  private var w9BranchMessageValue: String =
      "Please use only valid document types, refer to hub docs: Lens for W9"
  private var w9Value: Boolean = true
  private var barcodeBranchMessageValue: String =
      "Please use only valid document types, refer to hub docs: Lens for Barcode"
  private var barcodeValue: Boolean = true
  private var bankStatementsBranchMessageValue: String =
      "Please use only valid document types, refer to hub docs: Lens for Bank Statements"
  private var bankStatementsValue: Boolean = true
  /**
   * The one Int backing value, returned as 8 when live literals are off. The Int getter's key
   * carries no function segment, so this literal belongs to the class itself rather than to any
   * one check function.
   */
  private var intLiteralValue: Int = 8
  /**
   * The key in this annotation and the key passed to liveLiteral below are the same string. Keep
   * both identical when editing any getter. Inside Kotlin strings, \$ yields a literal dollar
   * sign, so no string template is expanded.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-checkBarcode\$class-FlavorCheckerHelper", offset = 6191)
  fun `Boolean$branch$if$body$loop$fun_checkBarcode$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        // The cached State is copied into a local var so the null check and the later state.value
        // read work on one reference, and Kotlin can smart-cast it to non-null after the if.
        var state = barcodeBranchState
        // First enabled read: no State exists yet for this key. Worked case: enabled,
        // barcodeBranchState null. liveLiteral is seeded with false, the result is stored, and
        // false is returned until the State changes.
        if (state == null) {
          state = liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-checkBarcode\$class-FlavorCheckerHelper", barcodeBranchValue)
          barcodeBranchState = state
        }
        // Later enabled reads skip creation and return whatever the cached State currently holds.
        // That may differ from barcodeBranchValue if the State has been updated.
        state.value
      } else {
        // Disabled path: returns the backing field directly and never touches or creates the
        // State. A State cached during an earlier enabled period is ignored here.
        barcodeBranchValue
      }
  /**
   * Same lazy pattern for the checkLensBankStatements branch flag. The backing value is false, and
   * the function name swaps the key's hyphens for underscores.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-checkLensBankStatements\$class-FlavorCheckerHelper", offset = 6592)
  fun `Boolean$branch$if$body$loop$fun_checkLensBankStatements$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = bankStatementsBranchState
        if (state == null) {
          state = liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-checkLensBankStatements\$class-FlavorCheckerHelper", bankStatementsBranchValue)
          bankStatementsBranchState = state
        }
        state.value
      } else {
        bankStatementsBranchValue
      }
  /**
   * Branch flag for checkLensBusinessCards. It returns false unless a cached State for this key
   * has been changed.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-checkLensBusinessCards\$class-FlavorCheckerHelper", offset = 3958)
  fun `Boolean$branch$if$body$loop$fun_checkLensBusinessCards$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = businessCardsBranchState
        if (state == null) {
          state = liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-checkLensBusinessCards\$class-FlavorCheckerHelper", businessCardsBranchValue)
          businessCardsBranchState = state
        }
        state.value
      } else {
        businessCardsBranchValue
      }
  /**
   * Branch flag for checkLensChecks. The State is created once, on the first enabled call, from
   * checksBranchValue.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-checkLensChecks\$class-FlavorCheckerHelper", offset = 4723)
  fun `Boolean$branch$if$body$loop$fun_checkLensChecks$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = checksBranchState
        if (state == null) {
          state = liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-checkLensChecks\$class-FlavorCheckerHelper", checksBranchValue)
          checksBranchState = state
        }
        state.value
      } else {
        checksBranchValue
      }
  /**
   * Branch flag for checkLensCreditCards. The disabled path returns creditCardsBranchValue, which
   * is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-checkLensCreditCards\$class-FlavorCheckerHelper", offset = 4349)
  fun `Boolean$branch$if$body$loop$fun_checkLensCreditCards$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = creditCardsBranchState
        if (state == null) {
          state = liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-checkLensCreditCards\$class-FlavorCheckerHelper", creditCardsBranchValue)
          creditCardsBranchState = state
        }
        state.value
      } else {
        creditCardsBranchValue
      }
  /**
   * Branch flag for checkLensFull. It is paired with the function-level flag whose backing
   * fullValue is true, and the two use distinct keys, so they are cached separately.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-checkLensFull\$class-FlavorCheckerHelper", offset = 2616)
  fun `Boolean$branch$if$body$loop$fun_checkLensFull$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = fullBranchState
        if (state == null) {
          state = liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-checkLensFull\$class-FlavorCheckerHelper", fullBranchValue)
          fullBranchState = state
        }
        state.value
      } else {
        fullBranchValue
      }
  /**
   * Branch flag for checkLensLongReceipts. Its cache, longReceiptsBranchState, is independent of
   * longReceiptsState, which serves the function-level flag.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-checkLensLongReceipts\$class-FlavorCheckerHelper", offset = 3050)
  fun `Boolean$branch$if$body$loop$fun_checkLensLongReceipts$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = longReceiptsBranchState
        if (state == null) {
          state = liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-checkLensLongReceipts\$class-FlavorCheckerHelper", longReceiptsBranchValue)
          longReceiptsBranchState = state
        }
        state.value
      } else {
        longReceiptsBranchValue
      }
  /**
   * Branch flag for checkLensOCR, following the same enabled and disabled split. Its seed is
   * ocrBranchValue (false).
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-checkLensOCR\$class-FlavorCheckerHelper", offset = 5090)
  fun `Boolean$branch$if$body$loop$fun_checkLensOCR$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = ocrBranchState
        if (state == null) {
          state = liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-checkLensOCR\$class-FlavorCheckerHelper", ocrBranchValue)
          ocrBranchState = state
        }
        state.value
      } else {
        ocrBranchValue
      }
  /**
   * Branch flag for checkLensReceipts. The key differs from the checkLensLongReceipts one only in
   * the function segment, so the two never share a State.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-checkLensReceipts\$class-FlavorCheckerHelper", offset = 3561)
  fun `Boolean$branch$if$body$loop$fun_checkLensReceipts$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = receiptsBranchState
        if (state == null) {
          state = liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-checkLensReceipts\$class-FlavorCheckerHelper", receiptsBranchValue)
          receiptsBranchState = state
        }
        state.value
      } else {
        receiptsBranchValue
      }
  /**
   * Branch flag for checkLensW2, seeded from w2BranchValue.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-checkLensW2\$class-FlavorCheckerHelper", offset = 5453)
  fun `Boolean$branch$if$body$loop$fun_checkLensW2$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = w2BranchState
        if (state == null) {
          state = liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-checkLensW2\$class-FlavorCheckerHelper", w2BranchValue)
          w2BranchState = state
        }
        state.value
      } else {
        w2BranchValue
      }
  /**
   * Branch flag for checkLensW9, seeded from w9BranchValue. Like the others it returns false when
   * live literals are off.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-checkLensW9\$class-FlavorCheckerHelper", offset = 5816)
  fun `Boolean$branch$if$body$loop$fun_checkLensW9$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = w9BranchState
        if (state == null) {
          state = liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-checkLensW9\$class-FlavorCheckerHelper", w9BranchValue)
          w9BranchState = state
        }
        state.value
      } else {
        w9BranchValue
      }
  /**
   * Flag for the else arm inside the let lambda of checkLensFlavor. The key encodes the when, the
   * let call's lambda argument and the elvis temporary, so renaming that code path in
   * FlavorCheckerHelper would change which key it reads.
   */
  @LiveLiteralInfo(key = "Boolean\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-checkLensFlavor\$class-FlavorCheckerHelper", offset = 1471)
  fun `Boolean$else$when$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_checkLensFlavor$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = flavorLetElseState
        if (state == null) {
          state = liveLiteral("Boolean\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-checkLensFlavor\$class-FlavorCheckerHelper", flavorLetElseValue)
          flavorLetElseState = state
        }
        state.value
      } else {
        flavorLetElseValue
      }
  /**
   * Flag read inside the run lambda of the checkLensFlavor when branch. It returns false from
   * flavorRunBranchValue when disabled, and from the cached State when enabled.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-checkLensFlavor\$class-FlavorCheckerHelper", offset = 1597)
  fun `Boolean$fun_$anonymous$$arg_0$call_run$branch$when$fun_checkLensFlavor$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = flavorRunBranchState
        if (state == null) {
          state = liveLiteral("Boolean\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-checkLensFlavor\$class-FlavorCheckerHelper", flavorRunBranchValue)
          flavorRunBranchState = state
        }
        state.value
      } else {
        flavorRunBranchValue
      }
  /**
   * Function-level flag for checkBarcode, backed by barcodeValue (true). Its key lacks the
   * branch/if/body/loop segments, which is what separates it from the branch flag above.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-checkBarcode\$class-FlavorCheckerHelper", offset = 6236)
  fun `Boolean$fun_checkBarcode$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = barcodeState
        if (state == null) {
          state = liveLiteral("Boolean\$fun-checkBarcode\$class-FlavorCheckerHelper", barcodeValue)
          barcodeState = state
        }
        state.value
      } else {
        barcodeValue
      }
  /**
   * Function-level flag for checkLensBankStatements. Worked case: disabled, it returns true.
   * Enabled on first call, it stores a State seeded with true in bankStatementsState.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-checkLensBankStatements\$class-FlavorCheckerHelper", offset = 6637)
  fun `Boolean$fun_checkLensBankStatements$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = bankStatementsState
        if (state == null) {
          state = liveLiteral("Boolean\$fun-checkLensBankStatements\$class-FlavorCheckerHelper", bankStatementsValue)
          bankStatementsState = state
        }
        state.value
      } else {
        bankStatementsValue
      }
  /**
   * Function-level flag for checkLensBusinessCards. It returns true unless its cached State has
   * been changed.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-checkLensBusinessCards\$class-FlavorCheckerHelper", offset = 4003)
  fun `Boolean$fun_checkLensBusinessCards$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = businessCardsState
        if (state == null) {
          state = liveLiteral("Boolean\$fun-checkLensBusinessCards\$class-FlavorCheckerHelper", businessCardsValue)
          businessCardsState = state
        }
        state.value
      } else {
        businessCardsValue
      }
  /**
   * Function-level flag for checkLensChecks, backed by checksValue.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-checkLensChecks\$class-FlavorCheckerHelper", offset = 4768)
  fun `Boolean$fun_checkLensChecks$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = checksState
        if (state == null) {
          state = liveLiteral("Boolean\$fun-checkLensChecks\$class-FlavorCheckerHelper", checksValue)
          checksState = state
        }
        state.value
      } else {
        checksValue
      }
  /**
   * Function-level flag for checkLensCreditCards, backed by creditCardsValue. It caches into
   * creditCardsState.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-checkLensCreditCards\$class-FlavorCheckerHelper", offset = 4394)
  fun `Boolean$fun_checkLensCreditCards$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = creditCardsState
        if (state == null) {
          state = liveLiteral("Boolean\$fun-checkLensCreditCards\$class-FlavorCheckerHelper", creditCardsValue)
          creditCardsState = state
        }
        state.value
      } else {
        creditCardsValue
      }
  /**
   * Function-level flag for checkLensFull. fullValue is true, while fullBranchValue is false.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-checkLensFull\$class-FlavorCheckerHelper", offset = 2661)
  fun `Boolean$fun_checkLensFull$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = fullState
        if (state == null) {
          state = liveLiteral("Boolean\$fun-checkLensFull\$class-FlavorCheckerHelper", fullValue)
          fullState = state
        }
        state.value
      } else {
        fullValue
      }
  /**
   * Function-level flag for checkLensLongReceipts, using the same lazy create-then-reuse sequence
   * as every other getter.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-checkLensLongReceipts\$class-FlavorCheckerHelper", offset = 3095)
  fun `Boolean$fun_checkLensLongReceipts$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = longReceiptsState
        if (state == null) {
          state = liveLiteral("Boolean\$fun-checkLensLongReceipts\$class-FlavorCheckerHelper", longReceiptsValue)
          longReceiptsState = state
        }
        state.value
      } else {
        longReceiptsValue
      }
  /**
   * Function-level flag for checkLensOCR, backed by ocrValue (true).
   */
  @LiveLiteralInfo(key = "Boolean\$fun-checkLensOCR\$class-FlavorCheckerHelper", offset = 5135)
  fun `Boolean$fun_checkLensOCR$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = ocrState
        if (state == null) {
          state = liveLiteral("Boolean\$fun-checkLensOCR\$class-FlavorCheckerHelper", ocrValue)
          ocrState = state
        }
        state.value
      } else {
        ocrValue
      }
  /**
   * Function-level flag for checkLensReceipts, caching into receiptsState.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-checkLensReceipts\$class-FlavorCheckerHelper", offset = 3606)
  fun `Boolean$fun_checkLensReceipts$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = receiptsState
        if (state == null) {
          state = liveLiteral("Boolean\$fun-checkLensReceipts\$class-FlavorCheckerHelper", receiptsValue)
          receiptsState = state
        }
        state.value
      } else {
        receiptsValue
      }
  /**
   * Function-level flag for checkLensW2, backed by w2Value.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-checkLensW2\$class-FlavorCheckerHelper", offset = 5498)
  fun `Boolean$fun_checkLensW2$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = w2State
        if (state == null) {
          state = liveLiteral("Boolean\$fun-checkLensW2\$class-FlavorCheckerHelper", w2Value)
          w2State = state
        }
        state.value
      } else {
        w2Value
      }
  /**
   * Function-level flag for checkLensW9, backed by w9Value. It is the last Boolean getter.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-checkLensW9\$class-FlavorCheckerHelper", offset = 5861)
  fun `Boolean$fun_checkLensW9$class_FlavorCheckerHelper`(): Boolean =
      if (isLiveLiteralsEnabled) {
        var state = w9State
        if (state == null) {
          state = liveLiteral("Boolean\$fun-checkLensW9\$class-FlavorCheckerHelper", w9Value)
          w9State = state
        }
        state.value
      } else {
        w9Value
      }
  /**
   * Int literal at class level. The key has only the type and class segments, and this
   * annotation's offset differs in form from every other one. It returns intLiteralValue (8) when
   * disabled, or the cached Int State when enabled.
   */
  @LiveLiteralInfo(key = "Int\$class-FlavorCheckerHelper", offset = -1)
  fun `Int$class_FlavorCheckerHelper`(): Int =
      if (isLiveLiteralsEnabled) {
        var state = intLiteralState
        if (state == null) {
          state = liveLiteral("Int\$class-FlavorCheckerHelper", intLiteralValue)
          intLiteralState = state
        }
        state.value
      } else {
        intLiteralValue
      }
  /**
   * Message passed as the first argument to showDeveloperError in the checkBarcode branch. When
   * disabled it returns barcodeBranchMessageValue, the shared prefix plus the Barcode label.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkBarcode\$class-FlavorCheckerHelper", offset = 6092)
  fun `String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkBarcode$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = barcodeBranchMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkBarcode\$class-FlavorCheckerHelper", barcodeBranchMessageValue)
          barcodeBranchMessageState = state
        }
        state.value
      } else {
        barcodeBranchMessageValue
      }
  /**
   * Message for the checkLensBankStatements branch. String getters cache a State<String> with the
   * same null-check-then-store sequence the Boolean getters use.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensBankStatements\$class-FlavorCheckerHelper", offset = 6485)
  fun `String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensBankStatements$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = bankStatementsBranchMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensBankStatements\$class-FlavorCheckerHelper", bankStatementsBranchMessageValue)
          bankStatementsBranchMessageState = state
        }
        state.value
      } else {
        bankStatementsBranchMessageValue
      }
  /**
   * Message for the checkLensBusinessCards branch, seeded from businessCardsBranchMessageValue.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensBusinessCards\$class-FlavorCheckerHelper", offset = 3852)
  fun `String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensBusinessCards$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = businessCardsBranchMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensBusinessCards\$class-FlavorCheckerHelper", businessCardsBranchMessageValue)
          businessCardsBranchMessageState = state
        }
        state.value
      } else {
        businessCardsBranchMessageValue
      }
  /**
   * Message for the checkLensChecks branch. Once cached, an updated State changes the text without
   * touching checksBranchMessageValue.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensChecks\$class-FlavorCheckerHelper", offset = 4625)
  fun `String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensChecks$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = checksBranchMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensChecks\$class-FlavorCheckerHelper", checksBranchMessageValue)
          checksBranchMessageState = state
        }
        state.value
      } else {
        checksBranchMessageValue
      }
  /**
   * Message for the checkLensCreditCards branch, read from creditCardsBranchMessageState when
   * enabled.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensCreditCards\$class-FlavorCheckerHelper", offset = 4245)
  fun `String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensCreditCards$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = creditCardsBranchMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensCreditCards\$class-FlavorCheckerHelper", creditCardsBranchMessageValue)
          creditCardsBranchMessageState = state
        }
        state.value
      } else {
        creditCardsBranchMessageValue
      }
  /**
   * Message for the checkLensFull branch. It is the bare shared prefix with no product label
   * appended.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensFull\$class-FlavorCheckerHelper", offset = 2535)
  fun `String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensFull$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = fullBranchMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensFull\$class-FlavorCheckerHelper", fullBranchMessageValue)
          fullBranchMessageState = state
        }
        state.value
      } else {
        fullBranchMessageValue
      }
  /**
   * Message for the checkLensLongReceipts branch, seeded from longReceiptsBranchMessageValue.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensLongReceipts\$class-FlavorCheckerHelper", offset = 2945)
  fun `String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensLongReceipts$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = longReceiptsBranchMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensLongReceipts\$class-FlavorCheckerHelper", longReceiptsBranchMessageValue)
          longReceiptsBranchMessageState = state
        }
        state.value
      } else {
        longReceiptsBranchMessageValue
      }
  /**
   * Message for the checkLensOCR branch, seeded from ocrBranchMessageValue.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensOCR\$class-FlavorCheckerHelper", offset = 4995)
  fun `String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensOCR$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = ocrBranchMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensOCR\$class-FlavorCheckerHelper", ocrBranchMessageValue)
          ocrBranchMessageState = state
        }
        state.value
      } else {
        ocrBranchMessageValue
      }
  /**
   * Message for the checkLensReceipts branch. Its label reads "Receipts & Invoices", unlike the
   * shorter labels used elsewhere.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensReceipts\$class-FlavorCheckerHelper", offset = 3450)
  fun `String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensReceipts$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = receiptsBranchMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensReceipts\$class-FlavorCheckerHelper", receiptsBranchMessageValue)
          receiptsBranchMessageState = state
        }
        state.value
      } else {
        receiptsBranchMessageValue
      }
  /**
   * Message for the checkLensW2 branch, backed by w2BranchMessageValue.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensW2\$class-FlavorCheckerHelper", offset = 5359)
  fun `String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensW2$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = w2BranchMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensW2\$class-FlavorCheckerHelper", w2BranchMessageValue)
          w2BranchMessageState = state
        }
        state.value
      } else {
        w2BranchMessageValue
      }
  /**
   * Message for the checkLensW9 branch, backed by w9BranchMessageValue.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensW9\$class-FlavorCheckerHelper", offset = 5722)
  fun `String$arg_0$call_showDeveloperError$branch$if$body$loop$fun_checkLensW9$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = w9BranchMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$branch\$if\$body\$loop\$fun-checkLensW9\$class-FlavorCheckerHelper", w9BranchMessageValue)
          w9BranchMessageState = state
        }
        state.value
      } else {
        w9BranchMessageValue
      }
  /**
   * Message passed to showDeveloperError from the checkLensFlavor run lambda. It is paired by key
   * with the run-branch flag getter above and returns flavorRunMessageValue when disabled.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showDeveloperError\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-checkLensFlavor\$class-FlavorCheckerHelper", offset = 1542)
  fun `String$arg_0$call_showDeveloperError$fun_$anonymous$$arg_0$call_run$branch$when$fun_checkLensFlavor$class_FlavorCheckerHelper`(): String =
      if (isLiveLiteralsEnabled) {
        var state = flavorRunMessageState
        if (state == null) {
          state = liveLiteral("String\$arg-0\$call-showDeveloperError\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-checkLensFlavor\$class-FlavorCheckerHelper", flavorRunMessageValue)
          flavorRunMessageState = state
        }
        state.value
      } else {
        flavorRunMessageValue
      }
}
