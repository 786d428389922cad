/*
 * Serves two literal values for FilterView, an Int and a String, each through an accessor that
 * pairs a private default field with a State field created on demand. With live literals off, an
 * accessor returns its default field. With them on, the first call registers the default under the
 * key in its annotation via liveLiteral and stores the State, and every later call returns that
 * State's current value. The two accessors share no state and can be called in any order.
 */
package com.tortavik.lens.customviews.filterview

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal holders for FilterView; values come from a live State once live literals are on.
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/filterview/FilterView.kt")
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object `LiveLiterals$FilterViewKt` {
  private var `Int$class_FilterView` : Int = 8
  /**
   * Null until the first enabled call to the Int accessor; after that, every enabled call reads
   * the cached State's value.
   */
  private var `State$Int$class_FilterView` : State<Int>? = null
  private var `String$branch$when$arg_0$call_onTextChanged$fun_onTextChanged$class_$no_name_provided$$arg_0$call_addTextChangedListener$fun_init$class_FilterView` : String = ""
  private var `State$String$branch$when$arg_0$call_onTextChanged$fun_onTextChanged$class_$no_name_provided$$arg_0$call_addTextChangedListener$fun_init$class_FilterView` : State<String>? = null

  @LiveLiteralInfo(key = "Int\$class-FilterView", offset = -1)
  fun `Int$class_FilterView`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$class_FilterView`
      }
      var state = `State$Int$class_FilterView`
      if (state == null) {
          state = liveLiteral("Int\$class-FilterView", `Int$class_FilterView`)
          `State$Int$class_FilterView` = state
      }
      return state.value
  }

  @LiveLiteralInfo(key = "String\$branch\$when\$arg-0\$call-onTextChanged\$fun-onTextChanged\$class-\$no-name-provided\$\$arg-0\$call-addTextChangedListener\$fun-init\$class-FilterView", offset = 2432)
  fun `String$branch$when$arg_0$call_onTextChanged$fun_onTextChanged$class_$no_name_provided$$arg_0$call_addTextChangedListener$fun_init$class_FilterView`(): String {
      if (!isLiveLiteralsEnabled) {
          return `String$branch$when$arg_0$call_onTextChanged$fun_onTextChanged$class_$no_name_provided$$arg_0$call_addTextChangedListener$fun_init$class_FilterView`
      }
      var state = `State$String$branch$when$arg_0$call_onTextChanged$fun_onTextChanged$class_$no_name_provided$$arg_0$call_addTextChangedListener$fun_init$class_FilterView`
      // Only the first enabled call reaches this branch, and the default field, not any earlier
      // State value, seeds the new State.
      if (state == null) {
          state = liveLiteral(
              "String\$branch\$when\$arg-0\$call-onTextChanged\$fun-onTextChanged\$class-\$no-name-provided\$\$arg-0\$call-addTextChangedListener\$fun-init\$class-FilterView",
              `String$branch$when$arg_0$call_onTextChanged$fun_onTextChanged$class_$no_name_provided$$arg_0$call_addTextChangedListener$fun_init$class_FilterView`
          )
          `State$String$branch$when$arg_0$call_onTextChanged$fun_onTextChanged$class_$no_name_provided$$arg_0$call_addTextChangedListener$fun_init$class_FilterView` = state
      }
      // If the State has been updated since registration, the new text is returned here while the
      // default field stays unchanged.
      return state.value
  }
}
