/*
 * Holds the literal values keyed to BallPulseIndicator in one singleton, each behind its own
 * accessor. Every literal has three parts that must agree: a private backing field holding the
 * default, a nullable State cache field, and an accessor annotated with a key string. On each call
 * the accessor checks the global isLiveLiteralsEnabled flag. When the flag is off it returns the
 * backing field; when it is on it creates the State through liveLiteral on first use, stores it in
 * the cache field, and reads that State's value from then on. No accessor depends on another, so
 * they can be called in any order.
 */
package com.tortavik.lens.customviews.loadindicator.indicators

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of BallPulseIndicator; each accessor returns the constant unless live literals are enabled,
// in which case the value comes from a lazily created, cached live-literal State.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/loadindicator/indicators/BallPulseIndicator.kt")
internal object `LiveLiterals$BallPulseIndicatorKt` {
  // Float constants
  private var `Float$0$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`: Float = 1.0f
  /**
   * Second of the three Float values in the scaleAnim group, indexed 0, 1 and 2 by the number
   * after the type; read in index order they give 1.0, 0.3, 1.0.
   */
  private var `Float$1$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`: Float = 0.3f
  /**
   * Index 2 equals index 0 (1.0f), so the sequence ends where it starts; editing one of them
   * without the other breaks that match.
   */
  private var `Float$2$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`: Float = 1.0f
  /**
   * Both drawCircle literals default to 0f, but each has its own key and State, so a live update
   * to one leaves the other at 0f.
   */
  private var `Float$arg_0$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`: Float = 0f
  private var `Float$arg_1$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`: Float = 0f
  /**
   * Default spacing of 4.0f. Like every backing field it is a var, yet nothing in this object
   * writes it after initialization, so any live value lives only in the matching State.
   */
  private var `Float$val_circleSpacing$fun_draw$class_BallPulseIndicator`: Float = 4.0f
  // Int constants
  private var `Int$0$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`: Int = 120
  /**
   * The delay group runs 120, 240, 360, so index n holds 120 * (n + 1) while none of them is
   * updated live.
   */
  private var `Int$1$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`: Int = 240
  private var `Int$2$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`: Int = 360
  /**
   * Two divisors of 2, keyed separately for the x and y entries; equal defaults do not mean shared
   * state.
   */
  private var `Int$arg_0$call_div$$this$call_minus$val_x$fun_draw$class_BallPulseIndicator`: Int = 2
  private var `Int$arg_0$call_div$$this$call_toFloat$val_y$fun_draw$class_BallPulseIndicator`: Int = 2
  /**
   * Divisor default of 6. The accessors do no range checks, so a live value of 0 or a negative
   * number is returned unchanged.
   */
  private var `Int$arg_0$call_div$val_radius$fun_draw$class_BallPulseIndicator`: Int = 6
  /**
   * The value -1 is stored and returned exactly as written; the Int State accepts negative values
   * like any other.
   */
  private var `Int$arg_0$call_setRepeatCount$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`: Int = -1
  /**
   * Three more literals of 2, each under its own key and cache field, so they can diverge once one
   * is updated live.
   */
  private var `Int$arg_0$call_times$$this$call_plus$arg_0$call_minus$val_x$fun_draw$class_BallPulseIndicator`: Int = 2
  private var `Int$arg_0$call_times$$this$call_times$arg_0$call_plus$$this$call_plus$val_translateX$body$loop$fun_draw$class_BallPulseIndicator`: Int = 2
  private var `Int$arg_0$call_times$arg_0$call_minus$$this$call_div$val_radius$fun_draw$class_BallPulseIndicator`: Int = 2
  /**
   * Class-level literal of 8; its accessor's annotation is the only one here with offset -1.
   */
  private var `Int$class_BallPulseIndicator`: Int = 8
  // Long constants
  private var `Long$arg_0$call_setDuration$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`: Long = 750L
  // Cached live-literal states
  private var `State$Float$0$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`: State<Float>? = null
  /**
   * Each cache starts null and is set by its accessor on the first call made while live literals
   * are enabled; nothing in this object resets it to null.
   */
  private var `State$Float$1$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`: State<Float>? = null
  private var `State$Float$2$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`: State<Float>? = null
  private var `State$Float$arg_0$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`: State<Float>? = null
  private var `State$Float$arg_1$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`: State<Float>? = null
  private var `State$Float$val_circleSpacing$fun_draw$class_BallPulseIndicator`: State<Float>? = null
  private var `State$Int$0$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`: State<Int>? = null
  private var `State$Int$1$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`: State<Int>? = null
  private var `State$Int$2$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`: State<Int>? = null
  /**
   * Cache types follow their backing fields: State<Int> for Int literals, State<Float> for Float
   * ones, because liveLiteral takes its type from the default passed in.
   */
  private var `State$Int$arg_0$call_div$$this$call_minus$val_x$fun_draw$class_BallPulseIndicator`: State<Int>? = null
  private var `State$Int$arg_0$call_div$$this$call_toFloat$val_y$fun_draw$class_BallPulseIndicator`: State<Int>? = null
  private var `State$Int$arg_0$call_div$val_radius$fun_draw$class_BallPulseIndicator`: State<Int>? = null
  private var `State$Int$arg_0$call_setRepeatCount$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`: State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$arg_0$call_minus$val_x$fun_draw$class_BallPulseIndicator`: State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_times$arg_0$call_plus$$this$call_plus$val_translateX$body$loop$fun_draw$class_BallPulseIndicator`: State<Int>? = null
  private var `State$Int$arg_0$call_times$arg_0$call_minus$$this$call_div$val_radius$fun_draw$class_BallPulseIndicator`: State<Int>? = null
  private var `State$Int$class_BallPulseIndicator`: State<Int>? = null
  /**
   * This is the only Long cache; it must stay State<Long> to match the 750L backing field and the
   * accessor's Long return type.
   */
  private var `State$Long$arg_0$call_setDuration$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`: State<Long>? = null

