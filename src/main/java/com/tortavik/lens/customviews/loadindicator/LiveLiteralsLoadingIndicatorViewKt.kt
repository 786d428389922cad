/*
 * Keeps default literal values and hands out 24 of them through public accessors: Ints of 24, 24,
 * 48, 48, 8, 2, 2, 1 and several zeros, three Booleans, and four Strings. Every accessor takes the
 * same path. It checks isLiveLiteralsEnabled on each call and returns its private field when the
 * flag is off. When the flag is on, it creates a State with liveLiteral once, seeded with that
 * default, caches it, and from then on returns its value. Each accessor has its own field, State
 * cache and key, so no call depends on another, and the order of the accessors in the object
 * doesn't matter.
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
 * A singleton object, so all callers share the defaults and the State caches. Each accessor's key
 * is in its LiveLiteralInfo annotation and is unique within the object, even where two accessors
 * have the same default.
 */
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/loadindicator/LoadingIndicatorView.kt")
object `LiveLiterals$LoadingIndicatorViewKt` {

  /**
   * Int$arg-0$call-$set-mMinHeight$$fun-init$class-LoadingIndicatorView
   */
  private var `Int$arg_0$call_$set_mMinHeight$$fun_init$class_LoadingIndicatorView`: Int = 24

  /**
   * Int$arg-0$call-$set-mMinWidth$$fun-init$class-LoadingIndicatorView
   */
  private var `Int$arg_0$call_$set_mMinWidth$$fun_init$class_LoadingIndicatorView`: Int = 24

  /**
   * Int$arg-0$call-$set-mMaxHeight$$fun-init$class-LoadingIndicatorView
   */
  private var `Int$arg_0$call_$set_mMaxHeight$$fun_init$class_LoadingIndicatorView`: Int = 48

  /**
   * Int$arg-0$call-$set-mMaxWidth$$fun-init$class-LoadingIndicatorView
   */
  private var `Int$arg_0$call_$set_mMaxWidth$$fun_init$class_LoadingIndicatorView`: Int = 48

  /**
   * Int$arg-2$call-init$class-LoadingIndicatorView
   */
  private var `Int$arg_2$call_init$class_LoadingIndicatorView`: Int = 0

  /**
   * Int$arg-3$call-init$class-LoadingIndicatorView
   */
  private var `Int$arg_3$call_init$class_LoadingIndicatorView`: Int = 0

  /**
   * Int$arg-2$call-init-1$class-LoadingIndicatorView
   */
  private var `Int$arg_2$call_init_1$class_LoadingIndicatorView`: Int = 0

  /**
   * Int$class-LoadingIndicatorView
   */
  private var `Int$class_LoadingIndicatorView`: Int = 8

  /**
   * Boolean$arg-0$call-$set-mShouldStartAnimationDrawable$$branch$if-1$fun-startAnimation$class-LoadingIndicatorView
   */
  private var `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if_1$fun_startAnimation$class_LoadingIndicatorView`: Boolean = true

  /**
   * Boolean$arg-0$call-$set-mShouldStartAnimationDrawable$$branch$if$fun-stopAnimation$class-LoadingIndicatorView
   */
  private var `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$fun_stopAnimation$class_LoadingIndicatorView`: Boolean = false

  /**
   * Int$val-left$fun-updateDrawableBounds$class-LoadingIndicatorView
   */
  private var `Int$val_left$fun_updateDrawableBounds$class_LoadingIndicatorView`: Int = 0

  /**
   * Int$val-top$fun-updateDrawableBounds$class-LoadingIndicatorView
   */
  private var `Int$val_top$fun_updateDrawableBounds$class_LoadingIndicatorView`: Int = 0

  /**
   * Int$arg-0$call-div$set-left$branch$if$branch$if$branch$if$fun-updateDrawableBounds$class-LoadingIndicatorView
   */
  private var `Int$arg_0$call_div$set_left$branch$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`: Int = 2

