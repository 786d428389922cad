/*
 * Serves five String values and one Int, each through its own getter. A getter returns a private
 * default while live literals are off. While they are on, it returns the value of a State from
 * liveLiteral, which is cached on first use. All five Strings default to " : " and the Int
 * defaults to 8. The String getters differ only in the branch segment of their key (branch,
 * branch-1, branch-2, branch-3 and else) and in the fields they use. So each can take its own
 * value even though all start equal. No state is shared between getters, and none needs another to
 * have run first.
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
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/category/SelectCategoryViewHolder.kt")
internal object `LiveLiterals$SelectCategoryViewHolderKt` {
  /**
   * Cache for the Int getter. It is null until that getter's first enabled call.
   */
  private var `State$Int$class_SelectCategoryViewHolder`: State<Int>? = null

  /**
   * First of five State caches, one per String getter. Each stays null until its own getter's
   * first call with live literals on.
   */
  private var `State$String$arg_0$call_plus$$this$call_plus$branch$when$fun_getCategoryType$class_SelectCategoryViewHolder`:
      State<String>? = null

  private var `State$String$arg_0$call_plus$$this$call_plus$branch_1$when$fun_getCategoryType$class_SelectCategoryViewHolder`:
      State<String>? = null

  private var `State$String$arg_0$call_plus$$this$call_plus$branch_2$when$fun_getCategoryType$class_SelectCategoryViewHolder`:
      State<String>? = null

  private var `State$String$arg_0$call_plus$$this$call_plus$branch_3$when$fun_getCategoryType$class_SelectCategoryViewHolder`:
      State<String>? = null

  private var `State$String$arg_0$call_plus$$this$call_plus$else$when$fun_getCategoryType$class_SelectCategoryViewHolder`:
      State<String>? = null

  /**
   * Default " : ". The four fields that follow hold the same text but are separate, so one
   * getter's seed never affects another's.
   */
  private var `String$arg_0$call_plus$$this$call_plus$branch$when$fun_getCategoryType$class_SelectCategoryViewHolder`:
      String = " : "

  private var `String$arg_0$call_plus$$this$call_plus$branch_1$when$fun_getCategoryType$class_SelectCategoryViewHolder`:
      String = " : "

  private var `String$arg_0$call_plus$$this$call_plus$branch_2$when$fun_getCategoryType$class_SelectCategoryViewHolder`:
      String = " : "

  private var `String$arg_0$call_plus$$this$call_plus$branch_3$when$fun_getCategoryType$class_SelectCategoryViewHolder`:
      String = " : "

  private var `String$arg_0$call_plus$$this$call_plus$else$when$fun_getCategoryType$class_SelectCategoryViewHolder`:
      String = " : "

  /**
   * Returned by the Int getter when live literals are off.
   */
  private var `Int$class_SelectCategoryViewHolder`: Int = 8

  /**
   * Example with live literals off: the getter returns " : " straight from the field. With them
   * on, the first call seeds a State with " : ", stores it and returns its value, and later calls
   * return that State's value.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$branch\$when\$fun-getCategoryType\$class-SelectCategoryViewHolder", offset = 2123)
  fun `String$arg_0$call_plus$$this$call_plus$branch$when$fun_getCategoryType$class_SelectCategoryViewHolder`():
      String {
    // The flag is read first, so turning live literals off makes the getter return the field's
    // text again, even after a State was cached. The cache itself stays.
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `String$arg_0$call_plus$$this$call_plus$branch$when$fun_getCategoryType$class_SelectCategoryViewHolder`
    } else {
      var tmp1 =
        `State$String$arg_0$call_plus$$this$call_plus$branch$when$fun_getCategoryType$class_SelectCategoryViewHolder`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "String\$arg-0\$call-plus\$\$this\$call-plus\$branch\$when\$fun-getCategoryType\$class-SelectCategoryViewHolder",
              `String$arg_0$call_plus$$this$call_plus$branch$when$fun_getCategoryType$class_SelectCategoryViewHolder`
          )
          // Caching the State keeps the same object for every later enabled call. Without this
          // assignment, each call would go through liveLiteral again.
          `State$String$arg_0$call_plus$$this$call_plus$branch$when$fun_getCategoryType$class_SelectCategoryViewHolder` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Same lookup under the branch-1 key. Its result does not depend on the getter above.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$branch-1\$when\$fun-getCategoryType\$class-SelectCategoryViewHolder", offset = 2296)
  fun `String$arg_0$call_plus$$this$call_plus$branch_1$when$fun_getCategoryType$class_SelectCategoryViewHolder`():
      String {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `String$arg_0$call_plus$$this$call_plus$branch_1$when$fun_getCategoryType$class_SelectCategoryViewHolder`
    } else {
      var tmp1 =
        `State$String$arg_0$call_plus$$this$call_plus$branch_1$when$fun_getCategoryType$class_SelectCategoryViewHolder`
      if (tmp1 == null) {
        // Seeds with the branch-1 field, which also holds " : " but is read only by this getter.
        tmp1 = liveLiteral(
              "String\$arg-0\$call-plus\$\$this\$call-plus\$branch-1\$when\$fun-getCategoryType\$class-SelectCategoryViewHolder",
              `String$arg_0$call_plus$$this$call_plus$branch_1$when$fun_getCategoryType$class_SelectCategoryViewHolder`
          )
          `State$String$arg_0$call_plus$$this$call_plus$branch_1$when$fun_getCategoryType$class_SelectCategoryViewHolder` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Same lookup under the branch-2 key, with its own State field and default.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$branch-2\$when\$fun-getCategoryType\$class-SelectCategoryViewHolder", offset = 2471)
  fun `String$arg_0$call_plus$$this$call_plus$branch_2$when$fun_getCategoryType$class_SelectCategoryViewHolder`():
      String {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `String$arg_0$call_plus$$this$call_plus$branch_2$when$fun_getCategoryType$class_SelectCategoryViewHolder`
    } else {
      var tmp1 =
        `State$String$arg_0$call_plus$$this$call_plus$branch_2$when$fun_getCategoryType$class_SelectCategoryViewHolder`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "String\$arg-0\$call-plus\$\$this\$call-plus\$branch-2\$when\$fun-getCategoryType\$class-SelectCategoryViewHolder",
              `String$arg_0$call_plus$$this$call_plus$branch_2$when$fun_getCategoryType$class_SelectCategoryViewHolder`
          )
          `State$String$arg_0$call_plus$$this$call_plus$branch_2$when$fun_getCategoryType$class_SelectCategoryViewHolder` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Same lookup under the branch-3 key. A value supplied for this key reaches only this getter.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$branch-3\$when\$fun-getCategoryType\$class-SelectCategoryViewHolder", offset = 2653)
  fun `String$arg_0$call_plus$$this$call_plus$branch_3$when$fun_getCategoryType$class_SelectCategoryViewHolder`():
      String {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `String$arg_0$call_plus$$this$call_plus$branch_3$when$fun_getCategoryType$class_SelectCategoryViewHolder`
    } else {
      var tmp1 =
        `State$String$arg_0$call_plus$$this$call_plus$branch_3$when$fun_getCategoryType$class_SelectCategoryViewHolder`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "String\$arg-0\$call-plus\$\$this\$call-plus\$branch-3\$when\$fun-getCategoryType\$class-SelectCategoryViewHolder",
              `String$arg_0$call_plus$$this$call_plus$branch_3$when$fun_getCategoryType$class_SelectCategoryViewHolder`
          )
          `State$String$arg_0$call_plus$$this$call_plus$branch_3$when$fun_getCategoryType$class_SelectCategoryViewHolder` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Lookup for the else key, the fifth of the String getters. Its default is " : " like the other
   * four.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$else\$when\$fun-getCategoryType\$class-SelectCategoryViewHolder", offset = 2814)
  fun `String$arg_0$call_plus$$this$call_plus$else$when$fun_getCategoryType$class_SelectCategoryViewHolder`():
      String {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `String$arg_0$call_plus$$this$call_plus$else$when$fun_getCategoryType$class_SelectCategoryViewHolder`
    } else {
      var tmp1 =
        `State$String$arg_0$call_plus$$this$call_plus$else$when$fun_getCategoryType$class_SelectCategoryViewHolder`
      if (tmp1 == null) {
        // Seeds the else State from its own default field. Once stored, the field is no longer
        // read while live literals stay on.
        tmp1 = liveLiteral(
              "String\$arg-0\$call-plus\$\$this\$call-plus\$else\$when\$fun-getCategoryType\$class-SelectCategoryViewHolder",
              `String$arg_0$call_plus$$this$call_plus$else$when$fun_getCategoryType$class_SelectCategoryViewHolder`
          )
          `State$String$arg_0$call_plus$$this$call_plus$else$when$fun_getCategoryType$class_SelectCategoryViewHolder` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Int getter with default 8. It follows the same off and on paths as the String getters above.
   */
  @LiveLiteralInfo(key = "Int\$class-SelectCategoryViewHolder", offset = -1)
  fun `Int$class_SelectCategoryViewHolder`(): Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$class_SelectCategoryViewHolder`
    } else {
      var tmp1 = `State$Int$class_SelectCategoryViewHolder`
      if (tmp1 == null) {
        // Example with live literals on: the first call creates a State seeded with 8 and caches
        // it, and each later call returns that State's value.
        tmp1 = liveLiteral(
              "Int\$class-SelectCategoryViewHolder",
              `Int$class_SelectCategoryViewHolder`
          )
          `State$Int$class_SelectCategoryViewHolder` = tmp1
      }
      tmp1.value
    }
    return tmp0
  }
}
