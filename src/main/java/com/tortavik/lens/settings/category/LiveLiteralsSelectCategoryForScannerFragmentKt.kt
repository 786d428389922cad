/*
 * Serves two Booleans, two Strings and one Int, each through its own getter. A getter returns a
 * private default while live literals are off. While they are on, it returns the value of a State
 * that liveLiteral supplies for the getter's key, and that State is cached on first use. The
 * inflate Boolean defaults to false, the setHasOptionsMenu Boolean to true, the Int to 8, and each
 * String to the value in its own field. Each getter uses only its own default and State fields. So
 * no call order is needed, and the two Strings never share storage even though their defaults are
 * equal.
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
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/category/SelectCategoryForScannerFragment.kt")
internal object `LiveLiterals$SelectCategoryForScannerFragmentKt` {
  /**
   * Read when live literals are off. It is read once more as the seed for the State on the inflate
   * getter's first enabled call.
   */
  private var `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SelectCategoryForScannerFragment`:
      Boolean = false

  /**
   * Cache for the setHasOptionsMenu getter. It is null until that getter runs with live literals
   * on.
   */
  private var `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SelectCategoryForScannerFragment`:
      State<Boolean>? = null

  private var `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SelectCategoryForScannerFragment`:
      State<Boolean>? = null

  private var `State$Int$class_SelectCategoryForScannerFragment`: State<Int>? = null

  /**
   * State cache for the onCreate String getter, typed State<String> and filled only by that
   * getter.
   */
  private var `State$String$arg_0$call_$set_currentCategoryName$$fun_$anonymous$$arg_0$call_run$branch$when$fun_onCreate$class_SelectCategoryForScannerFragment`:
      State<String>? = null

  private var `State$String$arg_0$call_$set_currentCategoryName$$fun_removeCategory$class_SelectCategoryForScannerFragment`:
      State<String>? = null

  /**
   * Paired with the onCreate String getter. The removeCategory getter has a separate field with an
   * equal default.
   */
  private var `String$arg_0$call_$set_currentCategoryName$$fun_$anonymous$$arg_0$call_run$branch$when$fun_onCreate$class_SelectCategoryForScannerFragment`:
      String = ""

  /**
   * Default true for the setHasOptionsMenu getter.
   */
  private var `Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SelectCategoryForScannerFragment`:
      Boolean = true

  private var `String$arg_0$call_$set_currentCategoryName$$fun_removeCategory$class_SelectCategoryForScannerFragment`:
      String = ""

  /**
   * Returned by the class-level getter when live literals are off.
   */
  private var `Int$class_SelectCategoryForScannerFragment`: Int = 8

  /**
   * The key literal writes each dollar sign as backslash-dollar so that Kotlin does not read it as
   * a template. The resulting key text must match the annotation key exactly, and the annotation
   * key is written the same way.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-SelectCategoryForScannerFragment", offset = 1454)
  fun `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SelectCategoryForScannerFragment`():
      Boolean {
    // With live literals off, the State field is not read at all.
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SelectCategoryForScannerFragment`
    } else {
      var tmp1 =
        `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SelectCategoryForScannerFragment`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-SelectCategoryForScannerFragment",
              `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SelectCategoryForScannerFragment`
          )
          // Stored so that later enabled calls reuse this State instead of calling liveLiteral
          // again.
          `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SelectCategoryForScannerFragment` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Returns 8 with live literals off. With them on, it returns the value of a State seeded with 8
   * on its first call.
   */
  @LiveLiteralInfo(key = "Int\$class-SelectCategoryForScannerFragment", offset = -1)
  fun `Int$class_SelectCategoryForScannerFragment`(): Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$class_SelectCategoryForScannerFragment`
    } else {
      var tmp1 = `State$Int$class_SelectCategoryForScannerFragment`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Int\$class-SelectCategoryForScannerFragment",
              `Int$class_SelectCategoryForScannerFragment`
          )
          `State$Int$class_SelectCategoryForScannerFragment` = tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Returns its default String while live literals are off. With them on, the first call seeds a
   * State with that same String, so the result stays the same until the runtime supplies another
   * value for the key.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-currentCategoryName\$\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-onCreate\$class-SelectCategoryForScannerFragment", offset = 1139)
  fun `String$arg_0$call_$set_currentCategoryName$$fun_$anonymous$$arg_0$call_run$branch$when$fun_onCreate$class_SelectCategoryForScannerFragment`():
      String {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `String$arg_0$call_$set_currentCategoryName$$fun_$anonymous$$arg_0$call_run$branch$when$fun_onCreate$class_SelectCategoryForScannerFragment`
    } else {
      var tmp1 =
        `State$String$arg_0$call_$set_currentCategoryName$$fun_$anonymous$$arg_0$call_run$branch$when$fun_onCreate$class_SelectCategoryForScannerFragment`
      if (tmp1 == null) {
        // The default field is passed as the seed. Once the State exists, later enabled calls
        // never read this field.
        tmp1 = liveLiteral(
              "String\$arg-0\$call-\$set-currentCategoryName\$\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-onCreate\$class-SelectCategoryForScannerFragment",
              `String$arg_0$call_$set_currentCategoryName$$fun_$anonymous$$arg_0$call_run$branch$when$fun_onCreate$class_SelectCategoryForScannerFragment`
          )
          `State$String$arg_0$call_$set_currentCategoryName$$fun_$anonymous$$arg_0$call_run$branch$when$fun_onCreate$class_SelectCategoryForScannerFragment` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Has its own key and fields, separate from the onCreate String getter. A value supplied for one
   * key does not change what the other getter returns.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-currentCategoryName\$\$fun-removeCategory\$class-SelectCategoryForScannerFragment", offset = 2459)
  fun `String$arg_0$call_$set_currentCategoryName$$fun_removeCategory$class_SelectCategoryForScannerFragment`():
      String {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `String$arg_0$call_$set_currentCategoryName$$fun_removeCategory$class_SelectCategoryForScannerFragment`
    } else {
      var tmp1 =
        `State$String$arg_0$call_$set_currentCategoryName$$fun_removeCategory$class_SelectCategoryForScannerFragment`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "String\$arg-0\$call-\$set-currentCategoryName\$\$fun-removeCategory\$class-SelectCategoryForScannerFragment",
              `String$arg_0$call_$set_currentCategoryName$$fun_removeCategory$class_SelectCategoryForScannerFragment`
          )
          `State$String$arg_0$call_$set_currentCategoryName$$fun_removeCategory$class_SelectCategoryForScannerFragment` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Returns true with live literals off. With them on, it returns the cached State's value, which
   * is seeded with true.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onViewCreated\$class-SelectCategoryForScannerFragment", offset = 1650)
  fun `Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SelectCategoryForScannerFragment`():
      Boolean {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SelectCategoryForScannerFragment`
    } else {
      var tmp1 =
        `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SelectCategoryForScannerFragment`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onViewCreated\$class-SelectCategoryForScannerFragment",
              `Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SelectCategoryForScannerFragment`
          )
          `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SelectCategoryForScannerFragment` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }
}