  /**
   * Int$arg-0$call-div$set-top$else$if$branch$if$branch$if$fun-updateDrawableBounds$class-LoadingIndicatorView
   */
  private var `Int$arg_0$call_div$set_top$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`: Int = 2

  /**
   * Int$$this$call-div$arg-0$call-times$$this$call-toInt$val-height$else$if$branch$if$branch$if$fun-updateDrawableBounds$class-LoadingIndicatorView
   */
  private var `Int$$this$call_div$arg_0$call_times$$this$call_toInt$val_height$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`: Int = 1

  /**
   * Boolean$arg-0$call-$set-mShouldStartAnimationDrawable$$branch$if$branch$if$fun-drawTrack$class-LoadingIndicatorView
   */
  private var `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$branch$if$fun_drawTrack$class_LoadingIndicatorView`: Boolean = false

  /**
   * Int$val-dw$fun-onMeasure$class-LoadingIndicatorView
   */
  private var `Int$val_dw$fun_onMeasure$class_LoadingIndicatorView`: Int = 0

  /**
   * Int$val-dh$fun-onMeasure$class-LoadingIndicatorView
   */
  private var `Int$val_dh$fun_onMeasure$class_LoadingIndicatorView`: Int = 0

  /**
   * Int$arg-2$call-resolveSizeAndState$val-measuredWidth$fun-onMeasure$class-LoadingIndicatorView
   */
  private var `Int$arg_2$call_resolveSizeAndState$val_measuredWidth$fun_onMeasure$class_LoadingIndicatorView`: Int = 0

  /**
   * Int$arg-2$call-resolveSizeAndState$val-measuredHeight$fun-onMeasure$class-LoadingIndicatorView
   */
  private var `Int$arg_2$call_resolveSizeAndState$val_measuredHeight$fun_onMeasure$class_LoadingIndicatorView`: Int = 0

  /**
   * String$arg-0$call-append$branch$if-1$fun-setIndicator$class-LoadingIndicatorView
   */
  private var `String$arg_0$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`: String = "."

  /**
   * String$arg-0$call-append$$this$call-append$branch$if-1$fun-setIndicator$class-LoadingIndicatorView
   */
  private var `String$arg_0$call_append$$this$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`: String = ".indicators"

  /**
   * String$arg-0$call-contains$$this$call-not$cond$if-1$fun-setIndicator$class-LoadingIndicatorView
   */
  private var `String$arg_0$call_contains$$this$call_not$cond$if_1$fun_setIndicator$class_LoadingIndicatorView`: String = "."

  /**
   * String$arg-1$call-e$catch$fun-setIndicator$class-LoadingIndicatorView
   */
  private var `String$arg_1$call_e$catch$fun_setIndicator$class_LoadingIndicatorView`: String = "Didn't find your class , check the name again !"

  private var `Long$arg_0$call_$set_mStartTime$$fun_show$class_LoadingIndicatorView`: Long = -1L

  private var `Boolean$arg_0$call_$set_mPostedShow$$branch$if$fun_show$class_LoadingIndicatorView`: Boolean = true

