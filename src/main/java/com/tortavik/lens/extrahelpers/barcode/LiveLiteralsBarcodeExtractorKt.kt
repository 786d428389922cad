/*
 * Supplies the constants used by BarcodeExtractor through three accessors: one class-level Int,
 * one Int keyed to a rotation parameter of detect, and one String keyed to a when branch inside an
 * addOnSuccessListener callback. Each accessor returns its private default while live literals are
 * off. Otherwise it lazily creates a State through liveLiteral on the first call, stores it in the
 * paired nullable field and returns that State's value from then on. Each accessor touches only
 * its own field pair, so no call order is required.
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
 * Live literal holders for BarcodeExtractor.kt: each accessor returns the compiled value
 * unless live literals are enabled, in which case the value is backed by a [State].
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/extrahelpers/barcode/BarcodeExtractor.kt")
object `LiveLiterals$BarcodeExtractorKt` {
  /**
   * Both Int defaults are 0 but sit under different keys, so each can carry its own live value
   * independently of the other.
   */
  private var `Int$class_BarcodeExtractor`: Int = 0
  private var `Int$param_rotation$fun_detect$class_Companion$class_BarcodeExtractor`: Int = 0
  private var `State$Int$class_BarcodeExtractor`: State<Int>? = null
  private var `State$Int$param_rotation$fun_detect$class_Companion$class_BarcodeExtractor`: State<Int>? = null
  private var `State$String$branch$when$arg_2$call_$init$$fun_$anonymous$$arg_0$call_map$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnSuccessListener$fun_detect$class_Companion$class_BarcodeExtractor`: State<String>? =
    null
  /**
   * Default for the when-branch accessor; it seeds that accessor's State on the first enabled call
   * and is returned directly when live literals are off.
   */
  private var `String$branch$when$arg_2$call_$init$$fun_$anonymous$$arg_0$call_map$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnSuccessListener$fun_detect$class_Companion$class_BarcodeExtractor`: String =
    ""

  @LiveLiteralInfo(key = "Int\$class-BarcodeExtractor", offset = -1)
  fun `Int$class_BarcodeExtractor`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BarcodeExtractor`
    }
    var state = `State$Int$class_BarcodeExtractor`
    if (state == null) {
      state = liveLiteral("Int\$class-BarcodeExtractor", `Int$class_BarcodeExtractor`)
      `State$Int$class_BarcodeExtractor` = state
    }
    return state.value
  }

  /**
   * Returns 0 for the rotation parameter of detect when live literals are off. When they are on,
   * it returns the current value of a State that starts from 0 and is created on first use.
   */
  @LiveLiteralInfo(key = "Int\$param-rotation\$fun-detect\$class-Companion\$class-BarcodeExtractor", offset = 343)
  fun `Int$param_rotation$fun_detect$class_Companion$class_BarcodeExtractor`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$param_rotation$fun_detect$class_Companion$class_BarcodeExtractor`
    }
    var state = `State$Int$param_rotation$fun_detect$class_Companion$class_BarcodeExtractor`
    if (state == null) {
      // The key string must stay identical to the annotation key so the lookup and the annotation
      // refer to the same literal.
      state = liveLiteral(
        "Int\$param-rotation\$fun-detect\$class-Companion\$class-BarcodeExtractor",
        `Int$param_rotation$fun_detect$class_Companion$class_BarcodeExtractor`
      )
      `State$Int$param_rotation$fun_detect$class_Companion$class_BarcodeExtractor` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "String\$branch\$when\$arg-2\$call-\$init\$\$fun-\$anonymous\$\$arg-0\$call-map\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-0\$call-addOnSuccessListener\$fun-detect\$class-Companion\$class-BarcodeExtractor",
    offset = 1020
  )
  /**
   * Same lazy pattern for the when-branch string. The key is long because it lists every enclosing
   * call from detect down to the branch.
   */
  fun `String$branch$when$arg_2$call_$init$$fun_$anonymous$$arg_0$call_map$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnSuccessListener$fun_detect$class_Companion$class_BarcodeExtractor`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_2$call_$init$$fun_$anonymous$$arg_0$call_map$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnSuccessListener$fun_detect$class_Companion$class_BarcodeExtractor`
    }
    var state =
      `State$String$branch$when$arg_2$call_$init$$fun_$anonymous$$arg_0$call_map$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnSuccessListener$fun_detect$class_Companion$class_BarcodeExtractor`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-2\$call-\$init\$\$fun-\$anonymous\$\$arg-0\$call-map\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-0\$call-addOnSuccessListener\$fun-detect\$class-Companion\$class-BarcodeExtractor",
        `String$branch$when$arg_2$call_$init$$fun_$anonymous$$arg_0$call_map$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnSuccessListener$fun_detect$class_Companion$class_BarcodeExtractor`
      )
      // Storing the State means later enabled calls skip liveLiteral and read the same object.
      `State$String$branch$when$arg_2$call_$init$$fun_$anonymous$$arg_0$call_map$arg_0$call_invoke$fun_$anonymous$$arg_0$call_addOnSuccessListener$fun_detect$class_Companion$class_BarcodeExtractor` =
        state
    }
    return state.value
  }
}
