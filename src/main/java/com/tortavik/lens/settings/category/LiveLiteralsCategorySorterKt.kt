/*
 * Serves a single Int with default 8. The getter returns the private field while live literals are
 * off. Otherwise it returns the value of a State that liveLiteral creates on the first enabled
 * call, and that State is cached in a private field.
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
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/category/CategorySorter.kt")
internal object `LiveLiterals$CategorySorterKt` {
  private var `State$Int$class_CategorySorter`: State<Int>? = null

  private var `Int$class_CategorySorter`: Int = 8

  @LiveLiteralInfo(key = "Int\$class-CategorySorter", offset = -1)
  fun `Int$class_CategorySorter`(): Int {
    val tmp0 = if (!isLiveLiteralsEnabled) {
      `Int$class_CategorySorter`
    } else {
      var tmp1 = `State$Int$class_CategorySorter`
      if (tmp1 == null) {
        // The key string passed here must stay identical to the LiveLiteralInfo key above. Both
        // name the same value, and changing only one would split them apart.
        tmp1 = liveLiteral(
              "Int\$class-CategorySorter",
              `Int$class_CategorySorter`
          )
          // Once stored, this State answers every later enabled call, and liveLiteral is not
          // called again.
          `State$Int$class_CategorySorter` = tmp1
      }
      tmp1.value
    }
    return tmp0
  }
}
