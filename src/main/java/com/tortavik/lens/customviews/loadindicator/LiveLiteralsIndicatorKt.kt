/*
 * Keeps five default values, one Int of 8 and four Booleans (false, false, true, true), and hands
 * each out through its own public accessor. Each accessor reads the runtime's
 * isLiveLiteralsEnabled flag. With the flag off, it returns its private field. With the flag on,
 * it gets a State from liveLiteral the first time, using a fixed key, keeps that State in a
 * matching nullable field, and returns its value. The accessors share no state with each other, so
 * they can be called in any order.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.tortavik.lens.customviews.loadindicator

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Because this is an object, every caller shares one set of defaults and one set of State caches.
 * Each accessor's key is given in its own LiveLiteralInfo annotation, and no two keys are the
 * same.
 */
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/loadindicator/Indicator.kt")
object `LiveLiterals$IndicatorKt` {

  /**
   * Int$class-Indicator
   */
  private var `Int$class_Indicator`: Int = 8

  /**
   * Boolean$fun-$get-isStarted$$get$val-isStarted$class-Indicator
   */
  private var `Boolean$fun_$get_isStarted$$get$val_isStarted$class_Indicator`: Boolean = false

  /**
   * Boolean$fun-isRunning$class-Indicator
   */
  private var `Boolean$fun_isRunning$class_Indicator`: Boolean = false

  /**
   * Boolean$arg-0$call-setAntiAlias$class-Indicator
   */
  private var `Boolean$arg_0$call_setAntiAlias$class_Indicator`: Boolean = true

  /**
   * Boolean$arg-0$call-$set-mHasAnimators$$branch$if$fun-ensureAnimators$class-Indicator
   */
  private var `Boolean$arg_0$call_$set_mHasAnimators$$branch$if$fun_ensureAnimators$class_Indicator`: Boolean = true

  /**
   * Each nullable field caches the State for one accessor. It stays null until that accessor runs
   * with the flag on, and no code here clears or replaces it after that.
   */
  private var `State$Int$class_Indicator`: State<Int>? = null
  private var `State$Boolean$fun_$get_isStarted$$get$val_isStarted$class_Indicator`: State<Boolean>? = null
  private var `State$Boolean$fun_isRunning$class_Indicator`: State<Boolean>? = null
  private var `State$Boolean$arg_0$call_setAntiAlias$class_Indicator`: State<Boolean>? = null
  private var `State$Boolean$arg_0$call_$set_mHasAnimators$$branch$if$fun_ensureAnimators$class_Indicator`: State<Boolean>? = null

  /**
   * Int$class-Indicator
   */
  @LiveLiteralInfo(key = "Int\$class-Indicator", offset = -1)
  fun `Int$class_Indicator`(): Int {
    // The flag is read on every call, so a change between calls takes effect on the next call.
    // With the flag off, this returns 8 and the State field stays null.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_Indicator`
    }
    var state = `State$Int$class_Indicator`
    if (state == null) {
      // The State starts with the current default, so it reads 8 until an update arrives under
      // this key. The key string is the same as the one in the annotation, with hyphens where the
      // function name has underscores.
      state = liveLiteral("Int\$class-Indicator", `Int$class_Indicator`)
      `State$Int$class_Indicator` = state
    }
    // Reading value on each call, instead of keeping the number, lets an update under this key be
    // seen on the next call.
    return state.value
  }

  /**
   * Boolean$fun-$get-isStarted$$get$val-isStarted$class-Indicator
   */
  @LiveLiteralInfo(key = "Boolean\$fun-\$get-isStarted\$\$get\$val-isStarted\$class-Indicator", offset = 1087)
  fun `Boolean$fun_$get_isStarted$$get$val_isStarted$class_Indicator`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_$get_isStarted$$get$val_isStarted$class_Indicator`
    }
    var state = `State$Boolean$fun_$get_isStarted$$get$val_isStarted$class_Indicator`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-\$get-isStarted\$\$get\$val-isStarted\$class-Indicator", `Boolean$fun_$get_isStarted$$get$val_isStarted$class_Indicator`)
      // Storing the State means later calls reuse it instead of calling liveLiteral again.
      `State$Boolean$fun_$get_isStarted$$get$val_isStarted$class_Indicator` = state
    }
    return state.value
  }

  /**
   * Boolean$fun-isRunning$class-Indicator
   */
  @LiveLiteralInfo(key = "Boolean\$fun-isRunning\$class-Indicator", offset = 3290)
  fun `Boolean$fun_isRunning$class_Indicator`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_isRunning$class_Indicator`
    }
    var state = `State$Boolean$fun_isRunning$class_Indicator`
    if (state == null) {
      // The flow is the same with a default of false: the field's value when the flag is off, the
      // cached State's current value when it is on.
      state = liveLiteral("Boolean\$fun-isRunning\$class-Indicator", `Boolean$fun_isRunning$class_Indicator`)
      `State$Boolean$fun_isRunning$class_Indicator` = state
    }
    return state.value
  }

  /**
   * Boolean$arg-0$call-setAntiAlias$class-Indicator
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setAntiAlias\$class-Indicator", offset = 1349)
  fun `Boolean$arg_0$call_setAntiAlias$class_Indicator`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_setAntiAlias$class_Indicator`
    }
    var state = `State$Boolean$arg_0$call_setAntiAlias$class_Indicator`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-0\$call-setAntiAlias\$class-Indicator", `Boolean$arg_0$call_setAntiAlias$class_Indicator`)
      `State$Boolean$arg_0$call_setAntiAlias$class_Indicator` = state
    }
    return state.value
  }

  /**
   * Boolean$arg-0$call-$set-mHasAnimators$$branch$if$fun-ensureAnimators$class-Indicator
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mHasAnimators\$\$branch\$if\$fun-ensureAnimators\$class-Indicator", offset = 3067)
  fun `Boolean$arg_0$call_$set_mHasAnimators$$branch$if$fun_ensureAnimators$class_Indicator`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_mHasAnimators$$branch$if$fun_ensureAnimators$class_Indicator`
    }
    var state = `State$Boolean$arg_0$call_$set_mHasAnimators$$branch$if$fun_ensureAnimators$class_Indicator`
    if (state == null) {
      // This one also starts as true, like the setAntiAlias value, but it has its own key and
      // cache, so the two can change independently.
      state = liveLiteral("Boolean\$arg-0\$call-\$set-mHasAnimators\$\$branch\$if\$fun-ensureAnimators\$class-Indicator", `Boolean$arg_0$call_$set_mHasAnimators$$branch$if$fun_ensureAnimators$class_Indicator`)
      `State$Boolean$arg_0$call_$set_mHasAnimators$$branch$if$fun_ensureAnimators$class_Indicator` = state
    }
    return state.value
  }
}