  /**
   * The annotation key must equal the string passed to liveLiteral below, character for character,
   * including the hyphenated spellings that differ from the underscore property names; the offset
   * is kept as given.
   */
  @LiveLiteralInfo(key="Float\$0\$vararg\$arg-0\$call-ofFloat\$val-scaleAnim\$body\$loop\$fun-onCreateAnimators\$class-BallPulseIndicator", offset=1188)
  fun `Float$0$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`(): Float {
    // The flag is read on every call rather than cached, so a change takes effect on the next
    // read; when it is off, an existing State is ignored.
    if (!isLiveLiteralsEnabled) {
      // The disabled path returns 1.0f directly and neither reads nor creates the State.
      return `Float$0$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`
    }
    // Copying to a local lets the null check smart-cast; the cache is a mutable property, so
    // Kotlin would not smart-cast the field itself.
    var state = `State$Float$0$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`
    // Null only before the first enabled call; after that this branch is skipped.
    if (state == null) {
      // Seeds the State with the current backing value, so the first live value is the default
      // (1.0f here) until a new value arrives under this key.
      state = liveLiteral("Float\$0\$vararg\$arg-0\$call-ofFloat\$val-scaleAnim\$body\$loop\$fun-onCreateAnimators\$class-BallPulseIndicator",
        `Float$0$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`)
      // Storing the State lets later calls reuse it; without this line every enabled call would
      // call liveLiteral again.
      `State$Float$0$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator` = state
    }
    // Example: enabled, first call: cache null, liveLiteral(key, 1.0f), stored, 1.0f returned. On
    // the second call control skips straight here with the same State.
    return state.value
  }