  /**
   * There is one nullable State cache per accessor. Each stays null until its accessor first runs
   * with the flag on, and no code here clears it afterwards. When the flag is off, nothing writes
   * these fields, so they all stay null.
   */
  private var `State$Int$arg_0$call_$set_mMinHeight$$fun_init$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$arg_0$call_$set_mMinWidth$$fun_init$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$arg_0$call_$set_mMaxHeight$$fun_init$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$arg_0$call_$set_mMaxWidth$$fun_init$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$arg_2$call_init$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$arg_3$call_init$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$arg_2$call_init_1$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if_1$fun_startAnimation$class_LoadingIndicatorView`: State<Boolean>? = null
  private var `State$Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$fun_stopAnimation$class_LoadingIndicatorView`: State<Boolean>? = null
  private var `State$Int$val_left$fun_updateDrawableBounds$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$val_top$fun_updateDrawableBounds$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$arg_0$call_div$set_left$branch$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$arg_0$call_div$set_top$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$$this$call_div$arg_0$call_times$$this$call_toInt$val_height$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$branch$if$fun_drawTrack$class_LoadingIndicatorView`: State<Boolean>? = null
  private var `State$Int$val_dw$fun_onMeasure$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$val_dh$fun_onMeasure$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$arg_2$call_resolveSizeAndState$val_measuredWidth$fun_onMeasure$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$Int$arg_2$call_resolveSizeAndState$val_measuredHeight$fun_onMeasure$class_LoadingIndicatorView`: State<Int>? = null
  private var `State$String$arg_0$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`: State<String>? = null
  private var `State$String$arg_0$call_append$$this$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`: State<String>? = null
  private var `State$String$arg_0$call_contains$$this$call_not$cond$if_1$fun_setIndicator$class_LoadingIndicatorView`: State<String>? = null
  private var `State$String$arg_1$call_e$catch$fun_setIndicator$class_LoadingIndicatorView`: State<String>? = null

