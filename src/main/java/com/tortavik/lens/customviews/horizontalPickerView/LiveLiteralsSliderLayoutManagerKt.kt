/*
 * Serves each literal used by SliderLayoutManager through its own getter, so tooling can replace
 * the value at runtime while Compose live literals are enabled. Every literal has three members: a
 * private default, a nullable State cache, and an annotated getter whose key string matches the
 * one passed to liveLiteral. A getter checks isLiveLiteralsEnabled on every call. When the flag is
 * off it returns the default; when it is on, it registers the default under its key the first
 * time, keeps the State, and returns that State's value from then on. No getter depends on
 * another, so any call order works.
 */
package com.tortavik.lens.customviews.horizontalPickerView

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of SliderLayoutManager that can be replaced at runtime while live literals are enabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/horizontalPickerView/SliderLayoutManager.kt")
object `LiveLiterals$SliderLayoutManagerKt` {
  /**
   * These defaults are read only while live literals are off, or once as the seed of the matching
   * State. The getters never write them, so a value changed through tooling lives only in the
   * State.
   */
  private var `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_scaleDownView$class_SliderLayoutManager`: Float = 0.0f
  private var `Int$arg_0$call_getChildAt$val_textView$branch$if$branch$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`: Int = 0
  private var `Int$arg_0$call_getChildAt$val_textView$branch$if$else$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`: Int = 0
  private var `Int$else$if$fun_scrollHorizontallyBy$class_SliderLayoutManager`: Int = 0
  /**
   * One State cache per literal, each null until its getter runs with live literals enabled.
   * Nothing in this object resets it afterwards, so later getter calls skip liveLiteral and read
   * the cached State.
   */
  private var `State$Float$arg_0$call_div$val_childMid$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`: State<Float>? = null
  private var `State$Float$arg_0$call_div$val_mid$fun_scaleDownView$class_SliderLayoutManager`: State<Float>? = null
  private var `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_scaleDownView$class_SliderLayoutManager`: State<Float>? = null
  private var `State$Int$$this$call_toFloat$arg_1$call_less$cond$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`: State<Int>? = null
  private var `State$Int$arg_0$call_div$$this$call_plus$fun_getRecyclerViewCenterX$class_SliderLayoutManager`: State<Int>? = null
  private var `State$Int$arg_0$call_div$arg_0$call_plus$val_childCenterX$body$loop$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`: State<Int>? = null
  private var `State$Int$arg_0$call_getChildAt$val_textView$branch$if$branch$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`: State<Int>? = null
  private var `State$Int$arg_0$call_getChildAt$val_textView$branch$if$else$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`: State<Int>? = null
  private var `State$Int$class_SliderLayoutManager`: State<Int>? = null
  private var `State$Int$else$if$fun_scrollHorizontallyBy$class_SliderLayoutManager`: State<Int>? = null
  private var `State$Int$val_position$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`: State<Int>? = null
  /**
   * Both Float divisors default to 2.0f but sit under separate keys, each with its own State. A
   * runtime edit to the one keyed for val mid therefore leaves the one keyed for val childMid at
   * 2.0f, and the reverse.
   */
  private var `Float$arg_0$call_div$val_mid$fun_scaleDownView$class_SliderLayoutManager`: Float = 2.0f
  private var `Float$arg_0$call_div$val_childMid$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`: Float = 2.0f
  /**
   * Int default 4, keyed to the receiver of toFloat in a less comparison inside scaleDownView. The
   * getter returns it as an Int.
   */
  private var `Int$$this$call_toFloat$arg_1$call_less$cond$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`: Int = 4
  private var `Int$val_position$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`: Int = -1
  /**
   * Like the Float pair, these two Int divisors of 2 are separate keys: one for childCenterX in
   * onScrollStateChanged, one for getRecyclerViewCenterX.
   */
  private var `Int$arg_0$call_div$arg_0$call_plus$val_childCenterX$body$loop$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`: Int = 2
  private var `Int$arg_0$call_div$$this$call_plus$fun_getRecyclerViewCenterX$class_SliderLayoutManager`: Int = 2
  /**
   * Class-level Int default 8, registered under its key with offset -1 in the annotation on its
   * getter.
   */
  private var `Int$class_SliderLayoutManager`: Int = 8

