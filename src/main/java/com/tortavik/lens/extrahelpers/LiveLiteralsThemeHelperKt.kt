/*
 * Keeps two color defaults of the theme helper's primary and secondary color getters, plus one
 * class-level int. Each literal has its own private field and nullable State field. A getter fills
 * its State field through liveLiteral once and then returns state.value, looking the literal up by
 * the same key string that its LiveLiteralInfo annotation carries.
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
 * Literals of ThemeHelper; each getter returns the compiled-in value unless live literals
 * are enabled, in which case the value is read from a lazily created, editable state.
 */
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/extrahelpers/ThemeHelper.kt")
object `LiveLiterals$ThemeHelperKt` {
  /**
   * Starting color value of 0 in getPrimaryColorFromTortavikSettings; as an ARGB int, 0 is fully
   * transparent black.
   */
  private var `Int$val_color$fun_getPrimaryColorFromTortavikSettings$class_ThemeHelper`: Int = 0
  /**
   * Null until the first call with live literals on. It then holds the State that every later call
   * reads.
   */
  private var `State$Int$val_color$fun_getPrimaryColorFromTortavikSettings$class_ThemeHelper`: State<Int>? = null

  /**
   * This key must match the string passed to liveLiteral below, or the literal is not found under
   * this key.
   */
  @LiveLiteralInfo(key = "Int\$val-color\$fun-getPrimaryColorFromTortavikSettings\$class-ThemeHelper", offset = 3607)
  fun `Int$val_color$fun_getPrimaryColorFromTortavikSettings$class_ThemeHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$val_color$fun_getPrimaryColorFromTortavikSettings$class_ThemeHelper`
    }
    var state = `State$Int$val_color$fun_getPrimaryColorFromTortavikSettings$class_ThemeHelper`
    // Made only once, with the field's 0 as its starting value.
    if (state == null) {
      state = liveLiteral(
        "Int\$val-color\$fun-getPrimaryColorFromTortavikSettings\$class-ThemeHelper",
        `Int$val_color$fun_getPrimaryColorFromTortavikSettings$class_ThemeHelper`
      )
      `State$Int$val_color$fun_getPrimaryColorFromTortavikSettings$class_ThemeHelper` = state
    }
    return state.value
  }

  /**
   * Same 0 default for the secondary color, kept in its own field and State, so editing one color
   * never touches the other.
   */
  private var `Int$val_color$fun_getSecondaryColorFromTortavikSettings$class_ThemeHelper`: Int = 0
  private var `State$Int$val_color$fun_getSecondaryColorFromTortavikSettings$class_ThemeHelper`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$val-color\$fun-getSecondaryColorFromTortavikSettings\$class-ThemeHelper", offset = 4421)
  fun `Int$val_color$fun_getSecondaryColorFromTortavikSettings$class_ThemeHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$val_color$fun_getSecondaryColorFromTortavikSettings$class_ThemeHelper`
    }
    var state = `State$Int$val_color$fun_getSecondaryColorFromTortavikSettings$class_ThemeHelper`
    if (state == null) {
      state = liveLiteral(
        "Int\$val-color\$fun-getSecondaryColorFromTortavikSettings\$class-ThemeHelper",
        `Int$val_color$fun_getSecondaryColorFromTortavikSettings$class_ThemeHelper`
      )
      `State$Int$val_color$fun_getSecondaryColorFromTortavikSettings$class_ThemeHelper` = state
    }
    return state.value
  }

  /**
   * Class-level literal with offset -1 in its annotation rather than a source position.
   */
  private var `Int$class_ThemeHelper`: Int = 0
  private var `State$Int$class_ThemeHelper`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$class-ThemeHelper", offset = -1)
  fun `Int$class_ThemeHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_ThemeHelper`
    }
    var state = `State$Int$class_ThemeHelper`
    if (state == null) {
      // Same one-time creation as the color getters, on one line.
      state = liveLiteral("Int\$class-ThemeHelper", `Int$class_ThemeHelper`)
      `State$Int$class_ThemeHelper` = state
    }
    return state.value
  }
}
