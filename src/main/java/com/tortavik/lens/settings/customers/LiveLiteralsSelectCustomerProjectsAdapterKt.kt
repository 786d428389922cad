/*
 * Serves two Boolean literals, both defaulting to false, and one Int literal defaulting to 8. Each
 * getter returns its private default while the Compose live-literals flag is off. When the flag is
 * on, a getter builds a State through liveLiteral, keyed by its own string, on its first enabled
 * call. It caches that State in the matching field and afterwards returns only the State's value.
 * The getters are independent, so reading one never creates or reads another's State.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.tortavik.lens.settings.customers

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/customers/SelectCustomerProjectsAdapter.kt")
internal object `LiveLiterals$SelectCustomerProjectsAdapterKt` {
  /**
   * Both Boolean defaults are false. They are separate fields, so each literal keeps its own key,
   * seed and State.
   */
  private var Boolean_arg_0_call_setIsRecyclable_fun_onBindViewHolder_class_SelectCustomerProjectsAdapter: Boolean = false
  private var Boolean_arg_2_call_inflate_val_itemBinding_fun_onCreateViewHolder_class_SelectCustomerProjectsAdapter: Boolean = false
  /**
   * Int default 8, returned while disabled and used to seed its State.
   */
  private var Int_class_SelectCustomerProjectsAdapter: Int = 8
  /**
   * Filled only by the getters below, and never reset in this object.
   */
  private var State_Boolean_arg_0_call_setIsRecyclable_fun_onBindViewHolder_class_SelectCustomerProjectsAdapter: State<Boolean>? = null
  private var State_Boolean_arg_2_call_inflate_val_itemBinding_fun_onCreateViewHolder_class_SelectCustomerProjectsAdapter: State<Boolean>? = null
  private var State_Int_class_SelectCustomerProjectsAdapter: State<Int>? = null

  /**
   * First Boolean getter; with the flag off it yields false.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-setIsRecyclable${'$'}fun-onBindViewHolder${'$'}class-SelectCustomerProjectsAdapter", offset = 1067)
  @JvmName(name = "Boolean${'$'}arg_0${'$'}call_setIsRecyclable${'$'}fun_onBindViewHolder${'$'}class_SelectCustomerProjectsAdapter")
  fun Boolean_arg_0_call_setIsRecyclable_fun_onBindViewHolder_class_SelectCustomerProjectsAdapter(): Boolean {
    // Disabled: returns the field without consulting the cache.
    if (!isLiveLiteralsEnabled) {
      return Boolean_arg_0_call_setIsRecyclable_fun_onBindViewHolder_class_SelectCustomerProjectsAdapter
    }
    val cache = State_Boolean_arg_0_call_setIsRecyclable_fun_onBindViewHolder_class_SelectCustomerProjectsAdapter
    // Once created, the State replaces the default field as the source of the result.
    val state = if (cache == null) {
      val created = liveLiteral("Boolean${'$'}arg-0${'$'}call-setIsRecyclable${'$'}fun-onBindViewHolder${'$'}class-SelectCustomerProjectsAdapter", Boolean_arg_0_call_setIsRecyclable_fun_onBindViewHolder_class_SelectCustomerProjectsAdapter)
      State_Boolean_arg_0_call_setIsRecyclable_fun_onBindViewHolder_class_SelectCustomerProjectsAdapter = created
      created
    } else cache
    return state.value
  }

  /**
   * Second Boolean getter, with the same flow and its own key. Reading it never touches the first
   * getter's cache.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-2${'$'}call-inflate${'$'}val-itemBinding${'$'}fun-onCreateViewHolder${'$'}class-SelectCustomerProjectsAdapter", offset = 863)
  @JvmName(name = "Boolean${'$'}arg_2${'$'}call_inflate${'$'}val_itemBinding${'$'}fun_onCreateViewHolder${'$'}class_SelectCustomerProjectsAdapter")
  fun Boolean_arg_2_call_inflate_val_itemBinding_fun_onCreateViewHolder_class_SelectCustomerProjectsAdapter(): Boolean {
    // Disabled: returns false from the field.
    if (!isLiveLiteralsEnabled) {
      return Boolean_arg_2_call_inflate_val_itemBinding_fun_onCreateViewHolder_class_SelectCustomerProjectsAdapter
    }
    val cache = State_Boolean_arg_2_call_inflate_val_itemBinding_fun_onCreateViewHolder_class_SelectCustomerProjectsAdapter
    // A null cache leads to creating a State seeded with false; otherwise the stored State is
    // reused.
    val state = if (cache == null) {
      val created = liveLiteral("Boolean${'$'}arg-2${'$'}call-inflate${'$'}val-itemBinding${'$'}fun-onCreateViewHolder${'$'}class-SelectCustomerProjectsAdapter", Boolean_arg_2_call_inflate_val_itemBinding_fun_onCreateViewHolder_class_SelectCustomerProjectsAdapter)
      State_Boolean_arg_2_call_inflate_val_itemBinding_fun_onCreateViewHolder_class_SelectCustomerProjectsAdapter = created
      created
    } else cache
    return state.value
  }

  /**
   * Int getter; its first enabled call seeds the State with 8.
   */
  @LiveLiteralInfo(key = "Int${'$'}class-SelectCustomerProjectsAdapter", offset = -1)
  @JvmName(name = "Int${'$'}class_SelectCustomerProjectsAdapter")
  fun Int_class_SelectCustomerProjectsAdapter(): Int {
    // Flag off: 8 comes straight from the field.
    if (!isLiveLiteralsEnabled) {
      return Int_class_SelectCustomerProjectsAdapter
    }
    // After the first enabled call, this is non-null and is returned directly.
    val cache = State_Int_class_SelectCustomerProjectsAdapter
    val state = if (cache == null) {
      val created = liveLiteral("Int${'$'}class-SelectCustomerProjectsAdapter", Int_class_SelectCustomerProjectsAdapter)
      State_Int_class_SelectCustomerProjectsAdapter = created
      created
    } else cache
    return state.value
  }
}
