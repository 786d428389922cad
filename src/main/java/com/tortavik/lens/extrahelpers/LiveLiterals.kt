/*
 * Holds the literal values behind CanvasHelper-named functions, each readable through a getter
 * that can return a live value instead of a fixed one. Each literal has three parts: a private
 * field with the default, a nullable State cache, and a public getter annotated with its key. When
 * isLiveLiteralsEnabled is false, a getter returns the field. When it is true, the first call asks
 * liveLiteral for a State keyed by the getter's key and seeded with the field, stores it in the
 * cache, and later calls read that State. Caches fill on demand, so calls can come in any order.
 * The opt-in lets the internal runtime APIs imported below pass Kotlin's opt-in checks.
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
 * Ties this object to a source file, given as an absolute path string. Nothing in this object
 * reads the annotation itself.
 */
@LiveLiteralFileInfo(
  file = "/private/var/jenkins/worker-macmini/workspace/Scanner_Kit_ANDROID_master/scannerkit/src/main/java/com/tortavik/lens/extrahelpers/CanvasHelper.kt"
)
/**
 * Holds 34 literals: 29 Int and 5 Float, each with one default field, one cache and one getter. A
 * field and its getter share the same backticked name. Kotlin keeps properties and functions in
 * separate namespaces, so inside a getter the bare name reads the field and the name followed by
 * () calls the getter. Keep each pair's names identical when editing so each getter still returns
 * its own default.
 */
object `LiveLiterals$CanvasHelperKt` {
  /**
   * Default Int 8, whose name has no function segment. Its getter is the only one with offset -1;
   * every other key here has a non-negative offset. Nothing in this object writes any default
   * field after initialization, so a live change can only reach callers through the cached State
   * objects.
   */
  private var `Int$class_CanvasHelper`: Int = 8
  /**
   * Zero defaults for the cropRect branches. This line and the next are arg_0 and arg_1 for
   * getBarcodeShapeCorners, and the two after them are the same pair for getShapeCorners. All four
   * start at 0, so both arguments of each pair read 0 until a live edit changes one of them.
   */
  private var `Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`: Int = 0
  private var `Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`: Int = 0
  private var `Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`: Int = 0
  private var `Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`: Int = 0
  /**
   * Defaults for getBarcodeShapeCorners. x1 to x4 hold 0, 1, 2, 3, and y1 to y4 repeat 0, 1, 2, 3,
   * so each value is the digit in its name minus one: x3 gives 2 and y4 gives 3. Matching x and y
   * entries share a value but have separate keys and caches, so a live edit to x2 leaves y2 at 1.
   */
  private var `Int$arg_0$call_get$$this$call_toFloat$val_x1$fun_getBarcodeShapeCorners$class_CanvasHelper`: Int = 0
  private var `Int$arg_0$call_get$$this$call_toFloat$val_x2$fun_getBarcodeShapeCorners$class_CanvasHelper`: Int = 1
  private var `Int$arg_0$call_get$$this$call_toFloat$val_x3$fun_getBarcodeShapeCorners$class_CanvasHelper`: Int = 2
  private var `Int$arg_0$call_get$$this$call_toFloat$val_x4$fun_getBarcodeShapeCorners$class_CanvasHelper`: Int = 3
  private var `Int$arg_0$call_get$$this$call_toFloat$val_y1$fun_getBarcodeShapeCorners$class_CanvasHelper`: Int = 0
  private var `Int$arg_0$call_get$$this$call_toFloat$val_y2$fun_getBarcodeShapeCorners$class_CanvasHelper`: Int = 1
  private var `Int$arg_0$call_get$$this$call_toFloat$val_y3$fun_getBarcodeShapeCorners$class_CanvasHelper`: Int = 2
  private var `Int$arg_0$call_get$$this$call_toFloat$val_y4$fun_getBarcodeShapeCorners$class_CanvasHelper`: Int = 3
  /**
   * Same 0 to 3 pattern for getShapeCorners. The x names carry an extra minus segment that the y
   * names lack. These keys differ from the getBarcodeShapeCorners set even where the numbers
   * agree, so the two sets never share a State.
   */
  private var `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x1$fun_getShapeCorners$class_CanvasHelper`: Int = 0
  private var `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x2$fun_getShapeCorners$class_CanvasHelper`: Int = 1
  private var `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x3$fun_getShapeCorners$class_CanvasHelper`: Int = 2
  private var `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x4$fun_getShapeCorners$class_CanvasHelper`: Int = 3
  private var `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y1$fun_getShapeCorners$class_CanvasHelper`: Int = 0
  private var `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y2$fun_getShapeCorners$class_CanvasHelper`: Int = 1
  private var `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y3$fun_getShapeCorners$class_CanvasHelper`: Int = 2
  private var `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y4$fun_getShapeCorners$class_CanvasHelper`: Int = 3
  /**
   * arg_0 defaults for getPathShapeBox: moveTo gives 0, lineTo 1, lineTo_1 2 and lineTo_2 3, one
   * step higher for each call in that sequence.
   */
  private var `Int$arg_0$call_get$arg_0$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`: Int = 0
  private var `Int$arg_0$call_get$arg_0$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`: Int = 1
  private var `Int$arg_0$call_get$arg_0$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`: Int = 2
  private var `Int$arg_0$call_get$arg_0$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`: Int = 3
  /**
   * arg_1 defaults for the same four calls repeat 0 to 3, so a call's arg_0 and arg_1 literals
   * match by default. Each has its own key, so a live edit to one does not move the other.
   */
  private var `Int$arg_0$call_get$arg_1$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`: Int = 0
  private var `Int$arg_0$call_get$arg_1$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`: Int = 1
  private var `Int$arg_0$call_get$arg_1$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`: Int = 2
  private var `Int$arg_0$call_get$arg_1$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`: Int = 3
  /**
   * Default radius 20f for the if branch of drawRoundedBorders, the only Float here that is not a
   * stroke width.
   */
  private var `Float$val_radius$branch$if$fun_drawRoundedBorders$class_CanvasHelper`: Float = 20f
  /**
   * drawDocumentBox stroke widths: 5f on the if branch and 1f on the else branch on the next line.
   * The two lines after that repeat the same 5f and 1f pair for drawBarcodeBox under their own
   * keys, so the two functions can be tuned apart.
   */
  private var `Float$arg_0$call_setStrokeWidth$branch$if$fun_drawDocumentBox$class_CanvasHelper`: Float = 5f
  private var `Float$arg_0$call_setStrokeWidth$else$if$fun_drawDocumentBox$class_CanvasHelper`: Float = 1f
  private var `Float$arg_0$call_setStrokeWidth$branch$if$fun_drawBarcodeBox$class_CanvasHelper`: Float = 5f
  private var `Float$arg_0$call_setStrokeWidth$else$if$fun_drawBarcodeBox$class_CanvasHelper`: Float = 1f

