/*
 * Provides a single Int literal, 8 by default, through a getter. The getter bypasses any State
 * while the Compose live-literals flag is off. Otherwise it reads a State keyed by a fixed string,
 * which is created lazily and then cached.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.tortavik.lens.settings.customers

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/customers/CustomerContactSorter.kt")
internal object `LiveLiterals$CustomerContactSorterKt` {
  private var Int_class_CustomerContactSorter: Int = 8
  /**
   * Cache for the State. It stays null while the flag is off, because only the enabled path
   * assigns it.
   */
  private var State_Int_class_CustomerContactSorter: State<Int>? = null

  @LiveLiteralInfo(key = "Int${'$'}class-CustomerContactSorter", offset = -1)
  @JvmName(name = "Int${'$'}class_CustomerContactSorter")
  fun Int_class_CustomerContactSorter(): Int {
    // Disabled path: returns 8 straight from the field.
    if (!isLiveLiteralsEnabled) {
      return Int_class_CustomerContactSorter
    }
    val cache = State_Int_class_CustomerContactSorter
    val state = if (cache == null) {
      // Creates and stores the State once; the second and later enabled calls take the else
      // branch.
      val created = liveLiteral("Int${'$'}class-CustomerContactSorter", Int_class_CustomerContactSorter)
      State_Int_class_CustomerContactSorter = created
      created
    } else cache
    return state.value
  }
}
