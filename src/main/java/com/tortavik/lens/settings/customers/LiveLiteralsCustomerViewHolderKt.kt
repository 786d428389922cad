/*
 * Supplies one Int literal whose stored default is 0. The getter returns it directly when the
 * Compose live-literals flag is off. Otherwise it reads a State that liveLiteral creates on the
 * first enabled use and that this object then caches.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.tortavik.lens.settings.customers

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/customers/CustomerViewHolder.kt")
internal object `LiveLiterals$CustomerViewHolderKt` {
  /**
   * Default of 0, used both as the disabled result and as the seed for the State.
   */
  private var Int_class_CustomerViewHolder: Int = 0
  private var State_Int_class_CustomerViewHolder: State<Int>? = null

  @LiveLiteralInfo(key = "Int${'$'}class-CustomerViewHolder", offset = -1)
  @JvmName(name = "Int${'$'}class_CustomerViewHolder")
  fun Int_class_CustomerViewHolder(): Int {
    // Returns 0 here while the flag is off.
    if (!isLiveLiteralsEnabled) {
      return Int_class_CustomerViewHolder
    }
    val cache = State_Int_class_CustomerViewHolder
    val state = if (cache == null) {
      // Seeded with 0. After this point, enabled reads return the State's value rather than the
      // field.
      val created = liveLiteral("Int${'$'}class-CustomerViewHolder", Int_class_CustomerViewHolder)
      State_Int_class_CustomerViewHolder = created
      created
    } else cache
    return state.value
  }
}
