/*
 * Serves a single Int with default 0. The getter returns the private field while live literals are
 * off. Otherwise it returns the value of a State that liveLiteral creates on the first enabled
 * call, and that State is then kept in a private field.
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
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/category/CategoryViewHolder.kt")
internal object `LiveLiterals$CategoryViewHolderKt` {
  private var `Int$class_CategoryViewHolder`: Int = 0

  private var `State$Int$class_CategoryViewHolder`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$class-CategoryViewHolder", offset = -1)
  fun `Int$class_CategoryViewHolder`(): Int =
      if (!isLiveLiteralsEnabled) {
        `Int$class_CategoryViewHolder`
      } else {
        var tmp1 = `State$Int$class_CategoryViewHolder`
        if (tmp1 == null) {
          // Example with live literals on: the first call creates a State seeded with 0 and stores
          // it. Every later enabled call returns that State's value without calling liveLiteral
          // again.
          tmp1 = liveLiteral("Int\$class-CategoryViewHolder", `Int$class_CategoryViewHolder`)
          `State$Int$class_CategoryViewHolder` = tmp1
        }
        tmp1.value
      }
}
