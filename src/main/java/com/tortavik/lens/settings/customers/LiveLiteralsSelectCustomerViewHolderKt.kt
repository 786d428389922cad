/*
 * Holds five literals: a Boolean defaulting to true, three Ints defaulting to 0, and one Int
 * defaulting to 8. Every getter has the same shape. With the Compose live-literals flag off, it
 * returns its private default field. With the flag on, it reads a State obtained from liveLiteral
 * under its own key, created on the first enabled call and cached in the paired nullable field.
 * Each of the three zero-default Ints has its own key and State, so a change to one State's value
 * does not affect the other two getters.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.tortavik.lens.settings.customers

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/customers/SelectCustomerViewHolder.kt")
internal object `LiveLiterals$SelectCustomerViewHolderKt` {
  /**
   * Boolean default true, which is also the seed for its State.
   */
  private var Boolean_arg_1_call_EQEQ_cond_if_1_fun_setItem_class_SelectCustomerViewHolder: Boolean = true
  /**
   * Three separate Int defaults, all 0. Keeping them apart gives each its own key and State.
   */
  private var Int_arg_1_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder: Int = 0
  private var Int_arg_2_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder: Int = 0
  private var Int_arg_3_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder: Int = 0
  /**
   * Int default 8, unrelated to the three zero values above.
   */
  private var Int_class_SelectCustomerViewHolder: Int = 8
  /**
   * State caches, one per getter, each null until its getter's first enabled call.
   */
  private var State_Boolean_arg_1_call_EQEQ_cond_if_1_fun_setItem_class_SelectCustomerViewHolder: State<Boolean>? = null
  private var State_Int_arg_1_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder: State<Int>? = null
  private var State_Int_arg_2_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder: State<Int>? = null
  private var State_Int_arg_3_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder: State<Int>? = null
  private var State_Int_class_SelectCustomerViewHolder: State<Int>? = null

  /**
   * Boolean getter: returns true while disabled, otherwise the cached State's value.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-1${'$'}call-EQEQ${'$'}cond${'$'}if-1${'$'}fun-setItem${'$'}class-SelectCustomerViewHolder", offset = 894)
  @JvmName(name = "Boolean${'$'}arg_1${'$'}call_EQEQ${'$'}cond${'$'}if_1${'$'}fun_setItem${'$'}class_SelectCustomerViewHolder")
  fun Boolean_arg_1_call_EQEQ_cond_if_1_fun_setItem_class_SelectCustomerViewHolder(): Boolean {
    // Disabled path: no State lookup, just the stored true.
    if (!isLiveLiteralsEnabled) {
      return Boolean_arg_1_call_EQEQ_cond_if_1_fun_setItem_class_SelectCustomerViewHolder
    }
    val cache = State_Boolean_arg_1_call_EQEQ_cond_if_1_fun_setItem_class_SelectCustomerViewHolder
    val state = if (cache == null) {
      // Created with the true default and stored, so the next call reuses it.
      val created = liveLiteral("Boolean${'$'}arg-1${'$'}call-EQEQ${'$'}cond${'$'}if-1${'$'}fun-setItem${'$'}class-SelectCustomerViewHolder", Boolean_arg_1_call_EQEQ_cond_if_1_fun_setItem_class_SelectCustomerViewHolder)
      State_Boolean_arg_1_call_EQEQ_cond_if_1_fun_setItem_class_SelectCustomerViewHolder = created
      created
    } else cache
    return state.value
  }

  /**
   * First of three Int getters seeded with 0. They differ only in key and State field.
   */
  @LiveLiteralInfo(key = "Int${'$'}arg-1${'$'}call-setPadding${'$'}branch${'$'}if-1${'$'}fun-setItem${'$'}class-SelectCustomerViewHolder", offset = 955)
  @JvmName(name = "Int${'$'}arg_1${'$'}call_setPadding${'$'}branch${'$'}if_1${'$'}fun_setItem${'$'}class_SelectCustomerViewHolder")
  fun Int_arg_1_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder(): Int {
    // Disabled: returns 0 from the field.
    if (!isLiveLiteralsEnabled) {
      return Int_arg_1_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder
    }
    val cache = State_Int_arg_1_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder
    // A null cache means this is the first enabled call, so a State seeded with 0 is created.
    val state = if (cache == null) {
      val created = liveLiteral("Int${'$'}arg-1${'$'}call-setPadding${'$'}branch${'$'}if-1${'$'}fun-setItem${'$'}class-SelectCustomerViewHolder", Int_arg_1_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder)
      State_Int_arg_1_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder = created
      created
    } else cache
    return state.value
  }

  /**
   * Second zero-default Int getter, cached in its own State field.
   */
  @LiveLiteralInfo(key = "Int${'$'}arg-2${'$'}call-setPadding${'$'}branch${'$'}if-1${'$'}fun-setItem${'$'}class-SelectCustomerViewHolder", offset = 958)
  @JvmName(name = "Int${'$'}arg_2${'$'}call_setPadding${'$'}branch${'$'}if_1${'$'}fun_setItem${'$'}class_SelectCustomerViewHolder")
  fun Int_arg_2_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder(): Int {
    // Flag off: returns 0 without creating a State.
    if (!isLiveLiteralsEnabled) {
      return Int_arg_2_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder
    }
    val cache = State_Int_arg_2_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder
    // Creation happens only on a null cache; later calls read the stored State.
    val state = if (cache == null) {
      val created = liveLiteral("Int${'$'}arg-2${'$'}call-setPadding${'$'}branch${'$'}if-1${'$'}fun-setItem${'$'}class-SelectCustomerViewHolder", Int_arg_2_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder)
      State_Int_arg_2_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder = created
      created
    } else cache
    return state.value
  }

  /**
   * Third zero-default Int getter; its State is independent of the other two.
   */
  @LiveLiteralInfo(key = "Int${'$'}arg-3${'$'}call-setPadding${'$'}branch${'$'}if-1${'$'}fun-setItem${'$'}class-SelectCustomerViewHolder", offset = 961)
  @JvmName(name = "Int${'$'}arg_3${'$'}call_setPadding${'$'}branch${'$'}if_1${'$'}fun_setItem${'$'}class_SelectCustomerViewHolder")
  fun Int_arg_3_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder(): Int {
    // Disabled: returns 0 from the field.
    if (!isLiveLiteralsEnabled) {
      return Int_arg_3_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder
    }
    val cache = State_Int_arg_3_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder
    val state = if (cache == null) {
      val created = liveLiteral("Int${'$'}arg-3${'$'}call-setPadding${'$'}branch${'$'}if-1${'$'}fun-setItem${'$'}class-SelectCustomerViewHolder", Int_arg_3_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder)
      State_Int_arg_3_call_setPadding_branch_if_1_fun_setItem_class_SelectCustomerViewHolder = created
      created
    } else cache
    return state.value
  }

  /**
   * Int getter seeded with 8, using the same lazy State caching.
   */
  @LiveLiteralInfo(key = "Int${'$'}class-SelectCustomerViewHolder", offset = -1)
  @JvmName(name = "Int${'$'}class_SelectCustomerViewHolder")
  fun Int_class_SelectCustomerViewHolder(): Int {
    // Flag off: returns 8 directly.
    if (!isLiveLiteralsEnabled) {
      return Int_class_SelectCustomerViewHolder
    }
    // The cache is read before the null check. Once it is non-null, the same State is returned on
    // every later enabled call.
    val cache = State_Int_class_SelectCustomerViewHolder
    val state = if (cache == null) {
      val created = liveLiteral("Int${'$'}class-SelectCustomerViewHolder", Int_class_SelectCustomerViewHolder)
      State_Int_class_SelectCustomerViewHolder = created
      created
    } else cache
    return state.value
  }
}
