/*
 * Keeps the literal values of the image-saving helper class, each held in a private field with a
 * nullable State field beside it and read through one getter. With live literals on, a getter
 * calls liveLiteral only while its State field is still null and then keeps that State, so every
 * later read goes to the same object and the plain field no longer matters. Each State field is
 * written once and never cleared here. The key string passed to liveLiteral repeats the key in the
 * getter's LiveLiteralInfo annotation character for character, and the two must stay the same for
 * the literal to be found by that key.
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
 * Literals of SaveMatTaskHelper; each getter returns the compiled-in value unless live literals
 * are enabled, in which case the value is read from a lazily created, editable state.
 */
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/extrahelpers/SaveMatTaskHelper.kt")
object `LiveLiterals$SaveMatTaskHelperKt` {
  /**
   * Default for the first substring argument, which its key places in the mFileName assignment
   * inside doInBackground. It is read directly only while live literals are off, and once more as
   * the starting value when the State is made.
   */
  private var `Int$arg_0$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`: Int = 0
  /**
   * Null until the first call with live literals on. After that it holds the one State that all
   * later calls read, so the field above is no longer used.
   */
  private var `State$Int$arg_0$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`: State<Int>? = null

  /**
   * Offset is the literal's position in the source file named by the annotation above. Together
   * with the key it picks out this literal, so changing one without the other breaks the match.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-substring\$\$this\$call-plus\$arg-0\$call-\$set-mFileName\$\$branch\$if\$fun-doInBackground\$class-SaveMatTaskHelper", offset = 741)
  fun `Int$arg_0$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`(): Int {
    // With live literals off, no State is made and each call costs only this flag check.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`
    }
    // Copied into a local so the null check and smart cast work on a mutable property.
    var state = `State$Int$arg_0$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-substring\$\$this\$call-plus\$arg-0\$call-\$set-mFileName\$\$branch\$if\$fun-doInBackground\$class-SaveMatTaskHelper",
        `Int$arg_0$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`
      )
      // Storing the State means liveLiteral runs only on the first live call, not on every read.
      `State$Int$arg_0$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper` = state
    }
    // Returns what the State holds now; it starts as the field's 0.
    return state.value
  }

  /**
   * End index of the same substring, going by its key. With start 0 from the getter above,
   * substring(0, 16) keeps the first 16 characters, and the standard library throws if the string
   * is shorter than 16.
   */
  private var `Int$arg_1$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`: Int = 16
  private var `State$Int$arg_1$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-1\$call-substring\$\$this\$call-plus\$arg-0\$call-\$set-mFileName\$\$branch\$if\$fun-doInBackground\$class-SaveMatTaskHelper", offset = 744)
  fun `Int$arg_1$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`(): Int {
    // Same path as the first getter, keyed to the end-index literal.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`
    }
    var state = `State$Int$arg_1$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-substring\$\$this\$call-plus\$arg-0\$call-\$set-mFileName\$\$branch\$if\$fun-doInBackground\$class-SaveMatTaskHelper",
        `Int$arg_1$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`
      )
      `State$Int$arg_1$call_substring$$this$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper` = state
    }
    return state.value
  }

  /**
   * Suffix that its key places after the substring. With the two ints above, a name cut to 16
   * characters plus ".jpeg" is at most 21 characters long.
   */
  private var `String$arg_0$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`: String = ".jpeg"
  private var `State$String$arg_0$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$arg-0\$call-\$set-mFileName\$\$branch\$if\$fun-doInBackground\$class-SaveMatTaskHelper", offset = 751)
  fun `String$arg_0$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`
    }
    var state = `State$String$arg_0$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-plus\$arg-0\$call-\$set-mFileName\$\$branch\$if\$fun-doInBackground\$class-SaveMatTaskHelper",
        `String$arg_0$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper`
      )
      `State$String$arg_0$call_plus$arg_0$call_$set_mFileName$$branch$if$fun_doInBackground$class_SaveMatTaskHelper` = state
    }
    return state.value
  }

  /**
   * Index 0 of a log string template, going by its key, with index 2 below following it. A message
   * could then read "Size: cols 1200, rows 900", where the numbers come from outside this file.
   */
  private var `String$0$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`: String = "Size: cols "
  private var `State$String$0$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`: State<String>? = null

  @LiveLiteralInfo(key = "String\$0\$str\$arg-3\$call-log\$fun-avoidOOM\$class-SaveMatTaskHelper", offset = 1107)
  fun `String$0$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`
    }
    var state = `State$String$0$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`
    if (state == null) {
      state = liveLiteral(
        "String\$0\$str\$arg-3\$call-log\$fun-avoidOOM\$class-SaveMatTaskHelper",
        `String$0$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`
      )
      `State$String$0$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper` = state
    }
    return state.value
  }

  /**
   * The leading comma and space let it follow the column count in that message.
   */
  private var `String$2$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`: String = ", rows "
  private var `State$String$2$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`: State<String>? = null

  @LiveLiteralInfo(key = "String\$2\$str\$arg-3\$call-log\$fun-avoidOOM\$class-SaveMatTaskHelper", offset = 1131)
  fun `String$2$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`
    }
    var state = `State$String$2$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`
    if (state == null) {
      state = liveLiteral(
        "String\$2\$str\$arg-3\$call-log\$fun-avoidOOM\$class-SaveMatTaskHelper",
        `String$2$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper`
      )
      `State$String$2$str$arg_3$call_log$fun_avoidOOM$class_SaveMatTaskHelper` = state
    }
    return state.value
  }

  /**
   * Its key and the next one place these as arguments 3 and 4 of a resize call in a catch block of
   * avoidOOM. Both default to 0.75; if they act as scale factors, 1200 by 900 becomes 900 by 675
   * and the aspect ratio holds.
   */
  private var `Double$arg_3$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`: Double = 0.75
  private var `State$Double$arg_3$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`: State<Double>? = null

  @LiveLiteralInfo(key = "Double\$arg-3\$call-resize\$catch\$fun-avoidOOM\$class-SaveMatTaskHelper", offset = 1438)
  fun `Double$arg_3$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`(): Double {
    if (!isLiveLiteralsEnabled) {
      return `Double$arg_3$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`
    }
    var state = `State$Double$arg_3$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`
    if (state == null) {
      state = liveLiteral(
        "Double\$arg-3\$call-resize\$catch\$fun-avoidOOM\$class-SaveMatTaskHelper",
        `Double$arg_3$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`
      )
      `State$Double$arg_3$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper` = state
    }
    return state.value
  }

  /**
   * Each of the two 0.75 values has its own key and State, so editing this one alone under live
   * literals makes the two differ.
   */
  private var `Double$arg_4$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`: Double = 0.75
  private var `State$Double$arg_4$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`: State<Double>? = null

  @LiveLiteralInfo(key = "Double\$arg-4\$call-resize\$catch\$fun-avoidOOM\$class-SaveMatTaskHelper", offset = 1444)
  fun `Double$arg_4$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`(): Double {
    if (!isLiveLiteralsEnabled) {
      return `Double$arg_4$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`
    }
    var state = `State$Double$arg_4$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`
    if (state == null) {
      state = liveLiteral(
        "Double\$arg-4\$call-resize\$catch\$fun-avoidOOM\$class-SaveMatTaskHelper",
        `Double$arg_4$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper`
      )
      `State$Double$arg_4$call_resize$catch$fun_avoidOOM$class_SaveMatTaskHelper` = state
    }
    return state.value
  }

  /**
   * Class-level literal whose annotation gives offset -1 instead of a source position. Its default
   * of 8 is returned as it stands while live literals are off.
   */
  private var `Int$class_SaveMatTaskHelper`: Int = 8
  private var `State$Int$class_SaveMatTaskHelper`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$class-SaveMatTaskHelper", offset = -1)
  fun `Int$class_SaveMatTaskHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_SaveMatTaskHelper`
    }
    var state = `State$Int$class_SaveMatTaskHelper`
    if (state == null) {
      // Same one-time creation as the other getters, written on one line.
      state = liveLiteral("Int\$class-SaveMatTaskHelper", `Int$class_SaveMatTaskHelper`)
      `State$Int$class_SaveMatTaskHelper` = state
    }
    // From here on, only edits made through this key change the result.
    return state.value
  }
}