  /**
   * Index 1 accessor: the disabled path returns 0.3f, and the first enabled call seeds its State
   * with 0.3f.
   */
  @LiveLiteralInfo(key="Float\$1\$vararg\$arg-0\$call-ofFloat\$val-scaleAnim\$body\$loop\$fun-onCreateAnimators\$class-BallPulseIndicator", offset=1192)
  fun `Float$1$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$1$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`
    }
    var state = `State$Float$1$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Float\$1\$vararg\$arg-0\$call-ofFloat\$val-scaleAnim\$body\$loop\$fun-onCreateAnimators\$class-BallPulseIndicator",
        `Float$1$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`)
      // The cache is written only inside the null branch, so one State per key is kept for the
      // life of the object.
      `State$Float$1$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Index 2 accessor reads its own State, so a live update to index 0 does not carry over even
   * though both default to 1.0f.
   */
  @LiveLiteralInfo(key="Float\$2\$vararg\$arg-0\$call-ofFloat\$val-scaleAnim\$body\$loop\$fun-onCreateAnimators\$class-BallPulseIndicator", offset=1198)
  fun `Float$2$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$2$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`
    }
    var state = `State$Float$2$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Float\$2\$vararg\$arg-0\$call-ofFloat\$val-scaleAnim\$body\$loop\$fun-onCreateAnimators\$class-BallPulseIndicator",
        `Float$2$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`)
      `State$Float$2$vararg$arg_0$call_ofFloat$val_scaleAnim$body$loop$fun_onCreateAnimators$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * The drawCircle arg_0 accessor returns 0f while live literals are off.
   */
  @LiveLiteralInfo(key="Float\$arg-0\$call-drawCircle\$body\$loop\$fun-draw\$class-BallPulseIndicator", offset=879)
  fun `Float$arg_0$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`
    }
    var state = `State$Float$arg_0$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Float\$arg-0\$call-drawCircle\$body\$loop\$fun-draw\$class-BallPulseIndicator",
        `Float$arg_0$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`)
      `State$Float$arg_0$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Counterpart to arg_0 with the same 0f default; its key differs only in arg-1, which keeps the
   * two States apart.
   */
  @LiveLiteralInfo(key="Float\$arg-1\$call-drawCircle\$body\$loop\$fun-draw\$class-BallPulseIndicator", offset=883)
  fun `Float$arg_1$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_1$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`
    }
    var state = `State$Float$arg_1$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Float\$arg-1\$call-drawCircle\$body\$loop\$fun-draw\$class-BallPulseIndicator",
        `Float$arg_1$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator`)
      `State$Float$arg_1$call_drawCircle$body$loop$fun_draw$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Returns 4.0f when disabled; the first enabled call seeds its State with 4.0f.
   */
  @LiveLiteralInfo(key="Float\$val-circleSpacing\$fun-draw\$class-BallPulseIndicator", offset=458)
  fun `Float$val_circleSpacing$fun_draw$class_BallPulseIndicator`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$val_circleSpacing$fun_draw$class_BallPulseIndicator`
    }
    var state = `State$Float$val_circleSpacing$fun_draw$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Float\$val-circleSpacing\$fun-draw\$class-BallPulseIndicator",
        `Float$val_circleSpacing$fun_draw$class_BallPulseIndicator`)
      `State$Float$val_circleSpacing$fun_draw$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Delay index 0 returns 120 when disabled.
   */
  @LiveLiteralInfo(key="Int\$0\$vararg\$arg-0\$call-intArrayOf\$val-delays\$fun-onCreateAnimators\$class-BallPulseIndicator", offset=1096)
  fun `Int$0$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$0$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`
    }
    var state = `State$Int$0$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Int\$0\$vararg\$arg-0\$call-intArrayOf\$val-delays\$fun-onCreateAnimators\$class-BallPulseIndicator",
        `Int$0$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`)
      `State$Int$0$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Delay index 1 returns 240 when disabled.
   */
  @LiveLiteralInfo(key="Int\$1\$vararg\$arg-0\$call-intArrayOf\$val-delays\$fun-onCreateAnimators\$class-BallPulseIndicator", offset=1101)
  fun `Int$1$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$1$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`
    }
    var state = `State$Int$1$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Int\$1\$vararg\$arg-0\$call-intArrayOf\$val-delays\$fun-onCreateAnimators\$class-BallPulseIndicator",
        `Int$1$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`)
      `State$Int$1$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Delay index 2 returns 360. The three delay accessors are independent, so live updates can
   * break the even 120 step.
   */
  @LiveLiteralInfo(key="Int\$2\$vararg\$arg-0\$call-intArrayOf\$val-delays\$fun-onCreateAnimators\$class-BallPulseIndicator", offset=1106)
  fun `Int$2$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$2$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`
    }
    var state = `State$Int$2$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Int\$2\$vararg\$arg-0\$call-intArrayOf\$val-delays\$fun-onCreateAnimators\$class-BallPulseIndicator",
        `Int$2$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator`)
      `State$Int$2$vararg$arg_0$call_intArrayOf$val_delays$fun_onCreateAnimators$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * The key contains a doubled escaped dollar before this, which must read the same in the
   * annotation and in the liveLiteral call.
   */
  @LiveLiteralInfo(key="Int\$arg-0\$call-div\$\$this\$call-minus\$val-x\$fun-draw\$class-BallPulseIndicator", offset=556)
  fun `Int$arg_0$call_div$$this$call_minus$val_x$fun_draw$class_BallPulseIndicator`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$$this$call_minus$val_x$fun_draw$class_BallPulseIndicator`
    }
    var state = `State$Int$arg_0$call_div$$this$call_minus$val_x$fun_draw$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-div\$\$this\$call-minus\$val-x\$fun-draw\$class-BallPulseIndicator",
        `Int$arg_0$call_div$$this$call_minus$val_x$fun_draw$class_BallPulseIndicator`)
      `State$Int$arg_0$call_div$$this$call_minus$val_x$fun_draw$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Divisor for the y entry with a default of 2, cached apart from the x divisor.
   */
  @LiveLiteralInfo(key="Int\$arg-0\$call-div\$\$this\$call-toFloat\$val-y\$fun-draw\$class-BallPulseIndicator", offset=615)
  fun `Int$arg_0$call_div$$this$call_toFloat$val_y$fun_draw$class_BallPulseIndicator`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$$this$call_toFloat$val_y$fun_draw$class_BallPulseIndicator`
    }
    var state = `State$Int$arg_0$call_div$$this$call_toFloat$val_y$fun_draw$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-div\$\$this\$call-toFloat\$val-y\$fun-draw\$class-BallPulseIndicator",
        `Int$arg_0$call_div$$this$call_toFloat$val_y$fun_draw$class_BallPulseIndicator`)
      `State$Int$arg_0$call_div$$this$call_toFloat$val_y$fun_draw$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Returns 6 when disabled; once enabled, the value read is whatever its State holds.
   */
  @LiveLiteralInfo(key="Int\$arg-0\$call-div\$val-radius\$fun-draw\$class-BallPulseIndicator", offset=530)
  fun `Int$arg_0$call_div$val_radius$fun_draw$class_BallPulseIndicator`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$val_radius$fun_draw$class_BallPulseIndicator`
    }
    var state = `State$Int$arg_0$call_div$val_radius$fun_draw$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-div\$val-radius\$fun-draw\$class-BallPulseIndicator",
        `Int$arg_0$call_div$val_radius$fun_draw$class_BallPulseIndicator`)
      `State$Int$arg_0$call_div$val_radius$fun_draw$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Returns -1 when disabled; when enabled, the first call seeds State<Int> with -1.
   */
  @LiveLiteralInfo(key="Int\$arg-0\$call-setRepeatCount\$body\$loop\$fun-onCreateAnimators\$class-BallPulseIndicator", offset=1276)
  fun `Int$arg_0$call_setRepeatCount$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_setRepeatCount$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`
    }
    var state = `State$Int$arg_0$call_setRepeatCount$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-setRepeatCount\$body\$loop\$fun-onCreateAnimators\$class-BallPulseIndicator",
        `Int$arg_0$call_setRepeatCount$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`)
      `State$Int$arg_0$call_setRepeatCount$body$loop$fun_onCreateAnimators$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Multiplier of 2 for an x entry; its State is separate from the x divisor's even though both
   * default to 2.
   */
  @LiveLiteralInfo(key="Int\$arg-0\$call-times\$\$this\$call-plus\$arg-0\$call-minus\$val-x\$fun-draw\$class-BallPulseIndicator", offset=570)
  fun `Int$arg_0$call_times$$this$call_plus$arg_0$call_minus$val_x$fun_draw$class_BallPulseIndicator`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$arg_0$call_minus$val_x$fun_draw$class_BallPulseIndicator`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$arg_0$call_minus$val_x$fun_draw$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$arg-0\$call-minus\$val-x\$fun-draw\$class-BallPulseIndicator",
        `Int$arg_0$call_times$$this$call_plus$arg_0$call_minus$val_x$fun_draw$class_BallPulseIndicator`)
      `State$Int$arg_0$call_times$$this$call_plus$arg_0$call_minus$val_x$fun_draw$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * This is the longest key here, and it is passed in full to liveLiteral; if it differed from the
   * annotation key, the two would name different entries.
   */
  @LiveLiteralInfo(key="Int\$arg-0\$call-times\$\$this\$call-times\$arg-0\$call-plus\$\$this\$call-plus\$val-translateX\$body\$loop\$fun-draw\$class-BallPulseIndicator", offset=722)
  fun `Int$arg_0$call_times$$this$call_times$arg_0$call_plus$$this$call_plus$val_translateX$body$loop$fun_draw$class_BallPulseIndicator`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_times$arg_0$call_plus$$this$call_plus$val_translateX$body$loop$fun_draw$class_BallPulseIndicator`
    }
    var state = `State$Int$arg_0$call_times$$this$call_times$arg_0$call_plus$$this$call_plus$val_translateX$body$loop$fun_draw$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-times\$arg-0\$call-plus\$\$this\$call-plus\$val-translateX\$body\$loop\$fun-draw\$class-BallPulseIndicator",
        `Int$arg_0$call_times$$this$call_times$arg_0$call_plus$$this$call_plus$val_translateX$body$loop$fun_draw$class_BallPulseIndicator`)
      `State$Int$arg_0$call_times$$this$call_times$arg_0$call_plus$$this$call_plus$val_translateX$body$loop$fun_draw$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Another literal of 2, tied to the radius key rather than to x or y.
   */
  @LiveLiteralInfo(key="Int\$arg-0\$call-times\$arg-0\$call-minus\$\$this\$call-div\$val-radius\$fun-draw\$class-BallPulseIndicator", offset=525)
  fun `Int$arg_0$call_times$arg_0$call_minus$$this$call_div$val_radius$fun_draw$class_BallPulseIndicator`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$arg_0$call_minus$$this$call_div$val_radius$fun_draw$class_BallPulseIndicator`
    }
    var state = `State$Int$arg_0$call_times$arg_0$call_minus$$this$call_div$val_radius$fun_draw$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$arg-0\$call-minus\$\$this\$call-div\$val-radius\$fun-draw\$class-BallPulseIndicator",
        `Int$arg_0$call_times$arg_0$call_minus$$this$call_div$val_radius$fun_draw$class_BallPulseIndicator`)
      `State$Int$arg_0$call_times$arg_0$call_minus$$this$call_div$val_radius$fun_draw$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * Class-level literal of 8; its key is the shortest, so the liveLiteral call fits on one line.
   */
  @LiveLiteralInfo(key="Int\$class-BallPulseIndicator", offset=-1)
  fun `Int$class_BallPulseIndicator`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BallPulseIndicator`
    }
    var state = `State$Int$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Int\$class-BallPulseIndicator", `Int$class_BallPulseIndicator`)
      `State$Int$class_BallPulseIndicator` = state
    }
    return state.value
  }

  /**
   * The only Long accessor returns 750L when disabled; its State, created on the first enabled
   * call, is State<Long> seeded with 750L.
   */
  @LiveLiteralInfo(key="Long\$arg-0\$call-setDuration\$body\$loop\$fun-onCreateAnimators\$class-BallPulseIndicator", offset=1236)
  fun `Long$arg_0$call_setDuration$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`(): Long {
    if (!isLiveLiteralsEnabled) {
      return `Long$arg_0$call_setDuration$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`
    }
    var state = `State$Long$arg_0$call_setDuration$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`
    if (state == null) {
      state = liveLiteral("Long\$arg-0\$call-setDuration\$body\$loop\$fun-onCreateAnimators\$class-BallPulseIndicator",
        `Long$arg_0$call_setDuration$body$loop$fun_onCreateAnimators$class_BallPulseIndicator`)
      `State$Long$arg_0$call_setDuration$body$loop$fun_onCreateAnimators$class_BallPulseIndicator` = state
    }
    // Example: enabled, first call: liveLiteral(key, 750L), stored, 750L returned. A later update
    // under the key changes what this line returns without touching the backing field.
    return state.value
  }
}
