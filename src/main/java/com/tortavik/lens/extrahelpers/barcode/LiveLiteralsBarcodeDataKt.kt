/*
 * Supplies the integer and string constants used by BarcodeData, one accessor per constant, each
 * keyed by a string that names the constant. When live literals are off, every accessor returns
 * its private default field directly. When they are on, the first call wraps that default in a
 * State obtained from liveLiteral, stores it in the matching nullable State field, and returns its
 * value. Later calls reuse the stored State, so the default fields only seed the first State. Each
 * accessor reads and writes only its own pair of fields, so the accessors can be called in any
 * order.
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
 * Live literal holders for BarcodeData.kt: each accessor returns the compiled value
 * unless live literals are enabled, in which case the value is backed by a [State].
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/extrahelpers/barcode/BarcodeData.kt")
object `LiveLiterals$BarcodeDataKt` {
  /**
   * The plain Int and String fields hold the values returned while live literals are disabled, and
   * they also seed liveLiteral the first time a State is made; they are vars but nothing shown
   * reassigns them.
   */
  private var `Int$arg_0$call_get$val_topLeft$fun_normalizePoints$class_BarcodeData`: Int = 0
  /**
   * Every State field starts null and is assigned only inside its own accessor, on the first call
   * made while live literals are enabled; after that the same State object is returned from the
   * field on each call.
   */
  private var `State$Int$arg_0$call_get$val_bottomLeft$fun_normalizePoints$class_BarcodeData`: State<Int>? = null
  private var `State$Int$arg_0$call_get$val_bottomRight$fun_normalizePoints$class_BarcodeData`: State<Int>? = null
  private var `State$Int$arg_0$call_get$val_topLeft$fun_normalizePoints$class_BarcodeData`: State<Int>? = null
  private var `State$Int$arg_0$call_get$val_topRight$fun_normalizePoints$class_BarcodeData`: State<Int>? = null
  private var `State$Int$class_BarcodeData`: State<Int>? = null
  private var `State$String$arg_0$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`: State<String>? = null
  private var `State$String$arg_0$call_put_1$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`: State<String>? = null
  private var `State$String$arg_0$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`: State<String>? = null
  private var `State$String$arg_1$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`: State<String>? = null
  /**
   * The string defaults appear in keys tied to put calls inside toJson. "None" is held twice,
   * under different keys with separate State fields, so a live change to one leaves the other
   * unchanged.
   */
  private var `String$arg_0$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`: String = "data"
  private var `String$branch$when$arg_1$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`: String = "None"
  private var `String$arg_0$call_put_1$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`: String = "bounding_region"
  private var `String$arg_0$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`: String = "type"
  private var `String$arg_1$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`: String = "None"
  /**
   * Together with the topLeft default of 0 declared above, these give 0, 1, 2 and 3 for the four
   * get calls keyed to normalizePoints, each with its own key and State.
   */
  private var `Int$arg_0$call_get$val_topRight$fun_normalizePoints$class_BarcodeData`: Int = 1
  private var `Int$arg_0$call_get$val_bottomRight$fun_normalizePoints$class_BarcodeData`: Int = 2
  private var `Int$arg_0$call_get$val_bottomLeft$fun_normalizePoints$class_BarcodeData`: Int = 3
  /**
   * Held under a key with no call-site part, unlike the other entries, and its annotation gives
   * offset -1 instead of a position.
   */
  private var `Int$class_BarcodeData`: Int = 8

  /**
   * Returns 3 when live literals are disabled. When they are enabled it returns whatever value the
   * State registered under this key currently holds, which starts at 3.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-bottomLeft\$fun-normalizePoints\$class-BarcodeData", offset = 826)
  fun `Int$arg_0$call_get$val_bottomLeft$fun_normalizePoints$class_BarcodeData`(): Int {
    // Fast path: with live literals off, no State is created or read, and the stored default is
    // returned as is.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$val_bottomLeft$fun_normalizePoints$class_BarcodeData`
    }
    var state = `State$Int$arg_0$call_get$val_bottomLeft$fun_normalizePoints$class_BarcodeData`
    // Lazy creation: the State is requested only once, on the first enabled call. The key passed
    // here matches the key in the annotation above, and the current default becomes the State's
    // starting value.
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-get\$val-bottomLeft\$fun-normalizePoints\$class-BarcodeData",
        `Int$arg_0$call_get$val_bottomLeft$fun_normalizePoints$class_BarcodeData`
      )
      // Caching the State here keeps later calls from going back to liveLiteral; without this
      // store, every enabled call would request a State again.
      `State$Int$arg_0$call_get$val_bottomLeft$fun_normalizePoints$class_BarcodeData` = state
    }
    // Reading value from a Compose State inside composition records the read, so a later change to
    // this literal can trigger recomposition of whatever used it.
    return state.value
  }

  /**
   * Same pattern as the bottomLeft accessor, with a default of 2 under the bottomRight key.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-bottomRight\$fun-normalizePoints\$class-BarcodeData", offset = 790)
  fun `Int$arg_0$call_get$val_bottomRight$fun_normalizePoints$class_BarcodeData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$val_bottomRight$fun_normalizePoints$class_BarcodeData`
    }
    var state = `State$Int$arg_0$call_get$val_bottomRight$fun_normalizePoints$class_BarcodeData`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-get\$val-bottomRight\$fun-normalizePoints\$class-BarcodeData",
        `Int$arg_0$call_get$val_bottomRight$fun_normalizePoints$class_BarcodeData`
      )
      `State$Int$arg_0$call_get$val_bottomRight$fun_normalizePoints$class_BarcodeData` = state
    }
    return state.value
  }

  /**
   * Same lazy pattern with a default of 0. The plain field for this key is declared first among
   * the fields, but its accessor behaves like the others.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-topLeft\$fun-normalizePoints\$class-BarcodeData", offset = 719)
  fun `Int$arg_0$call_get$val_topLeft$fun_normalizePoints$class_BarcodeData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$val_topLeft$fun_normalizePoints$class_BarcodeData`
    }
    var state = `State$Int$arg_0$call_get$val_topLeft$fun_normalizePoints$class_BarcodeData`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-get\$val-topLeft\$fun-normalizePoints\$class-BarcodeData",
        `Int$arg_0$call_get$val_topLeft$fun_normalizePoints$class_BarcodeData`
      )
      `State$Int$arg_0$call_get$val_topLeft$fun_normalizePoints$class_BarcodeData` = state
    }
    return state.value
  }

  /**
   * Same lazy pattern with a default of 1 under the topRight key.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-topRight\$fun-normalizePoints\$class-BarcodeData", offset = 753)
  fun `Int$arg_0$call_get$val_topRight$fun_normalizePoints$class_BarcodeData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$val_topRight$fun_normalizePoints$class_BarcodeData`
    }
    var state = `State$Int$arg_0$call_get$val_topRight$fun_normalizePoints$class_BarcodeData`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-get\$val-topRight\$fun-normalizePoints\$class-BarcodeData",
        `Int$arg_0$call_get$val_topRight$fun_normalizePoints$class_BarcodeData`
      )
      `State$Int$arg_0$call_get$val_topRight$fun_normalizePoints$class_BarcodeData` = state
    }
    return state.value
  }

  /**
   * Accessor for the class-level entry. Its default is 8 and it follows the same off/on paths as
   * the call-site accessors.
   */
  @LiveLiteralInfo(key = "Int\$class-BarcodeData", offset = -1)
  fun `Int$class_BarcodeData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BarcodeData`
    }
    var state = `State$Int$class_BarcodeData`
    if (state == null) {
      state = liveLiteral("Int\$class-BarcodeData", `Int$class_BarcodeData`)
      `State$Int$class_BarcodeData` = state
    }
    return state.value
  }

  /**
   * Returns "data" while live literals are off. Otherwise it returns the value of the State made
   * from "data" on the first enabled call.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-put\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-toJson\$class-BarcodeData", offset = 358)
  fun `String$arg_0$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
    }
    var state = `State$String$arg_0$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-put\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-toJson\$class-BarcodeData",
        `String$arg_0$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
      )
      `State$String$arg_0$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData` = state
    }
    return state.value
  }

  /**
   * Returns "bounding_region" by the same two paths.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-put-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-toJson\$class-BarcodeData", offset = 553)
  fun `String$arg_0$call_put_1$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_put_1$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
    }
    var state = `State$String$arg_0$call_put_1$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-put-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-toJson\$class-BarcodeData",
        `String$arg_0$call_put_1$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
      )
      `State$String$arg_0$call_put_1$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$arg-0\$call-put-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-toJson\$class-BarcodeData", offset = 608)
  fun `String$arg_0$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
    }
    var state = `State$String$arg_0$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-put-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-toJson\$class-BarcodeData",
        `String$arg_0$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
      )
      `State$String$arg_0$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$arg-1\$call-put-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-toJson\$class-BarcodeData", offset = 616)
  fun `String$arg_1$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
    }
    var state = `State$String$arg_1$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-1\$call-put-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-toJson\$class-BarcodeData",
        `String$arg_1$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
      )
      `State$String$arg_1$call_put_2$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData` = state
    }
    return state.value
  }

  /**
   * Returns "None", held under a key that names a when branch for the second argument of the first
   * put. Its State is separate from the "None" held for the third put.
   */
  @LiveLiteralInfo(key = "String\$branch\$when\$arg-1\$call-put\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-toJson\$class-BarcodeData", offset = 375)
  fun `String$branch$when$arg_1$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
    }
    var state = `State$String$branch$when$arg_1$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-put\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-toJson\$class-BarcodeData",
        `String$branch$when$arg_1$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData`
      )
      `State$String$branch$when$arg_1$call_put$fun_$anonymous$$arg_0$call_apply$fun_toJson$class_BarcodeData` = state
    }
    return state.value
  }
}
