/*
 * Serves nine values, one Boolean and eight Ints, each behind its own getter. A getter returns a
 * private default while live literals are off. While they are on, it returns the value of a State
 * that liveLiteral gives for the getter's key. The Boolean defaults to false, the four
 * greaterOrEqual Ints to 0, the three EQEQ Ints to -1 and the remaining Int to 8. Every getter
 * reads and writes only its own default field and State field, so getters with equal defaults
 * never share storage. The State fields start null and are filled one at a time, each on its own
 * getter's first enabled call.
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
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/category/SelectCategoryAdapter.kt")
internal object `LiveLiterals$SelectCategoryAdapterKt` {
  /**
   * Default for the inflate getter. It is read directly while live literals are off, and read once
   * as the seed when that getter first runs with them on.
   */
  private var `Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SelectCategoryAdapter`: Boolean =
      false

  /**
   * Three other fields hold the same default 0. Each one seeds a State under its own key, so a new
   * value for one key leaves the others at 0.
   */
  private var `Int$arg_1$call_greaterOrEqual$cond$if$branch$if$branch$if$fun_onSelectCase2$class_SelectCategoryAdapter`:
      Int = 0

  private var `Int$arg_1$call_greaterOrEqual$cond$if_1$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`:
      Int = 0

  private var `Int$arg_1$call_greaterOrEqual$cond$if_1$fun_onSelectCase1$class_SelectCategoryAdapter`: Int =
      0

  private var `Int$arg_1$call_greaterOrEqual$cond$if_2$fun_onSelectCase3$class_SelectCategoryAdapter`: Int =
      0

  /**
   * All nine State fields from here on start null. A field becomes non-null only inside its own
   * getter, because all of them are private to this object.
   */
  private var `State$Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SelectCategoryAdapter`: State<Boolean>? =
      null

  private var `State$Int$arg_1$call_EQEQ$cond$if$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`: State<Int>? =
      null

  private var `State$Int$arg_1$call_EQEQ$cond$if$fun_onSelectCase1$class_SelectCategoryAdapter`: State<Int>? = null

  private var `State$Int$arg_1$call_EQEQ$cond$if_1$fun_onSelectCase3$class_SelectCategoryAdapter`: State<Int>? =
      null

  private var `State$Int$arg_1$call_greaterOrEqual$cond$if$branch$if$branch$if$fun_onSelectCase2$class_SelectCategoryAdapter`:
      State<Int>? = null

  private var `State$Int$arg_1$call_greaterOrEqual$cond$if_1$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`:
      State<Int>? = null

  private var `State$Int$arg_1$call_greaterOrEqual$cond$if_1$fun_onSelectCase1$class_SelectCategoryAdapter`: State<Int>? =
      null

  private var `State$Int$arg_1$call_greaterOrEqual$cond$if_2$fun_onSelectCase3$class_SelectCategoryAdapter`:
      State<Int>? = null

  private var `State$Int$class_SelectCategoryAdapter`: State<Int>? = null

  /**
   * Default -1, the same value as the next two fields. Like the zeros above, each one is read only
   * by its own getter.
   */
  private var `Int$arg_1$call_EQEQ$cond$if$fun_onSelectCase1$class_SelectCategoryAdapter`: Int = -1

  private var `Int$arg_1$call_EQEQ$cond$if$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`: Int = -1

  private var `Int$arg_1$call_EQEQ$cond$if_1$fun_onSelectCase3$class_SelectCategoryAdapter`: Int = -1

  /**
   * Returned by the class-level getter when live literals are off.
   */
  private var `Int$class_SelectCategoryAdapter`: Int = 8

  /**
   * Boolean getter that returns false when live literals are off. With them on, the first call
   * seeds a State with false under its key and caches it.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-2\$call-inflate\$val-itemBinding\$fun-onCreateViewHolder\$class-SelectCategoryAdapter", offset = 828)
  fun `Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SelectCategoryAdapter`():
      Boolean {
    // The enabled flag is tested before the cache is touched. So with live literals off, this
    // getter never creates a State or calls liveLiteral.
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SelectCategoryAdapter`
    } else {
      // Local copy of the cache. The null check and the final read both use tmp1, so the field is
      // read only once per call.
      var tmp1 =
        `State$Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SelectCategoryAdapter`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Boolean\$arg-2\$call-inflate\$val-itemBinding\$fun-onCreateViewHolder\$class-SelectCategoryAdapter",
              `Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SelectCategoryAdapter`
          )
          // Written once. From then on, the null branch is skipped on every enabled call.
          `State$Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SelectCategoryAdapter` =
              tmp1
      }
      // Once the State is cached, an enabled call only reads the flag and the field, then returns
      // this value.
      tmp1.value
    }
    return tmp0
  }

  /**
   * Returns -1 with live literals off. With them on, the first call gets a State seeded with -1,
   * stores it and returns its value. A second enabled call finds the field non-null and returns
   * the same State's value.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-onSelectCase1\$class-SelectCategoryAdapter", offset = 1474)
  fun `Int$arg_1$call_EQEQ$cond$if$fun_onSelectCase1$class_SelectCategoryAdapter`(): Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$arg_1$call_EQEQ$cond$if$fun_onSelectCase1$class_SelectCategoryAdapter`
    } else {
      var tmp1 = `State$Int$arg_1$call_EQEQ$cond$if$fun_onSelectCase1$class_SelectCategoryAdapter`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-onSelectCase1\$class-SelectCategoryAdapter",
              `Int$arg_1$call_EQEQ$cond$if$fun_onSelectCase1$class_SelectCategoryAdapter`
          )
          `State$Int$arg_1$call_EQEQ$cond$if$fun_onSelectCase1$class_SelectCategoryAdapter` = tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Returns 0 with live literals off. Otherwise it returns the cached State's value, which is
   * seeded with 0 on first use.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greaterOrEqual\$cond\$if-1\$fun-onSelectCase1\$class-SelectCategoryAdapter", offset = 1559)
  fun `Int$arg_1$call_greaterOrEqual$cond$if_1$fun_onSelectCase1$class_SelectCategoryAdapter`():
      Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$arg_1$call_greaterOrEqual$cond$if_1$fun_onSelectCase1$class_SelectCategoryAdapter`
    } else {
      var tmp1 =
        `State$Int$arg_1$call_greaterOrEqual$cond$if_1$fun_onSelectCase1$class_SelectCategoryAdapter`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Int\$arg-1\$call-greaterOrEqual\$cond\$if-1\$fun-onSelectCase1\$class-SelectCategoryAdapter",
              `Int$arg_1$call_greaterOrEqual$cond$if_1$fun_onSelectCase1$class_SelectCategoryAdapter`
          )
          `State$Int$arg_1$call_greaterOrEqual$cond$if_1$fun_onSelectCase1$class_SelectCategoryAdapter` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Keys here differ only in suffix segments such as if, if-1 and if-2. Editing one key by hand
   * could make it equal another, so that two getters ask liveLiteral for the same key.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if\$branch\$if\$fun-onSelectCase3\$class-SelectCategoryAdapter", offset = 2318)
  fun `Int$arg_1$call_EQEQ$cond$if$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`():
      Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$arg_1$call_EQEQ$cond$if$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`
    } else {
      var tmp1 =
        `State$Int$arg_1$call_EQEQ$cond$if$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Int\$arg-1\$call-EQEQ\$cond\$if\$branch\$if\$fun-onSelectCase3\$class-SelectCategoryAdapter",
              `Int$arg_1$call_EQEQ$cond$if$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`
          )
          `State$Int$arg_1$call_EQEQ$cond$if$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Same lookup as the greaterOrEqual getter for onSelectCase1, default 0. Only the key and the
   * pair of fields differ.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greaterOrEqual\$cond\$if-1\$branch\$if\$fun-onSelectCase3\$class-SelectCategoryAdapter", offset = 2422)
  fun `Int$arg_1$call_greaterOrEqual$cond$if_1$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`():
      Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$arg_1$call_greaterOrEqual$cond$if_1$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`
    } else {
      var tmp1 =
        `State$Int$arg_1$call_greaterOrEqual$cond$if_1$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Int\$arg-1\$call-greaterOrEqual\$cond\$if-1\$branch\$if\$fun-onSelectCase3\$class-SelectCategoryAdapter",
              `Int$arg_1$call_greaterOrEqual$cond$if_1$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`
          )
          `State$Int$arg_1$call_greaterOrEqual$cond$if_1$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Returns 0 with live literals off. With them on, it returns the value of a State seeded with 0
   * under the onSelectCase2 key.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greaterOrEqual\$cond\$if\$branch\$if\$branch\$if\$fun-onSelectCase2\$class-SelectCategoryAdapter", offset = 1949)
  fun `Int$arg_1$call_greaterOrEqual$cond$if$branch$if$branch$if$fun_onSelectCase2$class_SelectCategoryAdapter`():
      Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$arg_1$call_greaterOrEqual$cond$if$branch$if$branch$if$fun_onSelectCase2$class_SelectCategoryAdapter`
    } else {
      var tmp1 =
        `State$Int$arg_1$call_greaterOrEqual$cond$if$branch$if$branch$if$fun_onSelectCase2$class_SelectCategoryAdapter`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Int\$arg-1\$call-greaterOrEqual\$cond\$if\$branch\$if\$branch\$if\$fun-onSelectCase2\$class-SelectCategoryAdapter",
              `Int$arg_1$call_greaterOrEqual$cond$if$branch$if$branch$if$fun_onSelectCase2$class_SelectCategoryAdapter`
          )
          `State$Int$arg_1$call_greaterOrEqual$cond$if$branch$if$branch$if$fun_onSelectCase2$class_SelectCategoryAdapter` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * EQEQ getter with default -1. Its key differs from the one for the branch EQEQ getter of
   * onSelectCase3, so the two values change independently.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if-1\$fun-onSelectCase3\$class-SelectCategoryAdapter", offset = 2648)
  fun `Int$arg_1$call_EQEQ$cond$if_1$fun_onSelectCase3$class_SelectCategoryAdapter`(): Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$arg_1$call_EQEQ$cond$if_1$fun_onSelectCase3$class_SelectCategoryAdapter`
    } else {
      var tmp1 =
        `State$Int$arg_1$call_EQEQ$cond$if_1$fun_onSelectCase3$class_SelectCategoryAdapter`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Int\$arg-1\$call-EQEQ\$cond\$if-1\$fun-onSelectCase3\$class-SelectCategoryAdapter",
              `Int$arg_1$call_EQEQ$cond$if_1$fun_onSelectCase3$class_SelectCategoryAdapter`
          )
          `State$Int$arg_1$call_EQEQ$cond$if_1$fun_onSelectCase3$class_SelectCategoryAdapter` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Returns 0 with live literals off, otherwise the value of the State cached under the if-2 key.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greaterOrEqual\$cond\$if-2\$fun-onSelectCase3\$class-SelectCategoryAdapter", offset = 2740)
  fun `Int$arg_1$call_greaterOrEqual$cond$if_2$fun_onSelectCase3$class_SelectCategoryAdapter`():
      Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$arg_1$call_greaterOrEqual$cond$if_2$fun_onSelectCase3$class_SelectCategoryAdapter`
    } else {
      var tmp1 =
        `State$Int$arg_1$call_greaterOrEqual$cond$if_2$fun_onSelectCase3$class_SelectCategoryAdapter`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Int\$arg-1\$call-greaterOrEqual\$cond\$if-2\$fun-onSelectCase3\$class-SelectCategoryAdapter",
              `Int$arg_1$call_greaterOrEqual$cond$if_2$fun_onSelectCase3$class_SelectCategoryAdapter`
          )
          `State$Int$arg_1$call_greaterOrEqual$cond$if_2$fun_onSelectCase3$class_SelectCategoryAdapter` =
              tmp1
      }
      tmp1.value
    }
    return tmp0
  }

  /**
   * Returns 8 when live literals are off. Its annotation offset is -1 while the other getters here
   * carry positive offsets, and the getter body never reads the offset.
   */
  @LiveLiteralInfo(key = "Int\$class-SelectCategoryAdapter", offset = -1)
  fun `Int$class_SelectCategoryAdapter`(): Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$class_SelectCategoryAdapter`
    } else {
      var tmp1 = `State$Int$class_SelectCategoryAdapter`
      if (tmp1 == null) {
        tmp1 = liveLiteral(
              "Int\$class-SelectCategoryAdapter",
              `Int$class_SelectCategoryAdapter`
          )
          `State$Int$class_SelectCategoryAdapter` = tmp1
      }
      tmp1.value
    }
    return tmp0
  }
}
