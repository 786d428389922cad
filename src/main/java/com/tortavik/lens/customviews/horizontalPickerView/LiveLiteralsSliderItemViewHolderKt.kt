/*
 * Serves the single class-level Int literal of SliderItemViewHolder, default 8, through a getter.
 * While Compose live literals are off, the getter returns the stored value. Once they are on, it
 * creates a State from that value on the first call, caches it, and returns its current value.
 */
package com.tortavik.lens.customviews.horizontalPickerView

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of SliderItemViewHolder that can be replaced at runtime while live literals are enabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/horizontalPickerView/SliderItemViewHolder.kt")
object `LiveLiterals$SliderItemViewHolderKt` {
  private var `State$Int$class_SliderItemViewHolder`: State<Int>? = null
  private var `Int$class_SliderItemViewHolder`: Int = 8

  @LiveLiteralInfo(key = "Int\$class-SliderItemViewHolder", offset = -1)
  fun `Int$class_SliderItemViewHolder`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_SliderItemViewHolder`
    }
    var state = `State$Int$class_SliderItemViewHolder`
    // The null check means the State is created once, and later calls read the cached one.
    if (state == null) {
      state = liveLiteral("Int\$class-SliderItemViewHolder", `Int$class_SliderItemViewHolder`)
      `State$Int$class_SliderItemViewHolder` = state
    }
    return state.value
  }
}
