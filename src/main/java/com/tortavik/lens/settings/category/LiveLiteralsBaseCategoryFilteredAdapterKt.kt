/*
 * Serves three Int values, each through a getter that checks isLiveLiteralsEnabled on every call.
 * When live literals are off, the getter returns a private default field. When they are on, it
 * returns the value of a Compose State. Each getter pairs with one default field and one nullable
 * State field, and only that getter reads or writes them. Every getter's State field stays null
 * until that getter is first called with live literals enabled. No call order is required, so any
 * getter may run first whether live literals are on or off.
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
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/category/BaseCategoryFilteredAdapter.kt")
internal object `LiveLiterals$BaseCategoryFilteredAdapterKt` {
  /**
   * Stays null until the first call made while live literals are enabled. Once set it is never
   * cleared, so every later enabled call reuses the same State object.
   */
  private var `State$Int$class_BaseCategoryFilteredAdapter`: State<Int>? = null

  private var `State$Int$fun_getIndexOf$class_BaseCategoryFilteredAdapter`: State<Int>? = null

  private var `State$Int$fun_getIndexOf_1$class_BaseCategoryFilteredAdapter`: State<Int>? = null

  /**
   * Returned as is when live literals are off, so the getIndexOf getter then yields -1. With live
   * literals on, this value is read only once, as the seed passed to liveLiteral.
   */
  private var `Int$fun_getIndexOf$class_BaseCategoryFilteredAdapter`: Int = -1

  private var `Int$fun_getIndexOf_1$class_BaseCategoryFilteredAdapter`: Int = -1

  private var `Int$class_BaseCategoryFilteredAdapter`: Int = 8

  @LiveLiteralInfo(key = "Int\$class-BaseCategoryFilteredAdapter", offset = -1)
  fun `Int$class_BaseCategoryFilteredAdapter`(): Int =
      if (!isLiveLiteralsEnabled) {
        `Int$class_BaseCategoryFilteredAdapter`
      } else {
        var tmp1 = `State$Int$class_BaseCategoryFilteredAdapter`
        if (tmp1 == null) {
          // With live literals on, the first call passes the key and the default 8 to liveLiteral,
          // stores the State it gets back and returns that State's value. The result is 8 unless
          // the runtime holds another value for that key.
          tmp1 = liveLiteral(
            "Int\$class-BaseCategoryFilteredAdapter",
            `Int$class_BaseCategoryFilteredAdapter`
          )
          // Storing the State here is what lets later calls skip liveLiteral. Without it, every
          // enabled call would ask liveLiteral for the State again.
          `State$Int$class_BaseCategoryFilteredAdapter` = tmp1
        }
        tmp1.value
      }

  @LiveLiteralInfo(key = "Int\$fun-getIndexOf\$class-BaseCategoryFilteredAdapter", offset = 2064)
  fun `Int$fun_getIndexOf$class_BaseCategoryFilteredAdapter`(): Int =
      if (!isLiveLiteralsEnabled) {
        `Int$fun_getIndexOf$class_BaseCategoryFilteredAdapter`
      } else {
        var tmp1 = `State$Int$fun_getIndexOf$class_BaseCategoryFilteredAdapter`
        if (tmp1 == null) {
          tmp1 = liveLiteral(
            "Int\$fun-getIndexOf\$class-BaseCategoryFilteredAdapter",
            `Int$fun_getIndexOf$class_BaseCategoryFilteredAdapter`
          )
          `State$Int$fun_getIndexOf$class_BaseCategoryFilteredAdapter` = tmp1
        }
        tmp1.value
      }

  /**
   * Works like the getIndexOf getter but uses its own key ending and its own State field. Both
   * defaults are -1, but the keys differ, so a value supplied for one key leaves the other at -1.
   */
  @LiveLiteralInfo(key = "Int\$fun-getIndexOf-1\$class-BaseCategoryFilteredAdapter", offset = 2305)
  fun `Int$fun_getIndexOf_1$class_BaseCategoryFilteredAdapter`(): Int =
      if (!isLiveLiteralsEnabled) {
        `Int$fun_getIndexOf_1$class_BaseCategoryFilteredAdapter`
      } else {
        var tmp1 = `State$Int$fun_getIndexOf_1$class_BaseCategoryFilteredAdapter`
        if (tmp1 == null) {
          tmp1 = liveLiteral(
            "Int\$fun-getIndexOf-1\$class-BaseCategoryFilteredAdapter",
            `Int$fun_getIndexOf_1$class_BaseCategoryFilteredAdapter`
          )
          `State$Int$fun_getIndexOf_1$class_BaseCategoryFilteredAdapter` = tmp1
        }
        tmp1.value
      }
}