  // Lazily created live-literal states, one per literal
  private var `State$Int$class_CanvasHelper`: State<Int>? = null
  /**
   * This cache and every one below it start null. Each is assigned only inside its own getter,
   * only when it is still null and only while live literals are enabled, so each holds at most one
   * State and nothing here resets it.
   */
  private var `State$Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$$this$call_toFloat$val_x1$fun_getBarcodeShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$$this$call_toFloat$val_x2$fun_getBarcodeShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$$this$call_toFloat$val_x3$fun_getBarcodeShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$$this$call_toFloat$val_x4$fun_getBarcodeShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$$this$call_toFloat$val_y1$fun_getBarcodeShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$$this$call_toFloat$val_y2$fun_getBarcodeShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$$this$call_toFloat$val_y3$fun_getBarcodeShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$$this$call_toFloat$val_y4$fun_getBarcodeShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x1$fun_getShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x2$fun_getShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x3$fun_getShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x4$fun_getShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y1$fun_getShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y2$fun_getShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y3$fun_getShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y4$fun_getShapeCorners$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_1$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_1$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_1$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_1$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`: State<Int>? = null
  /**
   * The Float caches are typed State<Float>, so their getters pass a Float default to liveLiteral
   * and get back a State whose value is returned as Float.
   */
  private var `State$Float$val_radius$branch$if$fun_drawRoundedBorders$class_CanvasHelper`: State<Float>? = null
  private var `State$Float$arg_0$call_setStrokeWidth$branch$if$fun_drawDocumentBox$class_CanvasHelper`: State<Float>? = null
  private var `State$Float$arg_0$call_setStrokeWidth$else$if$fun_drawDocumentBox$class_CanvasHelper`: State<Float>? = null
  private var `State$Float$arg_0$call_setStrokeWidth$branch$if$fun_drawBarcodeBox$class_CanvasHelper`: State<Float>? = null
  private var `State$Float$arg_0$call_setStrokeWidth$else$if$fun_drawBarcodeBox$class_CanvasHelper`: State<Float>? = null