  /**
   * Getter for the childMid divisor. With live literals off it returns 2.0f. With them on, the
   * first call seeds a State with 2.0f under this key. If tooling later sets that State to 3.0f,
   * every later call returns 3.0f while the backing field still holds 2.0f.
   */
  @LiveLiteralInfo(key = "Float\$arg-0\$call-div\$val-childMid\$branch\$if\$body\$loop\$branch\$if\$fun-scaleDownView\$class-SliderLayoutManager", offset = 2067)
  fun `Float$arg_0$call_div$val_childMid$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`(): Float {
    // The flag is checked on every call, so the method falls back to the stored default whenever
    // live literals are off, even after a State has been cached.
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_div$val_childMid$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
    }
    var state = `State$Float$arg_0$call_div$val_childMid$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
    // Lazy creation: liveLiteral runs only when no State is cached yet. The key string passed here
    // matches the annotation's key exactly.
    if (state == null) {
      state = liveLiteral(
        "Float\$arg-0\$call-div\$val-childMid\$branch\$if\$body\$loop\$branch\$if\$fun-scaleDownView\$class-SliderLayoutManager",
        `Float$arg_0$call_div$val_childMid$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
      )
      // Storing the State here is what lets later calls skip liveLiteral; without it, every call
      // would go back to liveLiteral.
      `State$Float$arg_0$call_div$val_childMid$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager` = state
    }
    // Reads the current value, which starts as the default and then reflects whatever has since
    // been written to the State.
    return state.value
  }

  /**
   * Follows the same steps as the getter above, with its own key and its own State field.
   */
  @LiveLiteralInfo(key = "Float\$arg-0\$call-div\$val-mid\$fun-scaleDownView\$class-SliderLayoutManager", offset = 1751)
  fun `Float$arg_0$call_div$val_mid$fun_scaleDownView$class_SliderLayoutManager`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_div$val_mid$fun_scaleDownView$class_SliderLayoutManager`
    }
    var state = `State$Float$arg_0$call_div$val_mid$fun_scaleDownView$class_SliderLayoutManager`
    if (state == null) {
      state = liveLiteral(
        "Float\$arg-0\$call-div\$val-mid\$fun-scaleDownView\$class-SliderLayoutManager",
        `Float$arg_0$call_div$val_mid$fun_scaleDownView$class_SliderLayoutManager`
      )
      `State$Float$arg_0$call_div$val_mid$fun_scaleDownView$class_SliderLayoutManager` = state
    }
    return state.value
  }

  /**
   * Float default 0.0f, keyed to argument 1 of an ieee754equals call that is negated by not in a
   * condition of scaleDownView. This getter only supplies the value; the comparison itself happens
   * outside this object.
   */
  @LiveLiteralInfo(key = "Float\$arg-1\$call-ieee754equals\$\$this\$call-not\$cond\$if\$fun-scaleDownView\$class-SliderLayoutManager", offset = 1775)
  fun `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_scaleDownView$class_SliderLayoutManager`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_scaleDownView$class_SliderLayoutManager`
    }
    var state = `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_scaleDownView$class_SliderLayoutManager`
    if (state == null) {
      state = liveLiteral(
        "Float\$arg-1\$call-ieee754equals\$\$this\$call-not\$cond\$if\$fun-scaleDownView\$class-SliderLayoutManager",
        `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_scaleDownView$class_SliderLayoutManager`
      )
      `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_scaleDownView$class_SliderLayoutManager` = state
    }
    return state.value
  }

  /**
   * Returns Int 4 by default. The key records its place under toFloat and less in a nested branch
   * of the loop in scaleDownView.
   */
  @LiveLiteralInfo(key = "Int\$\$this\$call-toFloat\$arg-1\$call-less\$cond\$if\$branch\$if\$body\$loop\$branch\$if\$fun-scaleDownView\$class-SliderLayoutManager", offset = 2182)
  fun `Int$$this$call_toFloat$arg_1$call_less$cond$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call_toFloat$arg_1$call_less$cond$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
    }
    var state = `State$Int$$this$call_toFloat$arg_1$call_less$cond$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$this\$call-toFloat\$arg-1\$call-less\$cond\$if\$branch\$if\$body\$loop\$branch\$if\$fun-scaleDownView\$class-SliderLayoutManager",
        `Int$$this$call_toFloat$arg_1$call_less$cond$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
      )
      `State$Int$$this$call_toFloat$arg_1$call_less$cond$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager` = state
    }
    return state.value
  }

  /**
   * Int default 2 for the divisor keyed to getRecyclerViewCenterX. It is served through the same
   * flag check, lazy State creation and cached read.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$\$this\$call-plus\$fun-getRecyclerViewCenterX\$class-SliderLayoutManager", offset = 5148)
  fun `Int$arg_0$call_div$$this$call_plus$fun_getRecyclerViewCenterX$class_SliderLayoutManager`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$$this$call_plus$fun_getRecyclerViewCenterX$class_SliderLayoutManager`
    }
    var state = `State$Int$arg_0$call_div$$this$call_plus$fun_getRecyclerViewCenterX$class_SliderLayoutManager`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-div\$\$this\$call-plus\$fun-getRecyclerViewCenterX\$class-SliderLayoutManager",
        `Int$arg_0$call_div$$this$call_plus$fun_getRecyclerViewCenterX$class_SliderLayoutManager`
      )
      `State$Int$arg_0$call_div$$this$call_plus$fun_getRecyclerViewCenterX$class_SliderLayoutManager` = state
    }
    return state.value
  }

  /**
   * Int default 2 for the divisor keyed to childCenterX in the loop of onScrollStateChanged. It
   * has its own State apart from the getRecyclerViewCenterX divisor, so each can be changed alone.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$arg-0\$call-plus\$val-childCenterX\$body\$loop\$branch\$if\$fun-onScrollStateChanged\$class-SliderLayoutManager", offset = 4661)
  fun `Int$arg_0$call_div$arg_0$call_plus$val_childCenterX$body$loop$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$arg_0$call_plus$val_childCenterX$body$loop$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`
    }
    var state = `State$Int$arg_0$call_div$arg_0$call_plus$val_childCenterX$body$loop$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-div\$arg-0\$call-plus\$val-childCenterX\$body\$loop\$branch\$if\$fun-onScrollStateChanged\$class-SliderLayoutManager",
        `Int$arg_0$call_div$arg_0$call_plus$val_childCenterX$body$loop$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`
      )
      `State$Int$arg_0$call_div$arg_0$call_plus$val_childCenterX$body$loop$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager` = state
    }
    return state.value
  }

  /**
   * The two getChildAt index getters both default to 0 and differ only in key. This one covers the
   * branch-if path; the one below covers the else-if path.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-getChildAt\$val-textView\$branch\$if\$branch\$if\$branch\$if\$body\$loop\$branch\$if\$fun-scaleDownView\$class-SliderLayoutManager", offset = 2297)
  fun `Int$arg_0$call_getChildAt$val_textView$branch$if$branch$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_getChildAt$val_textView$branch$if$branch$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
    }
    var state = `State$Int$arg_0$call_getChildAt$val_textView$branch$if$branch$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-getChildAt\$val-textView\$branch\$if\$branch\$if\$branch\$if\$body\$loop\$branch\$if\$fun-scaleDownView\$class-SliderLayoutManager",
        `Int$arg_0$call_getChildAt$val_textView$branch$if$branch$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
      )
      `State$Int$arg_0$call_getChildAt$val_textView$branch$if$branch$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager` = state
    }
    return state.value
  }

  /**
   * Index for the else-if path. A runtime change here does not affect the branch-if getter above,
   * because each reads its own State.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-getChildAt\$val-textView\$branch\$if\$else\$if\$branch\$if\$body\$loop\$branch\$if\$fun-scaleDownView\$class-SliderLayoutManager", offset = 3621)
  fun `Int$arg_0$call_getChildAt$val_textView$branch$if$else$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_getChildAt$val_textView$branch$if$else$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
    }
    var state = `State$Int$arg_0$call_getChildAt$val_textView$branch$if$else$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-getChildAt\$val-textView\$branch\$if\$else\$if\$branch\$if\$body\$loop\$branch\$if\$fun-scaleDownView\$class-SliderLayoutManager",
        `Int$arg_0$call_getChildAt$val_textView$branch$if$else$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager`
      )
      `State$Int$arg_0$call_getChildAt$val_textView$branch$if$else$if$branch$if$body$loop$branch$if$fun_scaleDownView$class_SliderLayoutManager` = state
    }
    return state.value
  }

  /**
   * Default 8 with offset -1 in its annotation. It is wrapped lazily and read like the others,
   * with key and default passed on one line.
   */
  @LiveLiteralInfo(key = "Int\$class-SliderLayoutManager", offset = -1)
  fun `Int$class_SliderLayoutManager`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_SliderLayoutManager`
    }
    var state = `State$Int$class_SliderLayoutManager`
    if (state == null) {
      state = liveLiteral("Int\$class-SliderLayoutManager", `Int$class_SliderLayoutManager`)
      `State$Int$class_SliderLayoutManager` = state
    }
    return state.value
  }

  /**
   * Int default 0, keyed to the else branch of scrollHorizontallyBy.
   */
  @LiveLiteralInfo(key = "Int\$else\$if\$fun-scrollHorizontallyBy\$class-SliderLayoutManager", offset = 1682)
  fun `Int$else$if$fun_scrollHorizontallyBy$class_SliderLayoutManager`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$else$if$fun_scrollHorizontallyBy$class_SliderLayoutManager`
    }
    var state = `State$Int$else$if$fun_scrollHorizontallyBy$class_SliderLayoutManager`
    if (state == null) {
      state = liveLiteral(
        "Int\$else\$if\$fun-scrollHorizontallyBy\$class-SliderLayoutManager",
        `Int$else$if$fun_scrollHorizontallyBy$class_SliderLayoutManager`
      )
      `State$Int$else$if$fun_scrollHorizontallyBy$class_SliderLayoutManager` = state
    }
    return state.value
  }

  /**
   * Default -1, keyed to val position in onScrollStateChanged. With live literals on, the first
   * call seeds the State with -1, and later reads return whatever value the State then holds.
   */
  @LiveLiteralInfo(key = "Int\$val-position\$branch\$if\$fun-onScrollStateChanged\$class-SliderLayoutManager", offset = 4410)
  fun `Int$val_position$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$val_position$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`
    }
    var state = `State$Int$val_position$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`
    if (state == null) {
      state = liveLiteral(
        "Int\$val-position\$branch\$if\$fun-onScrollStateChanged\$class-SliderLayoutManager",
        `Int$val_position$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager`
      )
      `State$Int$val_position$branch$if$fun_onScrollStateChanged$class_SliderLayoutManager` = state
    }
    return state.value
  }
}
