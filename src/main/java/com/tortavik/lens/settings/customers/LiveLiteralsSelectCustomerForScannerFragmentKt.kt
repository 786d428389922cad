/*
 * Backs three literals, two Boolean and one Int, with one getter apiece, and each getter follows
 * the same two-step path. While the Compose live-literals flag is off, it returns its own private
 * default field. Once the flag is on, the first call creates a State through liveLiteral under the
 * getter's key, seeded with that default, and caches it in the paired State field. Later calls
 * only read that State's value. The getters never read each other's fields, so they can be called
 * in any order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.tortavik.lens.settings.customers

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/customers/SelectCustomerForScannerFragment.kt")
internal object `LiveLiterals$SelectCustomerForScannerFragmentKt` {
  /**
   * Defaults for the three getters below: true, false and 8. Each also serves as the seed for its
   * State.
   */
  private var Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_SelectCustomerForScannerFragment: Boolean = true
  private var Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_SelectCustomerForScannerFragment: Boolean = false
  private var Int_class_SelectCustomerForScannerFragment: Int = 8
  /**
   * Per-getter State caches, each null until its getter first runs with the flag on.
   */
  private var State_Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_SelectCustomerForScannerFragment: State<Boolean>? = null
  private var State_Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_SelectCustomerForScannerFragment: State<Boolean>? = null
  private var State_Int_class_SelectCustomerForScannerFragment: State<Int>? = null

  /**
   * Returns true by default. The result can differ from true only on the enabled path, through the
   * cached State.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-setHasOptionsMenu${'$'}fun-onViewCreated${'$'}class-SelectCustomerForScannerFragment", offset = 1426)
  @JvmName(name = "Boolean${'$'}arg_0${'$'}call_setHasOptionsMenu${'$'}fun_onViewCreated${'$'}class_SelectCustomerForScannerFragment")
  fun Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_SelectCustomerForScannerFragment(): Boolean {
    // Flag off: plain field read, with no State created.
    if (!isLiveLiteralsEnabled) {
      return Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_SelectCustomerForScannerFragment
    }
    val cache = State_Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_SelectCustomerForScannerFragment
    // First enabled call: the cache is null, so a State is created from the default and stored
    // before its value is read.
    val state = if (cache == null) {
      val created = liveLiteral("Boolean${'$'}arg-0${'$'}call-setHasOptionsMenu${'$'}fun-onViewCreated${'$'}class-SelectCustomerForScannerFragment", Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_SelectCustomerForScannerFragment)
      State_Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_SelectCustomerForScannerFragment = created
      created
    } else cache
    return state.value
  }

  /**
   * Same lookup as the getter above, but with a false default and its own key and State field.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-2${'$'}call-inflate${'$'}arg-0${'$'}call-${'$'}set-binding${'$'}${'$'}fun-onCreateView${'$'}class-SelectCustomerForScannerFragment", offset = 1230)
  @JvmName(name = "Boolean${'$'}arg_2${'$'}call_inflate${'$'}arg_0${'$'}call_${'$'}set_binding${'$'}${'$'}fun_onCreateView${'$'}class_SelectCustomerForScannerFragment")
  fun Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_SelectCustomerForScannerFragment(): Boolean {
    // Returns false while the flag is off.
    if (!isLiveLiteralsEnabled) {
      return Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_SelectCustomerForScannerFragment
    }
    val cache = State_Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_SelectCustomerForScannerFragment
    val state = if (cache == null) {
      // Stored once; from then on, the else branch returns this same State.
      val created = liveLiteral("Boolean${'$'}arg-2${'$'}call-inflate${'$'}arg-0${'$'}call-${'$'}set-binding${'$'}${'$'}fun-onCreateView${'$'}class-SelectCustomerForScannerFragment", Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_SelectCustomerForScannerFragment)
      State_Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_SelectCustomerForScannerFragment = created
      created
    } else cache
    return state.value
  }

  /**
   * Int getter seeded with 8; it shares only the flag check with the two Boolean getters.
   */
  @LiveLiteralInfo(key = "Int${'$'}class-SelectCustomerForScannerFragment", offset = -1)
  @JvmName(name = "Int${'$'}class_SelectCustomerForScannerFragment")
  fun Int_class_SelectCustomerForScannerFragment(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_class_SelectCustomerForScannerFragment
    }
    // A non-null cache means an earlier enabled call already created the State, so the default
    // field is no longer consulted.
    val cache = State_Int_class_SelectCustomerForScannerFragment
    val state = if (cache == null) {
      val created = liveLiteral("Int${'$'}class-SelectCustomerForScannerFragment", Int_class_SelectCustomerForScannerFragment)
      State_Int_class_SelectCustomerForScannerFragment = created
      created
    } else cache
    return state.value
  }
}
