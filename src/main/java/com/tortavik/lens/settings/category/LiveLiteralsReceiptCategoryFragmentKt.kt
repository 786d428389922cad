/*
 * Serves three Boolean values and one Int, each through its own getter. A getter returns a private
 * default while live literals are off, and the value of a cached State while they are on. The
 * hasLeftMenu getter defaults to false, the other two Booleans to true, and the Int to 0. Each
 * getter owns one default field and one nullable State field, and no getter touches another's
 * fields, so they can be called in any order. The State fields start null, and each is filled only
 * on its getter's first call with live literals enabled.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.tortavik.lens.settings.category

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal holders: each getter returns the stored default unless live literals are enabled,
// in which case the value is read from a lazily created, cached State.
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/category/ReceiptCategoryFragment.kt")
internal object `LiveLiterals$ReceiptCategoryFragmentKt` {
  /**
   * Read directly when live literals are off. It is read once more as the seed passed to
   * liveLiteral when the hasLeftMenu getter first runs with them on.
   */
  private var `Boolean$fun_hasLeftMenu$class_ReceiptCategoryFragment`: Boolean = false

  private var `Int$class_ReceiptCategoryFragment`: Int = 0

  private var `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ReceiptCategoryFragment`: State<Boolean>? =
      null

  /**
   * Cache for the onOptionsItemSelected getter. Once filled, it is reused even after live literals
   * are turned off and back on.
   */
  private var `State$Boolean$branch$if$fun_onOptionsItemSelected$class_ReceiptCategoryFragment`: State<Boolean>? =
      null

  /**
   * Null until the hasLeftMenu getter runs with live literals on. It is then seeded from the false
   * default above.
   */
  private var `State$Boolean$fun_hasLeftMenu$class_ReceiptCategoryFragment`: State<Boolean>? = null

  private var `State$Int$class_ReceiptCategoryFragment`: State<Int>? = null

  private var `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ReceiptCategoryFragment`: Boolean = true

  private var `Boolean$branch$if$fun_onOptionsItemSelected$class_ReceiptCategoryFragment`: Boolean = true

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreateView\$class-ReceiptCategoryFragment", offset = 647)
  fun `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ReceiptCategoryFragment`(): Boolean {
    // The if expression puts the chosen value into tmp0, and the function returns tmp0 unchanged.
    // The expression-bodied getters in the other objects give the same results.
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ReceiptCategoryFragment`
    } else {
      var tmp1 = `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ReceiptCategoryFragment`
      if (tmp1 == null) {
        // Example: with live literals on and no State yet, liveLiteral receives the key and true.
        // The returned State is stored, and the call returns its value.
        tmp1 = liveLiteral(
              "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreateView\$class-ReceiptCategoryFragment",
              `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ReceiptCategoryFragment`
          )
          `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ReceiptCategoryFragment` = tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  @LiveLiteralInfo(key = "Boolean\$fun-hasLeftMenu\$class-ReceiptCategoryFragment", offset = 490)
  fun `Boolean$fun_hasLeftMenu$class_ReceiptCategoryFragment`(): Boolean {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Boolean$fun_hasLeftMenu$class_ReceiptCategoryFragment`
    } else {
      var tmp1 = `State$Boolean$fun_hasLeftMenu$class_ReceiptCategoryFragment`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Boolean\$fun-hasLeftMenu\$class-ReceiptCategoryFragment",
              `Boolean$fun_hasLeftMenu$class_ReceiptCategoryFragment`
          )
          `State$Boolean$fun_hasLeftMenu$class_ReceiptCategoryFragment` = tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * The key and the function name differ only in using hyphens where the function name has
   * underscores. The hyphenated form is the one given to liveLiteral and the one the annotation
   * carries.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$fun-onOptionsItemSelected\$class-ReceiptCategoryFragment", offset = 1218)
  fun `Boolean$branch$if$fun_onOptionsItemSelected$class_ReceiptCategoryFragment`(): Boolean {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Boolean$branch$if$fun_onOptionsItemSelected$class_ReceiptCategoryFragment`
    } else {
      var tmp1 = `State$Boolean$branch$if$fun_onOptionsItemSelected$class_ReceiptCategoryFragment`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Boolean\$branch\$if\$fun-onOptionsItemSelected\$class-ReceiptCategoryFragment",
              `Boolean$branch$if$fun_onOptionsItemSelected$class_ReceiptCategoryFragment`
          )
          `State$Boolean$branch$if$fun_onOptionsItemSelected$class_ReceiptCategoryFragment` = tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Int getter with default 0. It follows the same off and on paths as the Boolean getters above,
   * with its own key and fields.
   */
  @LiveLiteralInfo(key = "Int\$class-ReceiptCategoryFragment", offset = -1)
  fun `Int$class_ReceiptCategoryFragment`(): Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$class_ReceiptCategoryFragment`
    } else {
      var tmp1 = `State$Int$class_ReceiptCategoryFragment`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Int\$class-ReceiptCategoryFragment",
              `Int$class_ReceiptCategoryFragment`
          )
          `State$Int$class_ReceiptCategoryFragment` = tmp1
      }
      tmp1.value
    }
    return tmp0
  }
}
