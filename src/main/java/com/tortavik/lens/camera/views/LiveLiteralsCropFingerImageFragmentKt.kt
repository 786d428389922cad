/*
 * Supplies each constant used by CropFingerImageFragment through a getter that returns either a
 * fixed default or a value that can change while the app runs. Each constant is a trio: a private
 * field holding the default, a nullable State field caching the live value, and a getter annotated
 * with the key it is published under. The getter checks the global isLiveLiteralsEnabled flag
 * first. When the flag is off it returns the default; when it is on, it registers the default
 * under its key through liveLiteral once, caches that State and returns its current value. All
 * callers share the cache, and no setup call is needed.
 */
package com.tortavik.lens.camera.views

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values used by CropFingerImageFragment; each one can be replaced at runtime while live literals are enabled.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(
  file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/CropFingerImageFragment.kt"
)
/**
 * As a Kotlin object this is one instance for the whole process. A live value changed once is
 * therefore seen by every fragment instance that calls the same getter, and there is no
 * per-instance copy to reset.
 */
object `LiveLiterals$CropFingerImageFragmentKt` {
  /**
   * Default and fallback for the Int getter below: 8. The object never reassigns it, so with live
   * literals off that getter always yields 8.
   */
  private var `Int$class_CropFingerImageFragment`: Int = 8
  /**
   * Starts null and is filled by the first getter call made while live literals are on. Nothing
   * sets it back to null, so every later enabled call reuses that same State.
   */
  private var `State$Int$class_CropFingerImageFragment`: State<Int>? = null