  /**
   * Int$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$class-LoadingIndicatorView", offset = -1)
  fun `Int$class_LoadingIndicatorView`(): Int {
    // The flag is read on every call. With it off, this returns 8 straight from the private field.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_LoadingIndicatorView`
    }
    // The cache is copied into a local first, so the null check, the assignment and the final read
    // all use one reference, and Kotlin can treat it as non-null at the return.
    var state = `State$Int$class_LoadingIndicatorView`
    if (state == null) {
      // On the first call with the flag on, liveLiteral gets the key and the default 8. It infers
      // State<Int> from the default's type.
      state = liveLiteral("Int\$class-LoadingIndicatorView", `Int$class_LoadingIndicatorView`)
      // Without this store, every call would go back to liveLiteral for a new State.
      `State$Int$class_LoadingIndicatorView` = state
    }
    // The current State value is read each time, so it stays 8 until an update is published under
    // this key, and the next call returns the new value.
    return state.value
  }

  /**
   * Int$arg-0$call-$set-mMinWidth$$fun-init$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-mMinWidth\$\$fun-init\$class-LoadingIndicatorView", offset = 2512)
  fun `Int$arg_0$call_$set_mMinWidth$$fun_init$class_LoadingIndicatorView`(): Int {
    // With the flag off, this returns 24.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$set_mMinWidth$$fun_init$class_LoadingIndicatorView`
    }
    var state = `State$Int$arg_0$call_$set_mMinWidth$$fun_init$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at 24. The mMinHeight accessor below also defaults to 24, but it uses a
      // different key and cache, so a change to one value does not affect the other.
      state = liveLiteral("Int\$arg-0\$call-\$set-mMinWidth\$\$fun-init\$class-LoadingIndicatorView", `Int$arg_0$call_$set_mMinWidth$$fun_init$class_LoadingIndicatorView`)
      `State$Int$arg_0$call_$set_mMinWidth$$fun_init$class_LoadingIndicatorView` = state
    }
    // Example: flag on, first call creates and stores the State and returns 24; a second call
    // skips liveLiteral and reads the stored State.
    return state.value
  }

  /**
   * Int$arg-0$call-$set-mMinHeight$$fun-init$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-mMinHeight\$\$fun-init\$class-LoadingIndicatorView", offset = 2559)
  fun `Int$arg_0$call_$set_mMinHeight$$fun_init$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 24, the same as the mMinWidth default but kept in a
      // separate field.
      return `Int$arg_0$call_$set_mMinHeight$$fun_init$class_LoadingIndicatorView`
    }
    var state = `State$Int$arg_0$call_$set_mMinHeight$$fun_init$class_LoadingIndicatorView`
    if (state == null) {
      // On the first call with the flag on, the State starts at 24, and this key only ever feeds
      // this accessor's cache.
      state = liveLiteral("Int\$arg-0\$call-\$set-mMinHeight\$\$fun-init\$class-LoadingIndicatorView", `Int$arg_0$call_$set_mMinHeight$$fun_init$class_LoadingIndicatorView`)
      `State$Int$arg_0$call_$set_mMinHeight$$fun_init$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$arg-0$call-$set-mMaxHeight$$fun-init$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-mMaxHeight\$\$fun-init\$class-LoadingIndicatorView", offset = 2583)
  fun `Int$arg_0$call_$set_mMaxHeight$$fun_init$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 48, twice the 24 default of the two accessors above.
      return `Int$arg_0$call_$set_mMaxHeight$$fun_init$class_LoadingIndicatorView`
    }
    var state = `State$Int$arg_0$call_$set_mMaxHeight$$fun_init$class_LoadingIndicatorView`
    // The null check runs only until the first call with the flag on has stored a State. After
    // that, this branch is skipped.
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-\$set-mMaxHeight\$\$fun-init\$class-LoadingIndicatorView", `Int$arg_0$call_$set_mMaxHeight$$fun_init$class_LoadingIndicatorView`)
      `State$Int$arg_0$call_$set_mMaxHeight$$fun_init$class_LoadingIndicatorView` = state
    }
    // With no update published under this key, this returns 48.
    return state.value
  }

  /**
   * Int$arg-0$call-$set-mMaxWidth$$fun-init$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-mMaxWidth\$\$fun-init\$class-LoadingIndicatorView", offset = 2535)
  fun `Int$arg_0$call_$set_mMaxWidth$$fun_init$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 48. It matches the mMaxHeight default, but the two have
      // separate keys.
      return `Int$arg_0$call_$set_mMaxWidth$$fun_init$class_LoadingIndicatorView`
    }
    var state = `State$Int$arg_0$call_$set_mMaxWidth$$fun_init$class_LoadingIndicatorView`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-\$set-mMaxWidth\$\$fun-init\$class-LoadingIndicatorView", `Int$arg_0$call_$set_mMaxWidth$$fun_init$class_LoadingIndicatorView`)
      // Storing the State here means the same State object is read on every later call.
      `State$Int$arg_0$call_$set_mMaxWidth$$fun_init$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$arg-2$call-init$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$arg-2\$call-init\$class-LoadingIndicatorView", offset = 2015)
  fun `Int$arg_2$call_init$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 0.
      return `Int$arg_2$call_init$class_LoadingIndicatorView`
    }
    var state = `State$Int$arg_2$call_init$class_LoadingIndicatorView`
    if (state == null) {
      // On the first call with the flag on, the State starts at 0 and infers State<Int> from the
      // Int default.
      state = liveLiteral("Int\$arg-2\$call-init\$class-LoadingIndicatorView", `Int$arg_2$call_init$class_LoadingIndicatorView`)
      `State$Int$arg_2$call_init$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$arg-3$call-init$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$arg-3\$call-init\$class-LoadingIndicatorView", offset = 2018)
  fun `Int$arg_3$call_init$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this also returns 0. Its key differs from the one just above only by
      // arg-3 instead of arg-2.
      return `Int$arg_3$call_init$class_LoadingIndicatorView`
    }
    var state = `State$Int$arg_3$call_init$class_LoadingIndicatorView`
    if (state == null) {
      // The key and the cache field are separate from the arg-2 accessor above, so each 0 can be
      // updated on its own.
      state = liveLiteral("Int\$arg-3\$call-init\$class-LoadingIndicatorView", `Int$arg_3$call_init$class_LoadingIndicatorView`)
      `State$Int$arg_3$call_init$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$arg-2$call-init-1$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$arg-2\$call-init-1\$class-LoadingIndicatorView", offset = 2138)
  fun `Int$arg_2$call_init_1$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 0. Its key differs from the arg-2 init key only by init-1
      // instead of init, which is enough to keep the two apart.
      return `Int$arg_2$call_init_1$class_LoadingIndicatorView`
    }
    var state = `State$Int$arg_2$call_init_1$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at 0 and is stored before it is returned.
      state = liveLiteral("Int\$arg-2\$call-init-1\$class-LoadingIndicatorView", `Int$arg_2$call_init_1$class_LoadingIndicatorView`)
      `State$Int$arg_2$call_init_1$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Boolean$arg-0$call-$set-mShouldStartAnimationDrawable$$branch$if$fun-stopAnimation$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mShouldStartAnimationDrawable\$\$branch\$if\$fun-stopAnimation\$class-LoadingIndicatorView", offset = 7057)
  fun `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$fun_stopAnimation$class_LoadingIndicatorView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns false.
      return `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$fun_stopAnimation$class_LoadingIndicatorView`
    }
    var state = `State$Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$fun_stopAnimation$class_LoadingIndicatorView`
    if (state == null) {
      // On the first call with the flag on, the State starts at false and infers State<Boolean>.
      state = liveLiteral("Boolean\$arg-0\$call-\$set-mShouldStartAnimationDrawable\$\$branch\$if\$fun-stopAnimation\$class-LoadingIndicatorView", `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$fun_stopAnimation$class_LoadingIndicatorView`)
      `State$Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$fun_stopAnimation$class_LoadingIndicatorView` = state
    }
    // This returns false until an update arrives under this key.
    return state.value
  }

  /**
   * Boolean$arg-0$call-$set-mShouldStartAnimationDrawable$$branch$if-1$fun-startAnimation$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mShouldStartAnimationDrawable\$\$branch\$if-1\$fun-startAnimation\$class-LoadingIndicatorView", offset = 6862)
  fun `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if_1$fun_startAnimation$class_LoadingIndicatorView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns true, the opposite of the stopAnimation default above.
      return `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if_1$fun_startAnimation$class_LoadingIndicatorView`
    }
    var state = `State$Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if_1$fun_startAnimation$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at true. Its key ends in if-1, which sets it apart from keys that end in
      // plain if.
      state = liveLiteral("Boolean\$arg-0\$call-\$set-mShouldStartAnimationDrawable\$\$branch\$if-1\$fun-startAnimation\$class-LoadingIndicatorView", `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if_1$fun_startAnimation$class_LoadingIndicatorView`)
      `State$Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if_1$fun_startAnimation$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$val-left$fun-updateDrawableBounds$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$val-left\$fun-updateDrawableBounds\$class-LoadingIndicatorView", offset = 8658)
  fun `Int$val_left$fun_updateDrawableBounds$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 0.
      return `Int$val_left$fun_updateDrawableBounds$class_LoadingIndicatorView`
    }
    var state = `State$Int$val_left$fun_updateDrawableBounds$class_LoadingIndicatorView`
    if (state == null) {
      // On the first call with the flag on, the State starts at 0 and is kept for all later calls.
      state = liveLiteral("Int\$val-left\$fun-updateDrawableBounds\$class-LoadingIndicatorView", `Int$val_left$fun_updateDrawableBounds$class_LoadingIndicatorView`)
      `State$Int$val_left$fun_updateDrawableBounds$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$val-top$fun-updateDrawableBounds$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$val-top\$fun-updateDrawableBounds\$class-LoadingIndicatorView", offset = 8637)
  fun `Int$val_top$fun_updateDrawableBounds$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 0. The left accessor above has the same default but its
      // own key.
      return `Int$val_top$fun_updateDrawableBounds$class_LoadingIndicatorView`
    }
    var state = `State$Int$val_top$fun_updateDrawableBounds$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at 0. Creating it once and caching it is what keeps later calls from
      // calling liveLiteral again.
      state = liveLiteral("Int\$val-top\$fun-updateDrawableBounds\$class-LoadingIndicatorView", `Int$val_top$fun_updateDrawableBounds$class_LoadingIndicatorView`)
      `State$Int$val_top$fun_updateDrawableBounds$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$arg-0$call-div$set-left$branch$if$branch$if$branch$if$fun-updateDrawableBounds$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$set-left\$branch\$if\$branch\$if\$branch\$if\$fun-updateDrawableBounds\$class-LoadingIndicatorView", offset = 9344)
  fun `Int$arg_0$call_div$set_left$branch$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 2.
      return `Int$arg_0$call_div$set_left$branch$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`
    }
    var state = `State$Int$arg_0$call_div$set_left$branch$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at 2, stored under this key and in this accessor's own cache field.
      state = liveLiteral("Int\$arg-0\$call-div\$set-left\$branch\$if\$branch\$if\$branch\$if\$fun-updateDrawableBounds\$class-LoadingIndicatorView", `Int$arg_0$call_div$set_left$branch$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`)
      `State$Int$arg_0$call_div$set_left$branch$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView` = state
    }
    // Example: flag on, no update published, so every call returns 2 from the same cached State.
    return state.value
  }

  /**
   * Int$arg-0$call-div$set-top$else$if$branch$if$branch$if$fun-updateDrawableBounds$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$set-top\$else\$if\$branch\$if\$branch\$if\$fun-updateDrawableBounds\$class-LoadingIndicatorView", offset = 9601)
  fun `Int$arg_0$call_div$set_top$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 2, the same default as the left accessor above, with a
      // separate key.
      return `Int$arg_0$call_div$set_top$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`
    }
    var state = `State$Int$arg_0$call_div$set_top$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at 2. Its key runs through else instead of branch, which keeps it
      // distinct.
      state = liveLiteral("Int\$arg-0\$call-div\$set-top\$else\$if\$branch\$if\$branch\$if\$fun-updateDrawableBounds\$class-LoadingIndicatorView", `Int$arg_0$call_div$set_top$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`)
      `State$Int$arg_0$call_div$set_top$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$$this$call-div$arg-0$call-times$$this$call-toInt$val-height$else$if$branch$if$branch$if$fun-updateDrawableBounds$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$\$this\$call-div\$arg-0\$call-times\$\$this\$call-toInt\$val-height\$else\$if\$branch\$if\$branch\$if\$fun-updateDrawableBounds\$class-LoadingIndicatorView", offset = 9529)
  fun `Int$$this$call_div$arg_0$call_times$$this$call_toInt$val_height$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 1.
      return `Int$$this$call_div$arg_0$call_times$$this$call_toInt$val_height$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`
    }
    var state = `State$Int$$this$call_div$arg_0$call_times$$this$call_toInt$val_height$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`
    if (state == null) {
      // On the first call with the flag on, the State starts at 1 and infers State<Int>.
      state = liveLiteral("Int\$\$this\$call-div\$arg-0\$call-times\$\$this\$call-toInt\$val-height\$else\$if\$branch\$if\$branch\$if\$fun-updateDrawableBounds\$class-LoadingIndicatorView", `Int$$this$call_div$arg_0$call_times$$this$call_toInt$val_height$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView`)
      `State$Int$$this$call_div$arg_0$call_times$$this$call_toInt$val_height$else$if$branch$if$branch$if$fun_updateDrawableBounds$class_LoadingIndicatorView` = state
    }
    // This returns 1 until an update is published under this key.
    return state.value
  }

  /**
   * Boolean$arg-0$call-$set-mShouldStartAnimationDrawable$$branch$if$branch$if$fun-drawTrack$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mShouldStartAnimationDrawable\$\$branch\$if\$branch\$if\$fun-drawTrack\$class-LoadingIndicatorView", offset = 10436)
  fun `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$branch$if$fun_drawTrack$class_LoadingIndicatorView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns false, the same as the stopAnimation default but from a
      // separate field.
      return `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$branch$if$fun_drawTrack$class_LoadingIndicatorView`
    }
    var state = `State$Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$branch$if$fun_drawTrack$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at false, under a key and cache that belong only to this accessor.
      state = liveLiteral("Boolean\$arg-0\$call-\$set-mShouldStartAnimationDrawable\$\$branch\$if\$branch\$if\$fun-drawTrack\$class-LoadingIndicatorView", `Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$branch$if$fun_drawTrack$class_LoadingIndicatorView`)
      `State$Boolean$arg_0$call_$set_mShouldStartAnimationDrawable$$branch$if$branch$if$fun_drawTrack$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$val-dw$fun-onMeasure$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$val-dw\$fun-onMeasure\$class-LoadingIndicatorView", offset = 10584)
  fun `Int$val_dw$fun_onMeasure$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 0.
      return `Int$val_dw$fun_onMeasure$class_LoadingIndicatorView`
    }
    var state = `State$Int$val_dw$fun_onMeasure$class_LoadingIndicatorView`
    if (state == null) {
      // On the first call with the flag on, the State starts at 0 and is stored for reuse.
      state = liveLiteral("Int\$val-dw\$fun-onMeasure\$class-LoadingIndicatorView", `Int$val_dw$fun_onMeasure$class_LoadingIndicatorView`)
      `State$Int$val_dw$fun_onMeasure$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$val-dh$fun-onMeasure$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$val-dh\$fun-onMeasure\$class-LoadingIndicatorView", offset = 10603)
  fun `Int$val_dh$fun_onMeasure$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 0. The dw accessor above has the same default but its own
      // key.
      return `Int$val_dh$fun_onMeasure$class_LoadingIndicatorView`
    }
    var state = `State$Int$val_dh$fun_onMeasure$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at 0, and later calls read the cached State without calling liveLiteral.
      state = liveLiteral("Int\$val-dh\$fun-onMeasure\$class-LoadingIndicatorView", `Int$val_dh$fun_onMeasure$class_LoadingIndicatorView`)
      `State$Int$val_dh$fun_onMeasure$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$arg-2$call-resolveSizeAndState$val-measuredWidth$fun-onMeasure$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$arg-2\$call-resolveSizeAndState\$val-measuredWidth\$fun-onMeasure\$class-LoadingIndicatorView", offset = 11012)
  fun `Int$arg_2$call_resolveSizeAndState$val_measuredWidth$fun_onMeasure$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 0.
      return `Int$arg_2$call_resolveSizeAndState$val_measuredWidth$fun_onMeasure$class_LoadingIndicatorView`
    }
    var state = `State$Int$arg_2$call_resolveSizeAndState$val_measuredWidth$fun_onMeasure$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at 0. This key is the one that ends in measuredWidth.
      state = liveLiteral("Int\$arg-2\$call-resolveSizeAndState\$val-measuredWidth\$fun-onMeasure\$class-LoadingIndicatorView", `Int$arg_2$call_resolveSizeAndState$val_measuredWidth$fun_onMeasure$class_LoadingIndicatorView`)
      `State$Int$arg_2$call_resolveSizeAndState$val_measuredWidth$fun_onMeasure$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * Int$arg-2$call-resolveSizeAndState$val-measuredHeight$fun-onMeasure$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "Int\$arg-2\$call-resolveSizeAndState\$val-measuredHeight\$fun-onMeasure\$class-LoadingIndicatorView", offset = 11092)
  fun `Int$arg_2$call_resolveSizeAndState$val_measuredHeight$fun_onMeasure$class_LoadingIndicatorView`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 0. It matches the measuredWidth accessor's default.
      return `Int$arg_2$call_resolveSizeAndState$val_measuredHeight$fun_onMeasure$class_LoadingIndicatorView`
    }
    var state = `State$Int$arg_2$call_resolveSizeAndState$val_measuredHeight$fun_onMeasure$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at 0, under the key that ends in measuredHeight, separate from
      // measuredWidth.
      state = liveLiteral("Int\$arg-2\$call-resolveSizeAndState\$val-measuredHeight\$fun-onMeasure\$class-LoadingIndicatorView", `Int$arg_2$call_resolveSizeAndState$val_measuredHeight$fun_onMeasure$class_LoadingIndicatorView`)
      `State$Int$arg_2$call_resolveSizeAndState$val_measuredHeight$fun_onMeasure$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * String$arg-0$call-append$branch$if-1$fun-setIndicator$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-append\$branch\$if-1\$fun-setIndicator\$class-LoadingIndicatorView", offset = 4708)
  fun `String$arg_0$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`(): String {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns the one-character string "." held in the field.
      return `String$arg_0$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`
    }
    var state = `State$String$arg_0$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`
    if (state == null) {
      // On the first call with the flag on, the State starts at "." and infers State<String> from
      // the String default.
      state = liveLiteral("String\$arg-0\$call-append\$branch\$if-1\$fun-setIndicator\$class-LoadingIndicatorView", `String$arg_0$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`)
      `State$String$arg_0$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView` = state
    }
    // This returns "." until an update is published under this key.
    return state.value
  }

  /**
   * String$arg-0$call-append$$this$call-append$branch$if-1$fun-setIndicator$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-append\$\$this\$call-append\$branch\$if-1\$fun-setIndicator\$class-LoadingIndicatorView", offset = 4665)
  fun `String$arg_0$call_append$$this$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`(): String {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns ".indicators".
      return `String$arg_0$call_append$$this$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`
    }
    var state = `State$String$arg_0$call_append$$this$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at ".indicators". Its key has an extra this$call-append segment compared
      // with the "." key above.
      state = liveLiteral("String\$arg-0\$call-append\$\$this\$call-append\$branch\$if-1\$fun-setIndicator\$class-LoadingIndicatorView", `String$arg_0$call_append$$this$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView`)
      `State$String$arg_0$call_append$$this$call_append$branch$if_1$fun_setIndicator$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * String$arg-0$call-contains$$this$call-not$cond$if-1$fun-setIndicator$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-contains\$\$this\$call-not\$cond\$if-1\$fun-setIndicator\$class-LoadingIndicatorView", offset = 4508)
  fun `String$arg_0$call_contains$$this$call_not$cond$if_1$fun_setIndicator$class_LoadingIndicatorView`(): String {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns ".", the same text as the append accessor above but kept
      // in a different field.
      return `String$arg_0$call_contains$$this$call_not$cond$if_1$fun_setIndicator$class_LoadingIndicatorView`
    }
    var state = `State$String$arg_0$call_contains$$this$call_not$cond$if_1$fun_setIndicator$class_LoadingIndicatorView`
    if (state == null) {
      // The State starts at "." under a contains key, so it can be updated separately from the
      // append "." value.
      state = liveLiteral("String\$arg-0\$call-contains\$\$this\$call-not\$cond\$if-1\$fun-setIndicator\$class-LoadingIndicatorView", `String$arg_0$call_contains$$this$call_not$cond$if_1$fun_setIndicator$class_LoadingIndicatorView`)
      `State$String$arg_0$call_contains$$this$call_not$cond$if_1$fun_setIndicator$class_LoadingIndicatorView` = state
    }
    return state.value
  }

  /**
   * String$arg-1$call-e$catch$fun-setIndicator$class-LoadingIndicatorView
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$catch\$fun-setIndicator\$class-LoadingIndicatorView", offset = 4989)
  fun `String$arg_1$call_e$catch$fun_setIndicator$class_LoadingIndicatorView`(): String {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns the message string held in the field, unchanged.
      return `String$arg_1$call_e$catch$fun_setIndicator$class_LoadingIndicatorView`
    }
    var state = `State$String$arg_1$call_e$catch$fun_setIndicator$class_LoadingIndicatorView`
    if (state == null) {
      // On the first call with the flag on, the State starts at that message and infers
      // State<String>.
      state = liveLiteral("String\$arg-1\$call-e\$catch\$fun-setIndicator\$class-LoadingIndicatorView", `String$arg_1$call_e$catch$fun_setIndicator$class_LoadingIndicatorView`)
      `State$String$arg_1$call_e$catch$fun_setIndicator$class_LoadingIndicatorView` = state
    }
    // With no update published, this returns the same message on every call.
    return state.value
  }
}