  /**
   * This getter is the model for every getter below: check the flag, then the cache, then create
   * and store. With the flag off it returns 8 and never touches the cache.
   */
  @LiveLiteralInfo(
    key = "Int\$class-CanvasHelper",
    offset = -1
  )
  fun `Int$class_CanvasHelper`(): Int {
    // The flag is checked before the cache. If the flag turns false after a State was cached, the
    // getter goes back to returning the field, and the cached State is ignored rather than
    // cleared.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_CanvasHelper`
    }
    // Copying the cache into a local lets the null branch fill it, and smart casting then treats
    // state as non-null at the return.
    var state = `State$Int$class_CanvasHelper`
    if (state == null) {
      // The key passed here is the same string as the annotation key above, with hyphens where the
      // Kotlin name has underscores. Here \$ is an escaped literal dollar sign, not string
      // interpolation. The field's current value, 8, seeds the State.
      state = liveLiteral("Int\$class-CanvasHelper", `Int$class_CanvasHelper`)
      // After this line, later calls skip liveLiteral and read the same State object.
      `State$Int$class_CanvasHelper` = state
    }
    // Returns the State's current value, which starts at 8 and changes only if that State is
    // updated under this key.
    return state.value
  }

  /**
   * Getter for arg_0 of getBarcodeShapeCorners' cropRect branch. With the flag off it returns 0
   * from the field. With the flag on, the first call registers this key with default 0, and later
   * calls return whatever that State holds.
   */
  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-\$init\$\$arg-0\$call-\$set-cropRect\$\$branch\$if\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
    offset = 2582
  )
  fun `Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-\$init\$\$arg-0\$call-\$set-cropRect\$\$branch\$if\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-1\$call-\$init\$\$arg-0\$call-\$set-cropRect\$\$branch\$if\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
    offset = 2585
  )
  /**
   * Getter for the arg_1 partner of the previous literal. It has its own key, field and cache, so
   * after a live edit that sets only arg_0 to 5, the pair reads 5 and 0.
   */
  fun `Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-1\$call-\$init\$\$arg-0\$call-\$set-cropRect\$\$branch\$if\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
          `Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-\$init\$\$arg-0\$call-\$set-cropRect\$\$branch\$if\$fun-getShapeCorners\$class-CanvasHelper",
    offset = 3542
  )
  /**
   * Getter for arg_0 of getShapeCorners' cropRect branch, default 0. Its key differs from the
   * getBarcodeShapeCorners version only in the function segment, so the two literals are resolved
   * and cached separately.
   */
  fun `Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-\$init\$\$arg-0\$call-\$set-cropRect\$\$branch\$if\$fun-getShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-1\$call-\$init\$\$arg-0\$call-\$set-cropRect\$\$branch\$if\$fun-getShapeCorners\$class-CanvasHelper",
    offset = 3545
  )
  /**
   * Getter for the arg_1 counterpart in getShapeCorners, default 0. It resolves in the same order
   * as the first getter: flag, then cache, then liveLiteral.
   */
  fun `Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-1\$call-\$init\$\$arg-0\$call-\$set-cropRect\$\$branch\$if\$fun-getShapeCorners\$class-CanvasHelper",
          `Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-x1\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
    offset = 2627
  )
  /**
   * Getter for x1 of getBarcodeShapeCorners, default 0. The first enabled call creates the cache,
   * and every later enabled call returns that State's value, starting from 0.
   */
  fun `Int$arg_0$call_get$$this$call_toFloat$val_x1$fun_getBarcodeShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_toFloat$val_x1$fun_getBarcodeShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$$this$call_toFloat$val_x1$fun_getBarcodeShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-x1\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$$this$call_toFloat$val_x1$fun_getBarcodeShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$$this$call_toFloat$val_x1$fun_getBarcodeShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-x2\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
    offset = 2666
  )
  /**
   * Getter for x2, default 1. Each call re-checks the flag, so the result can switch between the
   * field's 1 and the State's value if the flag changes between calls.
   */
  fun `Int$arg_0$call_get$$this$call_toFloat$val_x2$fun_getBarcodeShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_toFloat$val_x2$fun_getBarcodeShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$$this$call_toFloat$val_x2$fun_getBarcodeShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-x2\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$$this$call_toFloat$val_x2$fun_getBarcodeShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$$this$call_toFloat$val_x2$fun_getBarcodeShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-x3\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
    offset = 2705
  )
  /**
   * Getter for x3, default 2. Its cache is separate from y3's, even though both default to 2.
   */
  fun `Int$arg_0$call_get$$this$call_toFloat$val_x3$fun_getBarcodeShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_toFloat$val_x3$fun_getBarcodeShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$$this$call_toFloat$val_x3$fun_getBarcodeShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-x3\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$$this$call_toFloat$val_x3$fun_getBarcodeShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$$this$call_toFloat$val_x3$fun_getBarcodeShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-x4\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
    offset = 2744
  )
  /**
   * Getter for x4, default 3, the last of the x set. With live literals off, the four x getters
   * return 0, 1, 2 and 3 in name order.
   */
  fun `Int$arg_0$call_get$$this$call_toFloat$val_x4$fun_getBarcodeShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_toFloat$val_x4$fun_getBarcodeShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$$this$call_toFloat$val_x4$fun_getBarcodeShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-x4\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$$this$call_toFloat$val_x4$fun_getBarcodeShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$$this$call_toFloat$val_x4$fun_getBarcodeShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-y1\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
    offset = 2784
  )
  /**
   * Getter for y1 of getBarcodeShapeCorners, default 0, resolved through its own y1 key and cache.
   */
  fun `Int$arg_0$call_get$$this$call_toFloat$val_y1$fun_getBarcodeShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_toFloat$val_y1$fun_getBarcodeShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$$this$call_toFloat$val_y1$fun_getBarcodeShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-y1\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$$this$call_toFloat$val_y1$fun_getBarcodeShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$$this$call_toFloat$val_y1$fun_getBarcodeShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-y2\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
    offset = 2823
  )
  /**
   * Getter for y2, default 1. If the flag stays off, no State is ever created for this key.
   */
  fun `Int$arg_0$call_get$$this$call_toFloat$val_y2$fun_getBarcodeShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_toFloat$val_y2$fun_getBarcodeShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$$this$call_toFloat$val_y2$fun_getBarcodeShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-y2\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$$this$call_toFloat$val_y2$fun_getBarcodeShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$$this$call_toFloat$val_y2$fun_getBarcodeShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-y3\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
    offset = 2862
  )
  /**
   * Getter for y3, default 2. With the flag on, the first call seeds its State with 2.
   */
  fun `Int$arg_0$call_get$$this$call_toFloat$val_y3$fun_getBarcodeShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_toFloat$val_y3$fun_getBarcodeShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$$this$call_toFloat$val_y3$fun_getBarcodeShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-y3\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$$this$call_toFloat$val_y3$fun_getBarcodeShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$$this$call_toFloat$val_y3$fun_getBarcodeShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-y4\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
    offset = 2901
  )
  /**
   * Getter for y4, default 3. This completes the y set, which returns 0 to 3 in name order, the
   * same as the x set, while nothing is edited.
   */
  fun `Int$arg_0$call_get$$this$call_toFloat$val_y4$fun_getBarcodeShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_toFloat$val_y4$fun_getBarcodeShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$$this$call_toFloat$val_y4$fun_getBarcodeShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$\$this\$call-toFloat\$val-y4\$fun-getBarcodeShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$$this$call_toFloat$val_y4$fun_getBarcodeShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$$this$call_toFloat$val_y4$fun_getBarcodeShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$arg-0\$call-minus\$val-x1\$fun-getShapeCorners\$class-CanvasHelper",
    offset = 3632
  )
  /**
   * Getter for x1 of getShapeCorners, default 0. Its key includes the minus segment, so it never
   * shares a State with the x1 of getBarcodeShapeCorners.
   */
  fun `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x1$fun_getShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x1$fun_getShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x1$fun_getShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$arg-0\$call-minus\$val-x1\$fun-getShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x1$fun_getShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x1$fun_getShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$arg-0\$call-minus\$val-x2\$fun-getShapeCorners\$class-CanvasHelper",
    offset = 3688
  )
  /**
   * Getter for x2 of getShapeCorners, default 1. It follows the same flag, cache and create steps
   * as every getter here.
   */
  fun `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x2$fun_getShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x2$fun_getShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x2$fun_getShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$arg-0\$call-minus\$val-x2\$fun-getShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x2$fun_getShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x2$fun_getShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$arg-0\$call-minus\$val-x3\$fun-getShapeCorners\$class-CanvasHelper",
    offset = 3744
  )
  /**
   * Getter for x3 of getShapeCorners, default 2. After an edit that sets it to 4, enabled calls
   * return 4 while the field still holds 2.
   */
  fun `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x3$fun_getShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x3$fun_getShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x3$fun_getShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$arg-0\$call-minus\$val-x3\$fun-getShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x3$fun_getShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x3$fun_getShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$arg-0\$call-minus\$val-x4\$fun-getShapeCorners\$class-CanvasHelper",
    offset = 3800
  )
  /**
   * Getter for x4 of getShapeCorners, default 3, the top of this x set.
   */
  fun `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x4$fun_getShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x4$fun_getShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x4$fun_getShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$arg-0\$call-minus\$val-x4\$fun-getShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x4$fun_getShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x4$fun_getShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$val-y1\$fun-getShapeCorners\$class-CanvasHelper",
    offset = 3842
  )
  /**
   * Getter for y1 of getShapeCorners, default 0. Its key lacks the minus segment found in the x
   * keys.
   */
  fun `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y1$fun_getShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y1$fun_getShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y1$fun_getShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$val-y1\$fun-getShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y1$fun_getShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y1$fun_getShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$val-y2\$fun-getShapeCorners\$class-CanvasHelper",
    offset = 3883
  )
  /**
   * Getter for y2 of getShapeCorners, default 1, cached under its own key.
   */
  fun `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y2$fun_getShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y2$fun_getShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y2$fun_getShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$val-y2\$fun-getShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y2$fun_getShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y2$fun_getShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$val-y3\$fun-getShapeCorners\$class-CanvasHelper",
    offset = 3924
  )
  /**
   * Getter for y3 of getShapeCorners, default 2. Returns the field's 2 directly whenever the flag
   * is off, even if a State was cached earlier.
   */
  fun `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y3$fun_getShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y3$fun_getShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y3$fun_getShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$val-y3\$fun-getShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y3$fun_getShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y3$fun_getShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$val-y4\$fun-getShapeCorners\$class-CanvasHelper",
    offset = 3965
  )
  /**
   * Getter for y4 of getShapeCorners, default 3, the last of the getShapeCorners literals.
   */
  fun `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y4$fun_getShapeCorners$class_CanvasHelper`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y4$fun_getShapeCorners$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y4$fun_getShapeCorners$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-CHECK_NOT_NULL\$\$this\$call-toFloat\$val-y4\$fun-getShapeCorners\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y4$fun_getShapeCorners$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y4$fun_getShapeCorners$class_CanvasHelper` = state
    }
    return state.value
  }

  /**
   * Getter for arg_0 of moveTo in getPathShapeBox, default 0, the first value in the 0 to 3
   * sequence for that argument.
   */
  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-moveTo\$fun-getPathShapeBox\$class-CanvasHelper",
    offset = 4427
  )
  fun `Int$arg_0$call_get$arg_0$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-moveTo\$fun-getPathShapeBox\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_moveTo$fun_getPathShapeBox$class_CanvasHelper` = state
    }
    return state.value
  }

  /**
   * Getter for arg_0 of the first lineTo, default 1.
   */
  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-lineTo\$fun-getPathShapeBox\$class-CanvasHelper",
    offset = 4473
  )
  fun `Int$arg_0$call_get$arg_0$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-lineTo\$fun-getPathShapeBox\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_lineTo$fun_getPathShapeBox$class_CanvasHelper` = state
    }
    return state.value
  }

  /**
   * Getter for arg_0 of lineTo_1, default 2. The numeric suffix in the name is part of the key, so
   * lineTo, lineTo_1 and lineTo_2 each get a separate State.
   */
  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-lineTo-1\$fun-getPathShapeBox\$class-CanvasHelper",
    offset = 4519
  )
  fun `Int$arg_0$call_get$arg_0$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-lineTo-1\$fun-getPathShapeBox\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper` = state
    }
    return state.value
  }

  /**
   * Getter for arg_0 of lineTo_2, default 3, the last step of the arg_0 sequence.
   */
  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-0\$call-lineTo-2\$fun-getPathShapeBox\$class-CanvasHelper",
    offset = 4565
  )
  fun `Int$arg_0$call_get$arg_0$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-0\$call-lineTo-2\$fun-getPathShapeBox\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_0$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_0$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper` = state
    }
    return state.value
  }

  /**
   * Getter for arg_1 of moveTo, default 0, matching its arg_0 partner until one of them is edited.
   */
  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-1\$call-moveTo\$fun-getPathShapeBox\$class-CanvasHelper",
    offset = 4440
  )
  fun `Int$arg_0$call_get$arg_1$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_1$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_1$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-1\$call-moveTo\$fun-getPathShapeBox\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_1$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_1$call_moveTo$fun_getPathShapeBox$class_CanvasHelper` = state
    }
    return state.value
  }

  /**
   * Getter for arg_1 of the first lineTo, default 1.
   */
  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-1\$call-lineTo\$fun-getPathShapeBox\$class-CanvasHelper",
    offset = 4486
  )
  fun `Int$arg_0$call_get$arg_1$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_1$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_1$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-1\$call-lineTo\$fun-getPathShapeBox\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_1$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_1$call_lineTo$fun_getPathShapeBox$class_CanvasHelper` = state
    }
    return state.value
  }

  /**
   * Getter for arg_1 of lineTo_1, default 2. With the flag on, the first call seeds its State with
   * 2 and stores it.
   */
  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-1\$call-lineTo-1\$fun-getPathShapeBox\$class-CanvasHelper",
    offset = 4532
  )
  fun `Int$arg_0$call_get$arg_1$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_1$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_1$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-1\$call-lineTo-1\$fun-getPathShapeBox\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_1$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_1$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper` = state
    }
    return state.value
  }

  /**
   * Getter for arg_1 of lineTo_2, default 3. This closes the arg_1 sequence 0, 1, 2, 3.
   */
  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-get\$arg-1\$call-lineTo-2\$fun-getPathShapeBox\$class-CanvasHelper",
    offset = 4578
  )
  fun `Int$arg_0$call_get$arg_1$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_1$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`
    }
    var state = `State$Int$arg_0$call_get$arg_1$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Int\$arg-0\$call-get\$arg-1\$call-lineTo-2\$fun-getPathShapeBox\$class-CanvasHelper",
          `Int$arg_0$call_get$arg_1$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`
        )
      `State$Int$arg_0$call_get$arg_1$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper` = state
    }
    return state.value
  }

  /**
   * Getter for the drawRoundedBorders radius, returning 20f when the flag is off and the State's
   * value, starting at 20f, when it is on.
   */
  @LiveLiteralInfo(
    key = "Float\$val-radius\$branch\$if\$fun-drawRoundedBorders\$class-CanvasHelper",
    offset = 5191
  )
  fun `Float$val_radius$branch$if$fun_drawRoundedBorders$class_CanvasHelper`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$val_radius$branch$if$fun_drawRoundedBorders$class_CanvasHelper`
    }
    var state = `State$Float$val_radius$branch$if$fun_drawRoundedBorders$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Float\$val-radius\$branch\$if\$fun-drawRoundedBorders\$class-CanvasHelper",
          `Float$val_radius$branch$if$fun_drawRoundedBorders$class_CanvasHelper`
        )
      `State$Float$val_radius$branch$if$fun_drawRoundedBorders$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Float\$arg-0\$call-setStrokeWidth\$branch\$if\$fun-drawDocumentBox\$class-CanvasHelper",
    offset = 945
  )
  /**
   * Getter for drawDocumentBox's if-branch stroke width, default 5f, five times its else-branch
   * partner.
   */
  fun `Float$arg_0$call_setStrokeWidth$branch$if$fun_drawDocumentBox$class_CanvasHelper`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_setStrokeWidth$branch$if$fun_drawDocumentBox$class_CanvasHelper`
    }
    var state = `State$Float$arg_0$call_setStrokeWidth$branch$if$fun_drawDocumentBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Float\$arg-0\$call-setStrokeWidth\$branch\$if\$fun-drawDocumentBox\$class-CanvasHelper",
          `Float$arg_0$call_setStrokeWidth$branch$if$fun_drawDocumentBox$class_CanvasHelper`
        )
      `State$Float$arg_0$call_setStrokeWidth$branch$if$fun_drawDocumentBox$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Float\$arg-0\$call-setStrokeWidth\$else\$if\$fun-drawDocumentBox\$class-CanvasHelper",
    offset = 1092
  )
  /**
   * Getter for drawDocumentBox's else-branch stroke width, default 1f, keyed separately from the
   * 5f branch.
   */
  fun `Float$arg_0$call_setStrokeWidth$else$if$fun_drawDocumentBox$class_CanvasHelper`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_setStrokeWidth$else$if$fun_drawDocumentBox$class_CanvasHelper`
    }
    var state = `State$Float$arg_0$call_setStrokeWidth$else$if$fun_drawDocumentBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Float\$arg-0\$call-setStrokeWidth\$else\$if\$fun-drawDocumentBox\$class-CanvasHelper",
          `Float$arg_0$call_setStrokeWidth$else$if$fun_drawDocumentBox$class_CanvasHelper`
        )
      `State$Float$arg_0$call_setStrokeWidth$else$if$fun_drawDocumentBox$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Float\$arg-0\$call-setStrokeWidth\$branch\$if\$fun-drawBarcodeBox\$class-CanvasHelper",
    offset = 1899
  )
  /**
   * Getter for drawBarcodeBox's if-branch stroke width, default 5f. It is independent of
   * drawDocumentBox's identical 5f.
   */
  fun `Float$arg_0$call_setStrokeWidth$branch$if$fun_drawBarcodeBox$class_CanvasHelper`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_setStrokeWidth$branch$if$fun_drawBarcodeBox$class_CanvasHelper`
    }
    var state = `State$Float$arg_0$call_setStrokeWidth$branch$if$fun_drawBarcodeBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Float\$arg-0\$call-setStrokeWidth\$branch\$if\$fun-drawBarcodeBox\$class-CanvasHelper",
          `Float$arg_0$call_setStrokeWidth$branch$if$fun_drawBarcodeBox$class_CanvasHelper`
        )
      `State$Float$arg_0$call_setStrokeWidth$branch$if$fun_drawBarcodeBox$class_CanvasHelper` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
    key = "Float\$arg-0\$call-setStrokeWidth\$else\$if\$fun-drawBarcodeBox\$class-CanvasHelper",
    offset = 2046
  )
  /**
   * Getter for drawBarcodeBox's else-branch stroke width, default 1f, the last literal in this
   * object.
   */
  fun `Float$arg_0$call_setStrokeWidth$else$if$fun_drawBarcodeBox$class_CanvasHelper`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_setStrokeWidth$else$if$fun_drawBarcodeBox$class_CanvasHelper`
    }
    var state = `State$Float$arg_0$call_setStrokeWidth$else$if$fun_drawBarcodeBox$class_CanvasHelper`
    if (state == null) {
      state =
        liveLiteral(
          "Float\$arg-0\$call-setStrokeWidth\$else\$if\$fun-drawBarcodeBox\$class-CanvasHelper",
          `Float$arg_0$call_setStrokeWidth$else$if$fun_drawBarcodeBox$class_CanvasHelper`
        )
      `State$Float$arg_0$call_setStrokeWidth$else$if$fun_drawBarcodeBox$class_CanvasHelper` = state
    }
    return state.value
  }
}
