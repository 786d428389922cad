/*
 * Holds a Boolean literal and an Int literal, each behind its own getter that returns a stored
 * default while the Compose live-literals flag is off. With the flag on, a getter calls
 * liveLiteral under its own string key on first use. It stores the resulting State in the matching
 * nullable field and from then on returns that State's current value. The two getters share no
 * fields, so they can be called in any order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.tortavik.lens.settings.customers

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/customers/BaseSelectCustomerFragment.kt")
internal object `LiveLiterals$BaseSelectCustomerFragmentKt` {
  /**
   * Default for the Boolean getter and the seed for its State; the value is true.
   */
  private var Boolean_arg_0_call_setHasFixedSize_fun_setupUI_class_BaseSelectCustomerFragment: Boolean = true
  private var Int_class_BaseSelectCustomerFragment: Int = 8
  /**
   * Null until the matching getter first runs with the flag on. Nothing in this object resets it,
   * so the seed field is read into a State only once.
   */
  private var State_Boolean_arg_0_call_setHasFixedSize_fun_setupUI_class_BaseSelectCustomerFragment: State<Boolean>? = null
  private var State_Int_class_BaseSelectCustomerFragment: State<Int>? = null

  /**
   * Boolean getter: true while disabled, otherwise the cached State's value.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-setHasFixedSize${'$'}fun-setupUI${'$'}class-BaseSelectCustomerFragment", offset = 1064)
  @JvmName(name = "Boolean${'$'}arg_0${'$'}call_setHasFixedSize${'$'}fun_setupUI${'$'}class_BaseSelectCustomerFragment")
  fun Boolean_arg_0_call_setHasFixedSize_fun_setupUI_class_BaseSelectCustomerFragment(): Boolean {
    // With the flag off, the getter ignores any cached State and returns true from the plain
    // field.
    if (!isLiveLiteralsEnabled) {
      return Boolean_arg_0_call_setHasFixedSize_fun_setupUI_class_BaseSelectCustomerFragment
    }
    val cache = State_Boolean_arg_0_call_setHasFixedSize_fun_setupUI_class_BaseSelectCustomerFragment
    // Only a null cache triggers liveLiteral. A non-null cache is used directly, without touching
    // the default field.
    val state = if (cache == null) {
      val created = liveLiteral("Boolean${'$'}arg-0${'$'}call-setHasFixedSize${'$'}fun-setupUI${'$'}class-BaseSelectCustomerFragment", Boolean_arg_0_call_setHasFixedSize_fun_setupUI_class_BaseSelectCustomerFragment)
      State_Boolean_arg_0_call_setHasFixedSize_fun_setupUI_class_BaseSelectCustomerFragment = created
      created
    } else cache
    return state.value
  }

  /**
   * Same pattern as the Boolean getter, seeded with 8 and cached in
   * State_Int_class_BaseSelectCustomerFragment.
   */
  @LiveLiteralInfo(key = "Int${'$'}class-BaseSelectCustomerFragment", offset = -1)
  @JvmName(name = "Int${'$'}class_BaseSelectCustomerFragment")
  fun Int_class_BaseSelectCustomerFragment(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_class_BaseSelectCustomerFragment
    }
    val cache = State_Int_class_BaseSelectCustomerFragment
    val state = if (cache == null) {
      val created = liveLiteral("Int${'$'}class-BaseSelectCustomerFragment", Int_class_BaseSelectCustomerFragment)
      State_Int_class_BaseSelectCustomerFragment = created
      created
    } else cache
    return state.value
  }
}
