/*
 * Holds the literal values used by SliderAdapter and serves each one through a getter, so tooling
 * can change them at runtime while Compose live literals are enabled. When the flag is off, a
 * getter returns its private default. When the flag is on, the first call registers the default
 * under a string key with liveLiteral and caches the returned State. Later calls read that State's
 * value. The State fields stay null until the flag is on and the matching getter has run once.
 */
package com.tortavik.lens.customviews.horizontalPickerView

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of SliderAdapter that can be replaced at runtime while live literals are enabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/horizontalPickerView/SliderAdapter.kt")
object `LiveLiterals$SliderAdapterKt` {
  /**
   * Default for the third argument that onCreateViewHolder passes to inflate. False means the row
   * binding is created without being added to parent, which RecyclerView needs because it attaches
   * item views itself.
   */
  private var `Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SliderAdapter`: Boolean = false
  private var `State$Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SliderAdapter`: State<Boolean>? = null
  private var `State$Int$class_SliderAdapter`: State<Int>? = null
  private var `Int$class_SliderAdapter`: Int = 8

  @LiveLiteralInfo(key = "Boolean\$arg-2\$call-inflate\$val-itemBinding\$fun-onCreateViewHolder\$class-SliderAdapter", offset = 768)
  fun `Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SliderAdapter`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SliderAdapter`
    }
    var state = `State$Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SliderAdapter`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-2\$call-inflate\$val-itemBinding\$fun-onCreateViewHolder\$class-SliderAdapter",
        `Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SliderAdapter`
      )
      `State$Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SliderAdapter` = state
    }
    return state.value
  }

  /**
   * Class-level Int with default 8 and offset -1 in its annotation. It goes through the same flag
   * check and lazy State creation as the getter above.
   */
  @LiveLiteralInfo(key = "Int\$class-SliderAdapter", offset = -1)
  fun `Int$class_SliderAdapter`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_SliderAdapter`
    }
    var state = `State$Int$class_SliderAdapter`
    if (state == null) {
      state = liveLiteral("Int\$class-SliderAdapter", `Int$class_SliderAdapter`)
      `State$Int$class_SliderAdapter` = state
    }
    return state.value
  }
}
