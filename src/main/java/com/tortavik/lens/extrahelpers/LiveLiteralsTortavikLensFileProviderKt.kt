/*
 * Keeps one class-level int literal of the file provider class. While live literals are off it is
 * returned from its plain field of 0; otherwise it comes from a State that liveLiteral creates on
 * the first call and the getter stores for reuse.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.tortavik.lens.extrahelpers

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of TortavikLensFileProvider; the getter returns the compiled-in value unless live
 * literals are enabled, in which case the value is read from a lazily created, editable state.
 */
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/extrahelpers/TortavikLensFileProvider.kt")
object `LiveLiterals$TortavikLensFileProviderKt` {
  /**
   * Its annotation gives offset -1, so it points at no place in the source.
   */
  private var `Int$class_TortavikLensFileProvider`: Int = 0
  private var `State$Int$class_TortavikLensFileProvider`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$class-TortavikLensFileProvider", offset = -1)
  fun `Int$class_TortavikLensFileProvider`(): Int {
    // Nothing is allocated on this path.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TortavikLensFileProvider`
    }
    var state = `State$Int$class_TortavikLensFileProvider`
    // Created on the first live call with 0 as its start. It is reused from then on because the
    // State field keeps it.
    if (state == null) {
      state = liveLiteral("Int\$class-TortavikLensFileProvider", `Int$class_TortavikLensFileProvider`)
      `State$Int$class_TortavikLensFileProvider` = state
    }
    return state.value
  }
}
