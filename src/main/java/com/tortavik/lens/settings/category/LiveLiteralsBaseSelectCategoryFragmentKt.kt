/*
 * Serves one Boolean and one Int, each through a getter. While live literals are off, the getter
 * returns a private default. While they are on, it returns the value of a State that liveLiteral
 * gives for a fixed key, and the getter caches that State. Each value has its own default field
 * and its own nullable State field, and only its getter writes them, on its first enabled call.
 * The Boolean defaults to true and the Int to 8, and the two getters can be called in any order.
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
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/category/BaseSelectCategoryFragment.kt")
internal object `LiveLiterals$BaseSelectCategoryFragmentKt` {
  /**
   * Cache for the Boolean getter. It is null until liveLiteral has been called once with live
   * literals on, and it is never reset afterwards.
   */
  private var `State$Boolean$arg_0$call_setHasFixedSize$fun_setupUI$class_BaseSelectCategoryFragment`: State<Boolean>? =
      null

  private var `State$Int$class_BaseSelectCategoryFragment`: State<Int>? = null

  /**
   * Read directly when live literals are off. It is read once more as the seed for the State when
   * the Boolean getter first runs with them on.
   */
  private var `Boolean$arg_0$call_setHasFixedSize$fun_setupUI$class_BaseSelectCategoryFragment`: Boolean = true

  private var `Int$class_BaseSelectCategoryFragment`: Int = 8

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setHasFixedSize\$fun-setupUI\$class-BaseSelectCategoryFragment", offset = 1009)
  fun `Boolean$arg_0$call_setHasFixedSize$fun_setupUI$class_BaseSelectCategoryFragment`(): Boolean {
    // isLiveLiteralsEnabled is read on every call, so the getter can switch between the default
    // field and the cached State from one call to the next. A State created earlier is kept even
    // while live literals are off.
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Boolean$arg_0$call_setHasFixedSize$fun_setupUI$class_BaseSelectCategoryFragment`
    } else {
      var tmp1 = `State$Boolean$arg_0$call_setHasFixedSize$fun_setupUI$class_BaseSelectCategoryFragment`
      if (tmp1 == null) {
        // The default true is used only to seed the State here. After that, the getter reads only
        // the State, never the field, while live literals stay on.
        tmp1 = liveLiteral(
              "Boolean\$arg-0\$call-setHasFixedSize\$fun-setupUI\$class-BaseSelectCategoryFragment",
              `Boolean$arg_0$call_setHasFixedSize$fun_setupUI$class_BaseSelectCategoryFragment`
          )
          `State$Boolean$arg_0$call_setHasFixedSize$fun_setupUI$class_BaseSelectCategoryFragment` = tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  @LiveLiteralInfo(key = "Int\$class-BaseSelectCategoryFragment", offset = -1)
  fun `Int$class_BaseSelectCategoryFragment`(): Int {
    // Example with live literals off: the getter returns 8 from the field without touching the
    // State field or calling liveLiteral.
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$class_BaseSelectCategoryFragment`
    } else {
      var tmp1 = `State$Int$class_BaseSelectCategoryFragment`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Int\$class-BaseSelectCategoryFragment",
              `Int$class_BaseSelectCategoryFragment`
          )
          `State$Int$class_BaseSelectCategoryFragment` = tmp1
      }
      tmp1.value
    }
    return tmp0
  }
}
