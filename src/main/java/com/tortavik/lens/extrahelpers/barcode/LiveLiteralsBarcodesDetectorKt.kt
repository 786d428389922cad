/*
 * Supplies the constants used by BarcodesDetector: a reset value for amountCorrectFrames, an Int
 * compared inside a loop in scan's success callback, three message strings for the success, cancel
 * and failure callbacks, and a class-level Int. Each accessor returns its private default when
 * live literals are disabled. Otherwise it builds a State from that default through liveLiteral
 * once, caches it in the paired nullable field and returns its value. The field pairs are
 * independent, so the accessors can be called in any order and any number of times.
 */
package com.tortavik.lens.extrahelpers.barcode

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live literal holders for BarcodesDetector.kt: each accessor returns the compiled value
 * unless live literals are enabled, in which case the value is backed by a [State].
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/extrahelpers/barcode/BarcodesDetector.kt")
object `LiveLiterals$BarcodesDetectorKt` {
  /**
   * Default of 0 for the argument of the amountCorrectFrames setter in resetAutoCapture; it is
   * also the first value of the State created under this key.
   */
  private var `Int$arg_0$call_$set_amountCorrectFrames$$fun_resetAutoCapture$class_BarcodesDetector`: Int = 0
  /**
   * Null until the first enabled call of the matching accessor, then kept for all later calls.
   */
  private var `State$Int$arg_0$call_$set_amountCorrectFrames$$fun_resetAutoCapture$class_BarcodesDetector`: State<Int>? = null
  private var `State$Int$arg_1$call_less$cond$cond$if$body$loop$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`: State<Int>? =
    null
  private var `State$Int$class_BarcodesDetector`: State<Int>? = null
  private var `State$String$0$str$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnFailureListener$fun_scan$class_BarcodesDetector`: State<String>? =
    null
  private var `State$String$arg_0$call_invoke$branch$if$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`: State<String>? =
    null
  private var `State$String$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`: State<String>? =
    null
  /**
   * Message keyed to an if branch in the success callback; it is returned unchanged while live
   * literals are off.
   */
  private var `String$arg_0$call_invoke$branch$if$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`: String =
    "No barcodes detected."
  /**
   * Held under a key naming it as the second argument of a less comparison inside a loop in scan's
   * success callback, so a live change to it changes that comparison at run time.
   */
  private var `Int$arg_1$call_less$cond$cond$if$body$loop$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`: Int =
    3
  private var `String$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`: String =
    "Barcode scanning canceled."
  /**
   * Keeps its trailing space as part of the value, and the State created from it starts with the
   * same trailing space.
   */
  private var `String$0$str$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnFailureListener$fun_scan$class_BarcodesDetector`: String =
    "Barcode scanning error. "
  /**
   * Class-level entry with a default of 8 and an offset of -1 in its annotation.
   */
  private var `Int$class_BarcodesDetector`: Int = 8

