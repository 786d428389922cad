/*
 * Serves three literal values, a Boolean, an Int and a String, each through its own accessor that
 * pairs a private default field with a State field created on demand. When live literals are off,
 * an accessor returns the default field directly. When they are on, the first call registers the
 * default under a string key via liveLiteral and caches the returned State, and later calls read
 * that State's value. An edited value can therefore arrive without the default field changing. The
 * accessors need no call order, since each touches only its own pair of fields.
 */
package com.tortavik.lens.camera.views

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal holders for LinearLayoutManagerWrapper; values come from a live State once live literals are on.
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/LinearLayoutManagerWrapper.kt")
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object `LiveLiterals$LinearLayoutManagerWrapperKt` {
  private var `Boolean$fun_supportsPredictiveItemAnimations$class_LinearLayoutManagerWrapper` : Boolean = false
  /**
   * Stays null until the first accessor call made while live literals are enabled; once set it is
   * reused and never cleared here.
   */
  private var `State$Boolean$fun_supportsPredictiveItemAnimations$class_LinearLayoutManagerWrapper` : State<Boolean>? = null
  private var `Int$class_LinearLayoutManagerWrapper` : Int = 8
  private var `State$Int$class_LinearLayoutManagerWrapper` : State<Int>? = null
  private var `String$arg_1$call_d$catch$fun_onLayoutChildren$class_LinearLayoutManagerWrapper` : String = "Inconsistency detected"
  private var `State$String$arg_1$call_d$catch$fun_onLayoutChildren$class_LinearLayoutManagerWrapper` : State<String>? = null

  /**
   * The key passed to liveLiteral below is the same string as this annotation's key.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-supportsPredictiveItemAnimations\$class-LinearLayoutManagerWrapper", offset = 389)
  fun `Boolean$fun_supportsPredictiveItemAnimations$class_LinearLayoutManagerWrapper`(): Boolean {
      if (!isLiveLiteralsEnabled) {
          return `Boolean$fun_supportsPredictiveItemAnimations$class_LinearLayoutManagerWrapper`
      }
      var state = `State$Boolean$fun_supportsPredictiveItemAnimations$class_LinearLayoutManagerWrapper`
      if (state == null) {
          // On the first enabled call, the current default field becomes the initial value of the
          // State registered under this key.
          state = liveLiteral(
              "Boolean\$fun-supportsPredictiveItemAnimations\$class-LinearLayoutManagerWrapper",
              `Boolean$fun_supportsPredictiveItemAnimations$class_LinearLayoutManagerWrapper`
          )
          `State$Boolean$fun_supportsPredictiveItemAnimations$class_LinearLayoutManagerWrapper` = state
      }
      // Returns the State's current value, which can differ from the default field if the State
      // has been updated since it was registered.
      return state.value
  }

  @LiveLiteralInfo(key = "Int\$class-LinearLayoutManagerWrapper", offset = -1)
  fun `Int$class_LinearLayoutManagerWrapper`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$class_LinearLayoutManagerWrapper`
      }
      var state = `State$Int$class_LinearLayoutManagerWrapper`
      if (state == null) {
          state = liveLiteral(
              "Int\$class-LinearLayoutManagerWrapper",
              `Int$class_LinearLayoutManagerWrapper`
          )
          `State$Int$class_LinearLayoutManagerWrapper` = state
      }
      return state.value
  }

  /**
   * Works the same way as the accessors above; with live literals off, every call returns the text
   * held in the default field.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$catch\$fun-onLayoutChildren\$class-LinearLayoutManagerWrapper", offset = 630)
  fun `String$arg_1$call_d$catch$fun_onLayoutChildren$class_LinearLayoutManagerWrapper`(): String {
      if (!isLiveLiteralsEnabled) {
          return `String$arg_1$call_d$catch$fun_onLayoutChildren$class_LinearLayoutManagerWrapper`
      }
      var state = `State$String$arg_1$call_d$catch$fun_onLayoutChildren$class_LinearLayoutManagerWrapper`
      if (state == null) {
          state = liveLiteral(
              "String\$arg-1\$call-d\$catch\$fun-onLayoutChildren\$class-LinearLayoutManagerWrapper",
              `String$arg_1$call_d$catch$fun_onLayoutChildren$class_LinearLayoutManagerWrapper`
          )
          `State$String$arg_1$call_d$catch$fun_onLayoutChildren$class_LinearLayoutManagerWrapper` = state
      }
      return state.value
  }
}