  /**
   * The key in this annotation must stay identical to the string passed to liveLiteral below,
   * because the State is found by that string and not by the member name. The key uses hyphens
   * where the name has underscores, so renaming the function alone does not change the key.
   */
  @LiveLiteralInfo(key = "Int\$class-CropFingerImageFragment", offset = -1)
  fun `Int$class_CropFingerImageFragment`(): Int {
    // Checked before the cache is touched, so with the flag off no State is ever created and the
    // cached field stays null. If the flag turns off after a State was cached, this branch still
    // wins and returns 8, ignoring any edited value.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_CropFingerImageFragment`
    }
    // Copied into a local var so that, once the null branch has assigned it, Kotlin can smart-cast
    // it to non-null for the final read. A mutable property cannot be smart-cast that way.
    var state = `State$Int$class_CropFingerImageFragment`
    if (state == null) {
      // liveLiteral returns the State held for this key, created with the current default 8 as its
      // starting value when none exists yet.
      state = liveLiteral("Int\$class-CropFingerImageFragment", `Int$class_CropFingerImageFragment`)
      // Stored so the next call skips liveLiteral. Without this store, every enabled call would go
      // back to the lookup.
      `State$Int$class_CropFingerImageFragment` = state
    }
    // Read on every call, so a change to the registered value shows up at once. If the value for
    // this key moves from 8 to 12, this returns 12 while the default field still holds 8.
    return state.value
  }

  /**
   * Default true, returned unchanged whenever live literals are off.
   */
  private var `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_CropFingerImageFragment`: Boolean = true
  /**
   * Typed State<Boolean> to match the getter's return type, so state.value below needs no cast.
   */
  private var `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_CropFingerImageFragment`: State<Boolean>? = null

  /**
   * Same three-step shape as the Int getter above, with a Boolean in place of the Int; only the
   * key and the default differ.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreate\$class-CropFingerImageFragment", offset = 1875)
  fun `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_CropFingerImageFragment`(): Boolean {
    // With the flag off: returns true and leaves the State cache untouched.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_CropFingerImageFragment`
    }
    var state = `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_CropFingerImageFragment`
    // With the flag on, the first call finds null here, registers the key with true and caches the
    // result; the second call finds the cached State and goes straight to the read.
    if (state == null) {
      state = liveLiteral("Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreate\$class-CropFingerImageFragment", `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_CropFingerImageFragment`)
      `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_CropFingerImageFragment` = state
    }
    // Returns true until the value under this key is changed, then returns the new value from the
    // next call on.
    return state.value
  }

  /**
   * Default 500L. The same number is the default of a second, separately keyed Long getter further
   * down; the two never share a State.
   */
  private var `Long$arg_1$call_postDelayed$fun_onViewCreated$class_CropFingerImageFragment`: Long = 500L
  /**
   * Stays null until the first enabled call below.
   */
  private var `State$Long$arg_1$call_postDelayed$fun_onViewCreated$class_CropFingerImageFragment`: State<Long>? = null

  /**
   * A Long entry. Its key differs from the other 500L entry only in the onTryAgainClicked part, so
   * a change under one key leaves the other at 500L.
   */
  @LiveLiteralInfo(key = "Long\$arg-1\$call-postDelayed\$fun-onViewCreated\$class-CropFingerImageFragment", offset = 2868)
  fun `Long$arg_1$call_postDelayed$fun_onViewCreated$class_CropFingerImageFragment`(): Long {
    // Flag off: yields 500L directly.
    if (!isLiveLiteralsEnabled) {
      return `Long$arg_1$call_postDelayed$fun_onViewCreated$class_CropFingerImageFragment`
    }
    var state = `State$Long$arg_1$call_postDelayed$fun_onViewCreated$class_CropFingerImageFragment`
    // The null test runs only on the enabled path, so the registry lookup happens at most once per
    // cached State within this getter.
    if (state == null) {
      // Seeds the State for this key with 500L when it has no value yet.
      state = liveLiteral("Long\$arg-1\$call-postDelayed\$fun-onViewCreated\$class-CropFingerImageFragment", `Long$arg_1$call_postDelayed$fun_onViewCreated$class_CropFingerImageFragment`)
      `State$Long$arg_1$call_postDelayed$fun_onViewCreated$class_CropFingerImageFragment` = state
    }
    // Example: with the flag on and the value under this key set to 250, this returns 250, while
    // the other 500L getter still returns 500L unless its own key is changed.
    return state.value
  }

  /**
   * Default false for the Boolean getter below.
   */
  private var `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_CropFingerImageFragment`: Boolean = false
  /**
   * Cache for the live Boolean; null until the first enabled call.
   */
  private var `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_CropFingerImageFragment`: State<Boolean>? = null

  /**
   * Of the Boolean getters in this object, this one has the longest key. That key must still match
   * the liveLiteral call below character for character, including each doubled dollar sign.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-CropFingerImageFragment", offset = 2288)
  fun `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_CropFingerImageFragment`(): Boolean {
    // Flag off: false comes straight from the field above.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_CropFingerImageFragment`
    }
    var state = `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_CropFingerImageFragment`
    // When this cache is empty, liveLiteral is asked for the State of this key.
    if (state == null) {
      // The two dollar signs in a row in this key are escaped separately; dropping either escape
      // would change the key and detach this getter from any value already stored for it.
      state = liveLiteral("Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-CropFingerImageFragment", `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_CropFingerImageFragment`)
      `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_CropFingerImageFragment` = state
    }
    // Returns false until the value under this key changes.
    return state.value
  }

  /**
   * Default true, used both as the disabled-path result and as the first value of the State.
   */
  private var `Boolean$fun_onBack$class_CropFingerImageFragment`: Boolean = true
  /**
   * Null until the getter below runs with live literals on.
   */
  private var `State$Boolean$fun_onBack$class_CropFingerImageFragment`: State<Boolean>? = null

  /**
   * Short key made of the type, the function part and the class part; it is still compared as a
   * plain string.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-onBack\$class-CropFingerImageFragment", offset = 3514)
  fun `Boolean$fun_onBack$class_CropFingerImageFragment`(): Boolean {
    // Flag off: true.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_onBack$class_CropFingerImageFragment`
    }
    var state = `State$Boolean$fun_onBack$class_CropFingerImageFragment`
    if (state == null) {
      // First enabled call: registers the key with true.
      state = liveLiteral("Boolean\$fun-onBack\$class-CropFingerImageFragment", `Boolean$fun_onBack$class_CropFingerImageFragment`)
      `State$Boolean$fun_onBack$class_CropFingerImageFragment` = state
    }
    // A later change to false under this key makes this return false from the next call on.
    return state.value
  }

  /**
   * Default false.
   */
  private var `Boolean$fun_hasLeftMenu$class_CropFingerImageFragment`: Boolean = false
  /**
   * Caches the State for the getter below once it has been fetched.
   */
  private var `State$Boolean$fun_hasLeftMenu$class_CropFingerImageFragment`: State<Boolean>? = null

  /**
   * Works like the getters above, with false as the default.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-hasLeftMenu\$class-CropFingerImageFragment", offset = 3583)
  fun `Boolean$fun_hasLeftMenu$class_CropFingerImageFragment`(): Boolean {
    // Flag off: false, and no State is created.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_hasLeftMenu$class_CropFingerImageFragment`
    }
    var state = `State$Boolean$fun_hasLeftMenu$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds the key with false when it has no value yet.
      state = liveLiteral("Boolean\$fun-hasLeftMenu\$class-CropFingerImageFragment", `Boolean$fun_hasLeftMenu$class_CropFingerImageFragment`)
      `State$Boolean$fun_hasLeftMenu$class_CropFingerImageFragment` = state
    }
    // Returns the live value: false by default, or true if the value under this key has been
    // changed to true.
    return state.value
  }

  /**
   * Default false. It is a separate field from the hasLeftMenu default even though both hold
   * false.
   */
  private var `Boolean$fun_hasFab$class_CropFingerImageFragment`: Boolean = false
  /**
   * Null until the first enabled read.
   */
  private var `State$Boolean$fun_hasFab$class_CropFingerImageFragment`: State<Boolean>? = null

  /**
   * A separate key from the hasLeftMenu entry, so changing one of these false values leaves the
   * other as it was.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-hasFab\$class-CropFingerImageFragment", offset = 3648)
  fun `Boolean$fun_hasFab$class_CropFingerImageFragment`(): Boolean {
    // Flag off: false.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_hasFab$class_CropFingerImageFragment`
    }
    var state = `State$Boolean$fun_hasFab$class_CropFingerImageFragment`
    if (state == null) {
      // Registers this key with false on first use.
      state = liveLiteral("Boolean\$fun-hasFab\$class-CropFingerImageFragment", `Boolean$fun_hasFab$class_CropFingerImageFragment`)
      `State$Boolean$fun_hasFab$class_CropFingerImageFragment` = state
    }
    // Current live value, read fresh on each call.
    return state.value
  }

  /**
   * First of three related Boolean defaults: false, false, true.
   */
  private var `Boolean$arg_0$call_$set_isVisible$$try$fun_onCropReady$class_CropFingerImageFragment`: Boolean = false
  /**
   * Each of the three keeps its own cache field, so caching one does not cache the others.
   */
  private var `State$Boolean$arg_0$call_$set_isVisible$$try$fun_onCropReady$class_CropFingerImageFragment`: State<Boolean>? = null

  /**
   * The three keys differ only by the -1 and -2 markers. Each one stays a separate value that can
   * be changed independently.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isVisible\$\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 7563)
  fun `Boolean$arg_0$call_$set_isVisible$$try$fun_onCropReady$class_CropFingerImageFragment`(): Boolean {
    // Flag off: false.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_isVisible$$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_isVisible$$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Registers the unsuffixed key with false.
      state = liveLiteral("Boolean\$arg-0\$call-\$set-isVisible\$\$try\$fun-onCropReady\$class-CropFingerImageFragment", `Boolean$arg_0$call_$set_isVisible$$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$Boolean$arg_0$call_$set_isVisible$$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns this key's value, which does not follow any change made to the -1 or -2 keys.
    return state.value
  }

  /**
   * Second of the three: default false.
   */
  private var `Boolean$arg_0$call_$set_isVisible$_1$try$fun_onCropReady$class_CropFingerImageFragment`: Boolean = false
  /**
   * Null until the first enabled call below.
   */
  private var `State$Boolean$arg_0$call_$set_isVisible$_1$try$fun_onCropReady$class_CropFingerImageFragment`: State<Boolean>? = null

  /**
   * The -1 in this key is what keeps it apart from the previous entry. Removing it would make both
   * getters register under the same string.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isVisible\$-1\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 7615)
  fun `Boolean$arg_0$call_$set_isVisible$_1$try$fun_onCropReady$class_CropFingerImageFragment`(): Boolean {
    // Flag off: false.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_isVisible$_1$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_isVisible$_1$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds the -1 key with false.
      state = liveLiteral("Boolean\$arg-0\$call-\$set-isVisible\$-1\$try\$fun-onCropReady\$class-CropFingerImageFragment", `Boolean$arg_0$call_$set_isVisible$_1$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$Boolean$arg_0$call_$set_isVisible$_1$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the -1 key's current value.
    return state.value
  }

  /**
   * Third of the three: default true, the only one of them that starts true.
   */
  private var `Boolean$arg_0$call_$set_isVisible$_2$try$fun_onCropReady$class_CropFingerImageFragment`: Boolean = true
  /**
   * Cache for the -2 key's State.
   */
  private var `State$Boolean$arg_0$call_$set_isVisible$_2$try$fun_onCropReady$class_CropFingerImageFragment`: State<Boolean>? = null

  /**
   * Tied to the -2 key.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isVisible\$-2\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 7781)
  fun `Boolean$arg_0$call_$set_isVisible$_2$try$fun_onCropReady$class_CropFingerImageFragment`(): Boolean {
    // Flag off: true.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_isVisible$_2$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_isVisible$_2$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds the -2 key with true.
      state = liveLiteral("Boolean\$arg-0\$call-\$set-isVisible\$-2\$try\$fun-onCropReady\$class-CropFingerImageFragment", `Boolean$arg_0$call_$set_isVisible$_2$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$Boolean$arg_0$call_$set_isVisible$_2$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // With the flag on and no change made, the three getters return false, false and true in
    // order.
    return state.value
  }

  private var `Boolean$fun_onCancelClicked$class_CropFingerImageFragment`: Boolean = true

  /**
   * Default true.
   */
  private var `Boolean$fun_onOkClicked$class_CropFingerImageFragment`: Boolean = true
  /**
   * Null until the getter below first runs with the flag on.
   */
  private var `State$Boolean$fun_onOkClicked$class_CropFingerImageFragment`: State<Boolean>? = null

  /**
   * Same three-step pattern: check the flag, fill the cache once, read the State.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-onOkClicked\$class-CropFingerImageFragment", offset = 9032)
  fun `Boolean$fun_onOkClicked$class_CropFingerImageFragment`(): Boolean {
    // Flag off: true.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_onOkClicked$class_CropFingerImageFragment`
    }
    var state = `State$Boolean$fun_onOkClicked$class_CropFingerImageFragment`
    if (state == null) {
      // Registers this key with true the first time.
      state = liveLiteral("Boolean\$fun-onOkClicked\$class-CropFingerImageFragment", `Boolean$fun_onOkClicked$class_CropFingerImageFragment`)
      `State$Boolean$fun_onOkClicked$class_CropFingerImageFragment` = state
    }
    // Returns the live Boolean for this key.
    return state.value
  }

  /**
   * Default 500L, the same number as the onViewCreated Long but held in a separate field.
   */
  private var `Long$arg_1$call_postDelayed$fun_onTryAgainClicked$class_CropFingerImageFragment`: Long = 500L
  /**
   * Cache for this key's State<Long>.
   */
  private var `State$Long$arg_1$call_postDelayed$fun_onTryAgainClicked$class_CropFingerImageFragment`: State<Long>? = null

  /**
   * Independent of the other 500L entry. The keys differ, so each keeps its own State.
   */
  @LiveLiteralInfo(key = "Long\$arg-1\$call-postDelayed\$fun-onTryAgainClicked\$class-CropFingerImageFragment", offset = 9210)
  fun `Long$arg_1$call_postDelayed$fun_onTryAgainClicked$class_CropFingerImageFragment`(): Long {
    // Flag off: 500L.
    if (!isLiveLiteralsEnabled) {
      return `Long$arg_1$call_postDelayed$fun_onTryAgainClicked$class_CropFingerImageFragment`
    }
    var state = `State$Long$arg_1$call_postDelayed$fun_onTryAgainClicked$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with 500L.
      state = liveLiteral("Long\$arg-1\$call-postDelayed\$fun-onTryAgainClicked\$class-CropFingerImageFragment", `Long$arg_1$call_postDelayed$fun_onTryAgainClicked$class_CropFingerImageFragment`)
      `State$Long$arg_1$call_postDelayed$fun_onTryAgainClicked$class_CropFingerImageFragment` = state
    }
    // Example: after the value under this key is set to 1000, this returns 1000 and the
    // onViewCreated getter still returns 500L.
    return state.value
  }

  /**
   * Default true. This key has a Boolean type prefix, so it does not clash with the Long key above
   * even though both name onTryAgainClicked.
   */
  private var `Boolean$fun_onTryAgainClicked$class_CropFingerImageFragment`: Boolean = true
  /**
   * Cache for the Boolean State.
   */
  private var `State$Boolean$fun_onTryAgainClicked$class_CropFingerImageFragment`: State<Boolean>? = null

  /**
   * The type prefix at the start of the key keeps it apart from the Long entry for the same
   * function.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-onTryAgainClicked\$class-CropFingerImageFragment", offset = 9230)
  fun `Boolean$fun_onTryAgainClicked$class_CropFingerImageFragment`(): Boolean {
    // Flag off: true.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_onTryAgainClicked$class_CropFingerImageFragment`
    }
    var state = `State$Boolean$fun_onTryAgainClicked$class_CropFingerImageFragment`
    if (state == null) {
      // Registers this key with true on first enabled use.
      state = liveLiteral("Boolean\$fun-onTryAgainClicked\$class-CropFingerImageFragment", `Boolean$fun_onTryAgainClicked$class_CropFingerImageFragment`)
      `State$Boolean$fun_onTryAgainClicked$class_CropFingerImageFragment` = state
    }
    // Returns the current Boolean for this key.
    return state.value
  }

  /**
   * Default 1 for the Int getter below.
   */
  private var `Int$arg_0$call_plus$arg_0$call_$set_cropToastCount$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_showTip$class_CropFingerImageFragment`: Int = 1
  /**
   * Holds this key's State once it has been fetched.
   */
  private var `State$Int$arg_0$call_plus$arg_0$call_$set_cropToastCount$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_showTip$class_CropFingerImageFragment`: State<Int>? = null

  /**
   * One of the longest keys in the object. It must match the liveLiteral argument below exactly,
   * including each escaped dollar sign and hyphen.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-0\$call-\$set-cropToastCount\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-showTip\$class-CropFingerImageFragment", offset = 9585)
  fun `Int$arg_0$call_plus$arg_0$call_$set_cropToastCount$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_showTip$class_CropFingerImageFragment`(): Int {
    // Flag off: 1.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_plus$arg_0$call_$set_cropToastCount$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_showTip$class_CropFingerImageFragment`
    }
    var state = `State$Int$arg_0$call_plus$arg_0$call_$set_cropToastCount$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_showTip$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with 1.
      state = liveLiteral("Int\$arg-0\$call-plus\$arg-0\$call-\$set-cropToastCount\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-showTip\$class-CropFingerImageFragment", `Int$arg_0$call_plus$arg_0$call_$set_cropToastCount$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_showTip$class_CropFingerImageFragment`)
      `State$Int$arg_0$call_plus$arg_0$call_$set_cropToastCount$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_showTip$class_CropFingerImageFragment` = state
    }
    // Returns 1 until the value is changed; if it is set to 2, the next call returns 2.
    return state.value
  }

  /**
   * Default 6 for the Int getter below.
   */
  private var `Int$$$this$call_$get_dp$$$this$call_$get_value$$$this$call_toInt$arg_0$call_setStrokeWidth$fun_$anonymous$$arg_1$call_with$fun_setupClickListener$class_CropFingerImageFragment`: Int = 6
  /**
   * Null until the first enabled call.
   */
  private var `State$Int$$$this$call_$get_dp$$$this$call_$get_value$$$this$call_toInt$arg_0$call_setStrokeWidth$fun_$anonymous$$arg_1$call_with$fun_setupClickListener$class_CropFingerImageFragment`: State<Int>? = null

  /**
   * The key holds a run of three dollar signs, each escaped on its own; the member name keeps them
   * unescaped inside backticks.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$\$this\$call-\$get-value\$\$\$this\$call-toInt\$arg-0\$call-setStrokeWidth\$fun-\$anonymous\$\$arg-1\$call-with\$fun-setupClickListener\$class-CropFingerImageFragment", offset = 10222)
  fun `Int$$$this$call_$get_dp$$$this$call_$get_value$$$this$call_toInt$arg_0$call_setStrokeWidth$fun_$anonymous$$arg_1$call_with$fun_setupClickListener$class_CropFingerImageFragment`(): Int {
    // Flag off: 6.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$$this$call_$get_value$$$this$call_toInt$arg_0$call_setStrokeWidth$fun_$anonymous$$arg_1$call_with$fun_setupClickListener$class_CropFingerImageFragment`
    }
    var state = `State$Int$$$this$call_$get_dp$$$this$call_$get_value$$$this$call_toInt$arg_0$call_setStrokeWidth$fun_$anonymous$$arg_1$call_with$fun_setupClickListener$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with 6 when it has no value yet.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$\$this\$call-\$get-value\$\$\$this\$call-toInt\$arg-0\$call-setStrokeWidth\$fun-\$anonymous\$\$arg-1\$call-with\$fun-setupClickListener\$class-CropFingerImageFragment", `Int$$$this$call_$get_dp$$$this$call_$get_value$$$this$call_toInt$arg_0$call_setStrokeWidth$fun_$anonymous$$arg_1$call_with$fun_setupClickListener$class_CropFingerImageFragment`)
      `State$Int$$$this$call_$get_dp$$$this$call_$get_value$$$this$call_toInt$arg_0$call_setStrokeWidth$fun_$anonymous$$arg_1$call_with$fun_setupClickListener$class_CropFingerImageFragment` = state
    }
    // Returns 6, or the changed value: after a change to 4 this returns 4.
    return state.value
  }

  /**
   * Default text "image width: ", ending in a space. Anything appended to it starts after the
   * space, so appending 1080 gives "image width: 1080".
   */
  private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`: String = "image width: "
  /**
   * Cache for the String State.
   */
  private var `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`: State<String>? = null

  /**
   * String entries follow the same pattern as the numeric ones; only the value type differs.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpFingerCropView\$class-CropFingerImageFragment", offset = 4293)
  fun `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`(): String {
    // Flag off: the default text as it stands.
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with "image width: ".
      state = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpFingerCropView\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment` = state
    }
    // Returns the current text for this key.
    return state.value
  }

  /**
   * Default "image height: ", a separate key from the width text even though the two keys differ
   * only by the -1 marker.
   */
  private var `String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`: String = "image height: "
  /**
   * Null until first enabled use.
   */
  private var `State$String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`: State<String>? = null

  /**
   * Keyed with d-1 where the width entry has d; that marker is what separates the two.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpFingerCropView\$class-CropFingerImageFragment", offset = 4345)
  fun `String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`(): String {
    // Flag off: "image height: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds the d-1 key with the height text.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpFingerCropView\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpFingerCropView$class_CropFingerImageFragment` = state
    }
    // Returns the live height text.
    return state.value
  }

  /**
   * Default "File was not created". Unlike most of the texts here it is a full message, with no
   * trailing separator.
   */
  private var `String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$try$fun_setImage$class_CropFingerImageFragment`: String = "File was not created"
  /**
   * Cache for this message's State.
   */
  private var `State$String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$try$fun_setImage$class_CropFingerImageFragment`: State<String>? = null

  /**
   * Keyed by the setImage path. No other entry in this object shares this key.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$try\$fun-setImage\$class-CropFingerImageFragment", offset = 5380)
  fun `String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$try$fun_setImage$class_CropFingerImageFragment`(): String {
    // Flag off: returns the message unchanged.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$try$fun_setImage$class_CropFingerImageFragment`
    }
    var state = `State$String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$try$fun_setImage$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with the message.
      state = liveLiteral("String\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$try\$fun-setImage\$class-CropFingerImageFragment", `String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$try$fun_setImage$class_CropFingerImageFragment`)
      `State$String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$try$fun_setImage$class_CropFingerImageFragment` = state
    }
    // Returns the current message text.
    return state.value
  }

  /**
   * Default "result bitmap width: ", ending in a space.
   */
  private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`: String = "result bitmap width: "
  /**
   * Null until the first enabled call.
   */
  private var `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`: State<String>? = null

  /**
   * Unlike most keys, this one keeps the underscores in tmp0_elvis_lhs and tmp1_elvis_lhs instead
   * of turning them into hyphens. The key must be copied exactly, not rebuilt from the member
   * name.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-apply\$val-tmp0_elvis_lhs\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$try\$fun-setImage\$class-CropFingerImageFragment", offset = 4980)
  fun `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`(): String {
    // Flag off: "result bitmap width: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with the width text.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-apply\$val-tmp0_elvis_lhs\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$try\$fun-setImage\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment` = state
    }
    // Returns the live width text.
    return state.value
  }

  /**
   * Default "result bitmap height: ".
   */
  private var `String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`: String = "result bitmap height: "
  /**
   * Cache for this key's State.
   */
  private var `State$String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`: State<String>? = null

  /**
   * Differs from the previous key only by d-1 in place of d.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-1\$fun-\$anonymous\$\$arg-0\$call-apply\$val-tmp0_elvis_lhs\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$try\$fun-setImage\$class-CropFingerImageFragment", offset = 5059)
  fun `String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`(): String {
    // Flag off: "result bitmap height: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with the height text.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-1\$fun-\$anonymous\$\$arg-0\$call-apply\$val-tmp0_elvis_lhs\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$try\$fun-setImage\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_0$call_apply$val_tmp0_elvis_lhs$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment` = state
    }
    // Returns the live height text.
    return state.value
  }

  private var `String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$try$fun_setImage$class_CropFingerImageFragment`: String = "bitmap was not created - possible not enough memory to show it"

  /**
   * Default "crop", a short word with no separator.
   */
  private var `String$arg_3$call_log_1$fun_setUpAnalytics$class_CropFingerImageFragment`: String = "crop"
  /**
   * Null until the getter first runs enabled.
   */
  private var `State$String$arg_3$call_log_1$fun_setUpAnalytics$class_CropFingerImageFragment`: State<String>? = null

  /**
   * Keyed with log-1 and an arg-3 position.
   */
  @LiveLiteralInfo(key = "String\$arg-3\$call-log-1\$fun-setUpAnalytics\$class-CropFingerImageFragment", offset = 3267)
  fun `String$arg_3$call_log_1$fun_setUpAnalytics$class_CropFingerImageFragment`(): String {
    // Flag off: "crop".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_3$call_log_1$fun_setUpAnalytics$class_CropFingerImageFragment`
    }
    var state = `State$String$arg_3$call_log_1$fun_setUpAnalytics$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with "crop".
      state = liveLiteral("String\$arg-3\$call-log-1\$fun-setUpAnalytics\$class-CropFingerImageFragment", `String$arg_3$call_log_1$fun_setUpAnalytics$class_CropFingerImageFragment`)
      `State$String$arg_3$call_log_1$fun_setUpAnalytics$class_CropFingerImageFragment` = state
    }
    // Returns "crop", or the changed text once the value is changed.
    return state.value
  }

  /**
   * Default "Scale: ". This starts a run of texts that share one onCropReady key stem, kept apart
   * by the suffixes d, d-1 up to d-14.
   */
  private var `String$0$str$arg_1$call_d$try$fun_onCropReady$class_CropFingerImageFragment`: String = "Scale: "
  /**
   * Cache for the "Scale: " State.
   */
  private var `State$String$0$str$arg_1$call_d$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * The unsuffixed d key in the onCropReady series.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 5628)
  fun `String$0$str$arg_1$call_d$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "Scale: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with "Scale: ".
      state = liveLiteral("String\$0\$str\$arg-1\$call-d\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Example: with "Scale: " as the value, appending 2.5 gives "Scale: 2.5".
    return state.value
  }

  /**
   * Default "Rect width: ".
   */
  private var `String$0$str$arg_1$call_d_1$try$fun_onCropReady$class_CropFingerImageFragment`: String = "Rect width: "
  /**
   * Null until first enabled use.
   */
  private var `State$String$0$str$arg_1$call_d_1$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-1 in the onCropReady series.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-1\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 5675)
  fun `String$0$str$arg_1$call_d_1$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "Rect width: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_1$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_1$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-1 with the width text.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-1\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_1$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_1$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-1.
    return state.value
  }

  /**
   * Default "Rect height: ".
   */
  private var `String$0$str$arg_1$call_d_2$try$fun_onCropReady$class_CropFingerImageFragment`: String = "Rect height: "
  /**
   * Cache for d-2.
   */
  private var `State$String$0$str$arg_1$call_d_2$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-2 in the series.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-2\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 5735)
  fun `String$0$str$arg_1$call_d_2$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "Rect height: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_2$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_2$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-2.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-2\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_2$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_2$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-2.
    return state.value
  }

  /**
   * Default "Rect X center: ".
   */
  private var `String$0$str$arg_1$call_d_3$try$fun_onCropReady$class_CropFingerImageFragment`: String = "Rect X center: "
  /**
   * Cache for d-3.
   */
  private var `State$String$0$str$arg_1$call_d_3$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-3 in the series.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-3\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 5797)
  fun `String$0$str$arg_1$call_d_3$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "Rect X center: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_3$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_3$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-3.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-3\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_3$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_3$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-3.
    return state.value
  }

  /**
   * Default "Rect Y center: ".
   */
  private var `String$0$str$arg_1$call_d_4$try$fun_onCropReady$class_CropFingerImageFragment`: String = "Rect Y center: "
  /**
   * Cache for d-4.
   */
  private var `State$String$0$str$arg_1$call_d_4$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-4 in the series.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-4\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 5862)
  fun `String$0$str$arg_1$call_d_4$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "Rect Y center: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_4$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_4$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-4.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-4\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_4$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_4$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-4.
    return state.value
  }

  /**
   * Default 0. This is the first of four Int entries that all start at 0 under four different
   * keys.
   */
  private var `Int$set_x$branch$if$try$fun_onCropReady$class_CropFingerImageFragment`: Int = 0
  /**
   * Cache for the set-x key.
   */
  private var `State$Int$set_x$branch$if$try$fun_onCropReady$class_CropFingerImageFragment`: State<Int>? = null

  /**
   * The four zero-valued keys differ by set-x versus call-less and by the if versus if-1 marker.
   * Changing one leaves the other three at 0.
   */
  @LiveLiteralInfo(key = "Int\$set-x\$branch\$if\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6195)
  fun `Int$set_x$branch$if$try$fun_onCropReady$class_CropFingerImageFragment`(): Int {
    // Flag off: 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$set_x$branch$if$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$Int$set_x$branch$if$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with 0.
      state = liveLiteral("Int\$set-x\$branch\$if\$try\$fun-onCropReady\$class-CropFingerImageFragment", `Int$set_x$branch$if$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$Int$set_x$branch$if$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns 0 until the value under this key is changed.
    return state.value
  }

  /**
   * Default 0, the second of the four zero entries.
   */
  private var `Int$arg_1$call_less$cond$if$try$fun_onCropReady$class_CropFingerImageFragment`: Int = 0
  /**
   * Cache for the call-less key in the first if.
   */
  private var `State$Int$arg_1$call_less$cond$if$try$fun_onCropReady$class_CropFingerImageFragment`: State<Int>? = null

  /**
   * Differs from the set-x key above in both the type part and the call part.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6170)
  fun `Int$arg_1$call_less$cond$if$try$fun_onCropReady$class_CropFingerImageFragment`(): Int {
    // Flag off: 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_less$cond$if$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$Int$arg_1$call_less$cond$if$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with 0.
      state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$try\$fun-onCropReady\$class-CropFingerImageFragment", `Int$arg_1$call_less$cond$if$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$Int$arg_1$call_less$cond$if$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns this key's own value; a change made under the set-x key does not reach it.
    return state.value
  }

  /**
   * Default 0, the third zero entry, under the if-1 marker.
   */
  private var `Int$set_y$branch$if_1$try$fun_onCropReady$class_CropFingerImageFragment`: Int = 0
  /**
   * Cache for the set-y key.
   */
  private var `State$Int$set_y$branch$if_1$try$fun_onCropReady$class_CropFingerImageFragment`: State<Int>? = null

  /**
   * The if-1 marker separates this entry from the first if pair.
   */
  @LiveLiteralInfo(key = "Int\$set-y\$branch\$if-1\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6256)
  fun `Int$set_y$branch$if_1$try$fun_onCropReady$class_CropFingerImageFragment`(): Int {
    // Flag off: 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$set_y$branch$if_1$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$Int$set_y$branch$if_1$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds set-y with 0.
      state = liveLiteral("Int\$set-y\$branch\$if-1\$try\$fun-onCropReady\$class-CropFingerImageFragment", `Int$set_y$branch$if_1$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$Int$set_y$branch$if_1$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live value for set-y.
    return state.value
  }

  /**
   * Default 0, the last of the four zero entries.
   */
  private var `Int$arg_1$call_less$cond$if_1$try$fun_onCropReady$class_CropFingerImageFragment`: Int = 0
  /**
   * Cache for the call-less key under if-1.
   */
  private var `State$Int$arg_1$call_less$cond$if_1$try$fun_onCropReady$class_CropFingerImageFragment`: State<Int>? = null

  /**
   * Pairs by key with the set-y entry above, but holds its own State.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if-1\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6231)
  fun `Int$arg_1$call_less$cond$if_1$try$fun_onCropReady$class_CropFingerImageFragment`(): Int {
    // Flag off: 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_less$cond$if_1$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$Int$arg_1$call_less$cond$if_1$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with 0.
      state = liveLiteral("Int\$arg-1\$call-less\$cond\$if-1\$try\$fun-onCropReady\$class-CropFingerImageFragment", `Int$arg_1$call_less$cond$if_1$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$Int$arg_1$call_less$cond$if_1$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live value for this key.
    return state.value
  }

  /**
   * Default 1, under a key that names set-x with the if-2 marker.
   */
  private var `Int$arg_0$call_minus$set_x$branch$if_2$try$fun_onCropReady$class_CropFingerImageFragment`: Int = 1
  /**
   * Cache for this key's State.
   */
  private var `State$Int$arg_0$call_minus$set_x$branch$if_2$try$fun_onCropReady$class_CropFingerImageFragment`: State<Int>? = null

  /**
   * Separate from the earlier set-x key through call-minus and if-2.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$set-x\$branch\$if-2\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6332)
  fun `Int$arg_0$call_minus$set_x$branch$if_2$try$fun_onCropReady$class_CropFingerImageFragment`(): Int {
    // Flag off: 1.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_minus$set_x$branch$if_2$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$Int$arg_0$call_minus$set_x$branch$if_2$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with 1.
      state = liveLiteral("Int\$arg-0\$call-minus\$set-x\$branch\$if-2\$try\$fun-onCropReady\$class-CropFingerImageFragment", `Int$arg_0$call_minus$set_x$branch$if_2$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$Int$arg_0$call_minus$set_x$branch$if_2$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns 1 until the value changes; after a change to 2 it returns 2.
    return state.value
  }

  /**
   * Default 1, the y counterpart of the entry above, under if-3.
   */
  private var `Int$arg_0$call_minus$set_y$branch$if_3$try$fun_onCropReady$class_CropFingerImageFragment`: Int = 1
  /**
   * Cache for this key's State.
   */
  private var `State$Int$arg_0$call_minus$set_y$branch$if_3$try$fun_onCropReady$class_CropFingerImageFragment`: State<Int>? = null

  /**
   * The if-3 marker keeps this apart from the if-2 entry, so the two 1 values can be changed
   * independently.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$set-y\$branch\$if-3\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6410)
  fun `Int$arg_0$call_minus$set_y$branch$if_3$try$fun_onCropReady$class_CropFingerImageFragment`(): Int {
    // Flag off: 1.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_minus$set_y$branch$if_3$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$Int$arg_0$call_minus$set_y$branch$if_3$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with 1.
      state = liveLiteral("Int\$arg-0\$call-minus\$set-y\$branch\$if-3\$try\$fun-onCropReady\$class-CropFingerImageFragment", `Int$arg_0$call_minus$set_y$branch$if_3$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$Int$arg_0$call_minus$set_y$branch$if_3$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live value for this key.
    return state.value
  }

  /**
   * Default "Original Width bitmap: ", d-5 in the onCropReady text series.
   */
  private var `String$0$str$arg_1$call_d_5$try$fun_onCropReady$class_CropFingerImageFragment`: String = "Original Width bitmap: "
  /**
   * Cache for d-5.
   */
  private var `State$String$0$str$arg_1$call_d_5$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-5 key.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-5\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6635)
  fun `String$0$str$arg_1$call_d_5$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "Original Width bitmap: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_5$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_5$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-5.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-5\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_5$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_5$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-5.
    return state.value
  }

  /**
   * Default "Original Height bitmap: ".
   */
  private var `String$0$str$arg_1$call_d_6$try$fun_onCropReady$class_CropFingerImageFragment`: String = "Original Height bitmap: "
  /**
   * Cache for d-6.
   */
  private var `State$String$0$str$arg_1$call_d_6$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-6 key.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-6\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6698)
  fun `String$0$str$arg_1$call_d_6$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "Original Height bitmap: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_6$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_6$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-6.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-6\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_6$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_6$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-6.
    return state.value
  }

  /**
   * Default "Rect Width scaled: ".
   */
  private var `String$0$str$arg_1$call_d_7$try$fun_onCropReady$class_CropFingerImageFragment`: String = "Rect Width scaled: "
  /**
   * Cache for d-7.
   */
  private var `State$String$0$str$arg_1$call_d_7$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-7 key.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-7\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6763)
  fun `String$0$str$arg_1$call_d_7$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "Rect Width scaled: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_7$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_7$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-7.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-7\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_7$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_7$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-7.
    return state.value
  }

  /**
   * Default "Rect Height scaled: ".
   */
  private var `String$0$str$arg_1$call_d_8$try$fun_onCropReady$class_CropFingerImageFragment`: String = "Rect Height scaled: "
  /**
   * Cache for d-8.
   */
  private var `State$String$0$str$arg_1$call_d_8$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-8 key.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-8\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6821)
  fun `String$0$str$arg_1$call_d_8$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "Rect Height scaled: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_8$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_8$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-8.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-8\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_8$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_8$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-8.
    return state.value
  }

  /**
   * Default "X left rect scaled: ".
   */
  private var `String$0$str$arg_1$call_d_9$try$fun_onCropReady$class_CropFingerImageFragment`: String = "X left rect scaled: "
  /**
   * Cache for d-9.
   */
  private var `State$String$0$str$arg_1$call_d_9$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-9 key.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-9\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6881)
  fun `String$0$str$arg_1$call_d_9$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "X left rect scaled: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_9$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_9$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-9.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-9\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_9$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_9$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-9.
    return state.value
  }

  /**
   * Default "Y top rect scaled: ".
   */
  private var `String$0$str$arg_1$call_d_10$try$fun_onCropReady$class_CropFingerImageFragment`: String = "Y top rect scaled: "
  /**
   * Cache for d-10.
   */
  private var `State$String$0$str$arg_1$call_d_10$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-10 key. The two-digit suffix is still a plain part of the string, so d-10 and d-1 are
   * distinct keys.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-10\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 6936)
  fun `String$0$str$arg_1$call_d_10$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "Y top rect scaled: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_10$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_10$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-10.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-10\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_10$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_10$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-10.
    return state.value
  }

  /**
   * Default "left rect scaled: ".
   */
  private var `String$0$str$arg_1$call_d_11$try$fun_onCropReady$class_CropFingerImageFragment`: String = "left rect scaled: "
  /**
   * Cache for d-11.
   */
  private var `State$String$0$str$arg_1$call_d_11$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-11 key.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-11\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 7322)
  fun `String$0$str$arg_1$call_d_11$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "left rect scaled: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_11$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_11$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-11.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-11\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_11$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_11$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-11.
    return state.value
  }

  /**
   * Default "top rect scaled: ".
   */
  private var `String$0$str$arg_1$call_d_12$try$fun_onCropReady$class_CropFingerImageFragment`: String = "top rect scaled: "
  /**
   * Cache for d-12.
   */
  private var `State$String$0$str$arg_1$call_d_12$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-12 key.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-12\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 7378)
  fun `String$0$str$arg_1$call_d_12$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "top rect scaled: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_12$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_12$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-12.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-12\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_12$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_12$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-12.
    return state.value
  }

  /**
   * Default "right rect scaled: ".
   */
  private var `String$0$str$arg_1$call_d_13$try$fun_onCropReady$class_CropFingerImageFragment`: String = "right rect scaled: "
  /**
   * Cache for d-13.
   */
  private var `State$String$0$str$arg_1$call_d_13$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-13 key.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-13\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 7432)
  fun `String$0$str$arg_1$call_d_13$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "right rect scaled: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_13$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_13$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-13.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-13\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_13$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_13$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-13.
    return state.value
  }

  /**
   * Default "bottom rect scaled: ", the last text in the onCropReady series.
   */
  private var `String$0$str$arg_1$call_d_14$try$fun_onCropReady$class_CropFingerImageFragment`: String = "bottom rect scaled: "
  /**
   * Cache for d-14.
   */
  private var `State$String$0$str$arg_1$call_d_14$try$fun_onCropReady$class_CropFingerImageFragment`: State<String>? = null

  /**
   * d-14 key, the highest suffix in the series.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-14\$try\$fun-onCropReady\$class-CropFingerImageFragment", offset = 7490)
  fun `String$0$str$arg_1$call_d_14$try$fun_onCropReady$class_CropFingerImageFragment`(): String {
    // Flag off: "bottom rect scaled: ".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d_14$try$fun_onCropReady$class_CropFingerImageFragment`
    }
    var state = `State$String$0$str$arg_1$call_d_14$try$fun_onCropReady$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds d-14.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d-14\$try\$fun-onCropReady\$class-CropFingerImageFragment", `String$0$str$arg_1$call_d_14$try$fun_onCropReady$class_CropFingerImageFragment`)
      `State$String$0$str$arg_1$call_d_14$try$fun_onCropReady$class_CropFingerImageFragment` = state
    }
    // Returns the live text for d-14.
    return state.value
  }

  /**
   * Default 100, the largest Int default in this object.
   */
  private var `Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$try$fun_onOkClicked$class_CropFingerImageFragment`: Int = 100
  /**
   * Cache for this key's State<Int>.
   */
  private var `State$Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$try$fun_onOkClicked$class_CropFingerImageFragment`: State<Int>? = null

  /**
   * Last entry. It has the same check, fill-once and read steps as every other getter with a State
   * cache.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-compress\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$try\$fun-onOkClicked\$class-CropFingerImageFragment", offset = 8711)
  fun `Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$try$fun_onOkClicked$class_CropFingerImageFragment`(): Int {
    // Flag off: 100.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$try$fun_onOkClicked$class_CropFingerImageFragment`
    }
    var state = `State$Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$try$fun_onOkClicked$class_CropFingerImageFragment`
    if (state == null) {
      // Seeds this key with 100 when it has no value yet.
      state = liveLiteral("Int\$arg-1\$call-compress\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$try\$fun-onOkClicked\$class-CropFingerImageFragment", `Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$try$fun_onOkClicked$class_CropFingerImageFragment`)
      `State$Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$try$fun_onOkClicked$class_CropFingerImageFragment` = state
    }
    // Returns 100, or the changed number: after a change to 80 the next call returns 80.
    return state.value
  }
}