  /**
   * Returns 0 when live literals are off. Otherwise it returns the live value for the
   * amountCorrectFrames reset, creating its State on the first enabled call.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-amountCorrectFrames\$\$fun-resetAutoCapture\$class-BarcodesDetector", offset = 2475)
  fun `Int$arg_0$call_$set_amountCorrectFrames$$fun_resetAutoCapture$class_BarcodesDetector`(): Int {
    // With live literals disabled, the cached State field is never read or written, and it stays
    // null.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$set_amountCorrectFrames$$fun_resetAutoCapture$class_BarcodesDetector`
    }
    var state = `State$Int$arg_0$call_$set_amountCorrectFrames$$fun_resetAutoCapture$class_BarcodesDetector`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-\$set-amountCorrectFrames\$\$fun-resetAutoCapture\$class-BarcodesDetector",
        `Int$arg_0$call_$set_amountCorrectFrames$$fun_resetAutoCapture$class_BarcodesDetector`
      )
      `State$Int$arg_0$call_$set_amountCorrectFrames$$fun_resetAutoCapture$class_BarcodesDetector` = state
    }
    return state.value
  }

  /**
   * Accessor for the loop comparison value; it returns 3 by default and the live value when
   * enabled.
   */
  @LiveLiteralInfo(
    key = "Int\$arg-1\$call-less\$cond\$cond\$if\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-addOnSuccessListener\$\$this\$call-addOnCanceledListener\$\$this\$call-addOnFailureListener\$fun-scan\$class-BarcodesDetector",
    offset = 3622
  )
  fun `Int$arg_1$call_less$cond$cond$if$body$loop$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_less$cond$cond$if$body$loop$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
    }
    var state =
      `State$Int$arg_1$call_less$cond$cond$if$body$loop$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-less\$cond\$cond\$if\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-addOnSuccessListener\$\$this\$call-addOnCanceledListener\$\$this\$call-addOnFailureListener\$fun-scan\$class-BarcodesDetector",
        `Int$arg_1$call_less$cond$cond$if$body$loop$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
      )
      `State$Int$arg_1$call_less$cond$cond$if$body$loop$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector` =
        state
    }
    return state.value
  }

  /**
   * Same lazy pattern for the class-level Int with a default of 8.
   */
  @LiveLiteralInfo(key = "Int\$class-BarcodesDetector", offset = -1)
  fun `Int$class_BarcodesDetector`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BarcodesDetector`
    }
    var state = `State$Int$class_BarcodesDetector`
    if (state == null) {
      state = liveLiteral("Int\$class-BarcodesDetector", `Int$class_BarcodesDetector`)
      `State$Int$class_BarcodesDetector` = state
    }
    return state.value
  }

  /**
   * Accessor for the failure-callback message prefix; the "0$str" part of its key sets it apart
   * from the other string keys.
   */
  @LiveLiteralInfo(
    key = "String\$0\$str\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-0\$call-addOnFailureListener\$fun-scan\$class-BarcodesDetector",
    offset = 4298
  )
  fun `String$0$str$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnFailureListener$fun_scan$class_BarcodesDetector`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
    }
    var state =
      `State$String$0$str$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
    if (state == null) {
      state = liveLiteral(
        "String\$0\$str\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-0\$call-addOnFailureListener\$fun-scan\$class-BarcodesDetector",
        `String$0$str$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
      )
      // Once this field is set, the failure message is always read from the same State while live
      // literals remain enabled.
      `State$String$0$str$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnFailureListener$fun_scan$class_BarcodesDetector` =
        state
    }
    return state.value
  }

  /**
   * Accessor for the message used in the if branch of the success callback; it starts as "No
   * barcodes detected."
   */
  @LiveLiteralInfo(
    key = "String\$arg-0\$call-invoke\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-addOnSuccessListener\$\$this\$call-addOnCanceledListener\$\$this\$call-addOnFailureListener\$fun-scan\$class-BarcodesDetector",
    offset = 3372
  )
  fun `String$arg_0$call_invoke$branch$if$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_invoke$branch$if$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
    }
    var state =
      `State$String$arg_0$call_invoke$branch$if$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-invoke\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-addOnSuccessListener\$\$this\$call-addOnCanceledListener\$\$this\$call-addOnFailureListener\$fun-scan\$class-BarcodesDetector",
        `String$arg_0$call_invoke$branch$if$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
      )
      `State$String$arg_0$call_invoke$branch$if$fun_$anonymous$$arg_0$call_addOnSuccessListener$$this$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector` =
        state
    }
    return state.value
  }

  /**
   * Accessor for the cancel-callback message, "Barcode scanning canceled." by default.
   */
  @LiveLiteralInfo(
    key = "String\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-0\$call-addOnCanceledListener\$\$this\$call-addOnFailureListener\$fun-scan\$class-BarcodesDetector",
    offset = 4206
  )
  fun `String$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
    }
    var state =
      `State$String$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-0\$call-addOnCanceledListener\$\$this\$call-addOnFailureListener\$fun-scan\$class-BarcodesDetector",
        `String$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector`
      )
      `State$String$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnCanceledListener$$this$call_addOnFailureListener$fun_scan$class_BarcodesDetector` =
        state
    }
    // Returns the current State value, which equals the default until a live update changes it.
    return state.value
  }
}
