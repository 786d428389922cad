/*
 * Returns an Int that defaults to 8. With Compose live literals enabled, it reads a State that is
 * built once under a fixed key and then cached; otherwise it returns the stored field.
 */
package com.tortavik.lens.customviews.fingercropview

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/fingercropview/FingerPath.kt")
object `LiveLiterals$FingerPathKt` {
  /**
   * Null until the first call made while live literals are enabled; the State from liveLiteral is
   * stored here and reused.
   */
  private var `State$Int$class_FingerPath`: State<Int>? = null
  /**
   * Returned directly when live literals are disabled, and used as the initial value for the
   * State.
   */
  private var `Int$class_FingerPath`: Int = 8

  @LiveLiteralInfo(key = "Int\$class-FingerPath", offset = -1)
  fun `Int$class_FingerPath`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_FingerPath`
    }
    var state = `State$Int$class_FingerPath`
    if (state == null) {
      state = liveLiteral("Int\$class-FingerPath", `Int$class_FingerPath`)
      `State$Int$class_FingerPath` = state
    }
    return state.value
  }

}
