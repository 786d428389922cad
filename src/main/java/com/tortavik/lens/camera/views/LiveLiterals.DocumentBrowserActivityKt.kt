/*
 * Serves five literal values (four Boolean and one Int) with the same three-part pattern of
 * built-in field, annotated getter and lazily filled State cache. Each getter returns the field
 * while isLiveLiteralsEnabled is off. Once the flag is on, the getter creates its State through
 * liveLiteral(key, field) on the first call and reads it afterwards. The entries depend on nothing
 * but that global flag and can be read in any order.
 */
package com.tortavik.lens.camera.views

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of DocumentBrowserActivity; each getter returns the built-in value unless live literals
// are enabled, in which case the value is read from a lazily created, editable State.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/DocumentBrowserActivity.kt")
object `LiveLiterals$DocumentBrowserActivityKt` {
  /**
   * Built-in value true. This object and its keys are separate from the similar entry for
   * CaptureActivity, so editing one State does not change the other.
   */
  private var `Boolean$arg_0$call_startUploadService$fun_onSavePDFDocument$class_DocumentBrowserActivity`: Boolean = true
  /**
   * The key must be the same text as the string passed to liveLiteral in the getter below, and the
   * offset locates the literal within the file named in LiveLiteralFileInfo.
   */
  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-startUploadService\$fun-onSavePDFDocument\$class-DocumentBrowserActivity",
    offset = 2782
  )
  fun `Boolean$arg_0$call_startUploadService$fun_onSavePDFDocument$class_DocumentBrowserActivity`():
      Boolean {
    return if (!isLiveLiteralsEnabled) {
        `Boolean$arg_0$call_startUploadService$fun_onSavePDFDocument$class_DocumentBrowserActivity`
      } else {
        // The cache is null until the first enabled call, which fills it. Every enabled call after
        // that reads the cached State without calling liveLiteral again.
        var state = `State$Boolean$arg_0$call_startUploadService$fun_onSavePDFDocument$class_DocumentBrowserActivity`
        if (state == null) {
          state = liveLiteral(
            "Boolean\$arg-0\$call-startUploadService\$fun-onSavePDFDocument\$class-DocumentBrowserActivity",
            `Boolean$arg_0$call_startUploadService$fun_onSavePDFDocument$class_DocumentBrowserActivity`
          )
          `State$Boolean$arg_0$call_startUploadService$fun_onSavePDFDocument$class_DocumentBrowserActivity` = state
        }
        // Once the State exists, its current value is returned rather than the field.
        state.value
      }
  }
  private var `State$Boolean$arg_0$call_startUploadService$fun_onSavePDFDocument$class_DocumentBrowserActivity`: State<Boolean>? =
    null

  /**
   * Built-in value true, returned directly while live literals are off.
   */
  private var `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_DocumentBrowserActivity`: Boolean = true
  @LiveLiteralInfo(
    key = "Boolean\$arg-2\$call-startFadeOutAnimation\$branch\$if\$fun-hideProgress\$class-DocumentBrowserActivity",
    offset = 1739
  )
  fun `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_DocumentBrowserActivity`():
      Boolean {
    return if (!isLiveLiteralsEnabled) {
        `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_DocumentBrowserActivity`
      } else {
        var state = `State$Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_DocumentBrowserActivity`
        if (state == null) {
          state = liveLiteral(
            "Boolean\$arg-2\$call-startFadeOutAnimation\$branch\$if\$fun-hideProgress\$class-DocumentBrowserActivity",
            `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_DocumentBrowserActivity`
          )
          `State$Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_DocumentBrowserActivity` = state
        }
        state.value
      }
  }
  private var `State$Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_DocumentBrowserActivity`: State<Boolean>? =
    null

  /**
   * Built-in value false. With the flag on, false is only the starting value of this entry's
   * State.
   */
  private var `Boolean$fun_hasOngoingProcesses$class_DocumentBrowserActivity`: Boolean = false
  @LiveLiteralInfo(
    key = "Boolean\$fun-hasOngoingProcesses\$class-DocumentBrowserActivity",
    offset = 1830
  )
  fun `Boolean$fun_hasOngoingProcesses$class_DocumentBrowserActivity`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
        `Boolean$fun_hasOngoingProcesses$class_DocumentBrowserActivity`
      } else {
        var state = `State$Boolean$fun_hasOngoingProcesses$class_DocumentBrowserActivity`
        if (state == null) {
          state = liveLiteral(
            "Boolean\$fun-hasOngoingProcesses\$class-DocumentBrowserActivity",
            `Boolean$fun_hasOngoingProcesses$class_DocumentBrowserActivity`
          )
          `State$Boolean$fun_hasOngoingProcesses$class_DocumentBrowserActivity` = state
        }
        state.value
      }
  }
  private var `State$Boolean$fun_hasOngoingProcesses$class_DocumentBrowserActivity`: State<Boolean>? =
    null

  /**
   * Built-in value false, served through its own key and cache with no other logic around it.
   */
  private var `Boolean$param_isPDF$fun_startUploadService$class_DocumentBrowserActivity`: Boolean = false
  @LiveLiteralInfo(
    key = "Boolean\$param-isPDF\$fun-startUploadService\$class-DocumentBrowserActivity",
    offset = 2902
  )
  fun `Boolean$param_isPDF$fun_startUploadService$class_DocumentBrowserActivity`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
        `Boolean$param_isPDF$fun_startUploadService$class_DocumentBrowserActivity`
      } else {
        var state = `State$Boolean$param_isPDF$fun_startUploadService$class_DocumentBrowserActivity`
        if (state == null) {
          state = liveLiteral(
            "Boolean\$param-isPDF\$fun-startUploadService\$class-DocumentBrowserActivity",
            `Boolean$param_isPDF$fun_startUploadService$class_DocumentBrowserActivity`
          )
          `State$Boolean$param_isPDF$fun_startUploadService$class_DocumentBrowserActivity` = state
        }
        state.value
      }
  }
  private var `State$Boolean$param_isPDF$fun_startUploadService$class_DocumentBrowserActivity`: State<Boolean>? =
    null

  /**
   * Built-in value 8, the same number as the Int entry for CaptureActivity but kept in a separate
   * field and State.
   */
  private var `Int$class_DocumentBrowserActivity`: Int = 8
  /**
   * Offset -1 again, while every other entry in this object has a non-negative offset.
   */
  @LiveLiteralInfo(
    key = "Int\$class-DocumentBrowserActivity",
    offset = -1
  )
  fun `Int$class_DocumentBrowserActivity`(): Int {
    return if (!isLiveLiteralsEnabled) {
        `Int$class_DocumentBrowserActivity`
      } else {
        var state = `State$Int$class_DocumentBrowserActivity`
        if (state == null) {
          // The key passed here is the same text as the annotation's key above, which is what
          // links the two.
          state = liveLiteral("Int\$class-DocumentBrowserActivity", `Int$class_DocumentBrowserActivity`)
          `State$Int$class_DocumentBrowserActivity` = state
        }
        state.value
      }
  }
  /**
   * Typed State<Int> and null until an enabled read fills it.
   */
  private var `State$Int$class_DocumentBrowserActivity`: State<Int>? = null
}
