/*
 * Exposes one Int literal through a getter. While the Compose runtime's live-literals flag is off,
 * the getter returns a plain stored default. While the flag is on, it returns the value of a State
 * looked up by a string key. That State is built on the first enabled call and kept in a nullable
 * field, which later calls reuse instead of asking the runtime again.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.tortavik.lens.settings.customers

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/customers/BaseCustomerProjectsFilteredAdapter.kt")
internal object `LiveLiterals$BaseCustomerProjectsFilteredAdapterKt` {
  private var Int_class_BaseCustomerProjectsFilteredAdapter: Int = 8
  private var Int_fun_getIndexOf_class_BaseCustomerProjectsFilteredAdapter: Int = -1
  private var State_Int_class_BaseCustomerProjectsFilteredAdapter: State<Int>? = null

  @LiveLiteralInfo(key = "Int${'$'}class-BaseCustomerProjectsFilteredAdapter", offset = -1)
  @JvmName(name = "Int${'$'}class_BaseCustomerProjectsFilteredAdapter")
  fun Int_class_BaseCustomerProjectsFilteredAdapter(): Int {
    // With the flag off, the stored 8 is returned as is, and no State is ever created or read.
    if (!isLiveLiteralsEnabled) {
      return Int_class_BaseCustomerProjectsFilteredAdapter
    }
    val cache = State_Int_class_BaseCustomerProjectsFilteredAdapter
    val state = if (cache == null) {
      // liveLiteral is seeded with the stored default, so the first enabled read returns 8 unless
      // the State for this key holds another value.
      val created = liveLiteral("Int${'$'}class-BaseCustomerProjectsFilteredAdapter", Int_class_BaseCustomerProjectsFilteredAdapter)
      // Caching here means later enabled calls take the else branch and never call liveLiteral
      // again.
      State_Int_class_BaseCustomerProjectsFilteredAdapter = created
      created
    } else cache
    return state.value
  }
}
