/*
 * Keeps five default literal values for SelectCostCodeForFragment and lets each one be overridden
 * at runtime. Every getter works the same way: with live literals off it returns the private
 * default, and with them on it creates a State once through liveLiteral, caches it in the matching
 * nullable State field, and returns that State's current value. The defaults and the State fields
 * are paired by name, and each getter touches only its own pair.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.tortavik.lens.settings.costcode

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of SelectCostCodeForFragment, editable at runtime while live literals are enabled.
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/costcode/SelectCostCodeForFragment.kt")
internal object `LiveLiterals$SelectCostCodeForFragmentKt` {
  /**
   * Default for the class-level Int literal. The getter hands it to liveLiteral only on the first
   * enabled call.
   */
  private val `Int$class-SelectCostCodeForFragment`: Int = 8

  /**
   * Default matching the true passed to setHasOptionsMenu in the fragment's onViewCreated.
   */
  private val `Boolean$arg-0$call-setHasOptionsMenu$fun-onViewCreated$class-SelectCostCodeForFragment`:
      Boolean = true

  /**
   * Default matching the false passed as the third inflate argument in the fragment's
   * onCreateView.
   */
  private val `Boolean$arg-2$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-SelectCostCodeForFragment`:
      Boolean = false

  /**
   * Default matching the true returned by the save branch of the fragment's onOptionsItemSelected.
   */
  private val `Boolean$branch$if$fun-onOptionsItemSelected$class-SelectCostCodeForFragment`: Boolean
      =
      true

  /**
   * Default matching the true passed to setHasFixedSize in the fragment's setUpAdapter.
   */
  private val `Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-SelectCostCodeForFragment`:
      Boolean = true
  /**
   * The annotation key and the string given to liveLiteral below are the same text. If you rename
   * one, change both, or runtime edits will no longer reach this literal.
   */
  @LiveLiteralInfo(key = "Int\$class-SelectCostCodeForFragment", offset = -1)
  fun `Int$class-SelectCostCodeForFragment`(): Int {
    // With live literals off, the getter never reads or creates the State field, so that field
    // stays null.
    if (!isLiveLiteralsEnabled) {
      return `Int$class-SelectCostCodeForFragment`
    }
    var tmp0 = `State$Int$class-SelectCostCodeForFragment`
    // The State is created once, on the first enabled call, and every later call reuses it.
    // Without this cache, each call would register the key again.
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$class-SelectCostCodeForFragment", `Int$class-SelectCostCodeForFragment`)
      `State$Int$class-SelectCostCodeForFragment` = tmp0
    }
    // This value can differ from the private default once the literal has been edited at runtime.
    return tmp0.value
  }
  @LiveLiteralInfo(
        key =
            "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onViewCreated\$class-SelectCostCodeForFragment",
        offset = 1737
      )
  fun `Boolean$arg-0$call-setHasOptionsMenu$fun-onViewCreated$class-SelectCostCodeForFragment`():
      Boolean {
    // Same path as the Int getter: the default is returned directly while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setHasOptionsMenu$fun-onViewCreated$class-SelectCostCodeForFragment`
    }
    var tmp0 =
        `State$Boolean$arg-0$call-setHasOptionsMenu$fun-onViewCreated$class-SelectCostCodeForFragment`
    // The key string here is split across two lines, but it joins to exactly the annotation's key.
    if (tmp0 == null) {
      tmp0 = liveLiteral(
            "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onViewCreated\$" +
                "class-SelectCostCodeForFragment",
            `Boolean$arg-0$call-setHasOptionsMenu$fun-onViewCreated$class-SelectCostCodeForFragment`
          )
      `State$Boolean$arg-0$call-setHasOptionsMenu$fun-onViewCreated$class-SelectCostCodeForFragment` =
          tmp0
    }
    return tmp0.value
  }
  @LiveLiteralInfo(
        key =
            "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$" +
                "class-SelectCostCodeForFragment",
        offset = 1541
      )
  fun `Boolean$arg-2$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-SelectCostCodeForFragment`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-2$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-SelectCostCodeForFragment`
    }
    var tmp0 =
        `State$Boolean$arg-2$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-SelectCostCodeForFragment`
    // Created lazily like the other getters, with the false default as its initial value.
    if (tmp0 == null) {
      tmp0 = liveLiteral(
            "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$" +
                "class-SelectCostCodeForFragment",
            `Boolean$arg-2$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-SelectCostCodeForFragment`
          )
      `State$Boolean$arg-2$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-SelectCostCodeForFragment` =
          tmp0
    }
    return tmp0.value
  }
  @LiveLiteralInfo(
        key =
            "Boolean\$branch\$if\$fun-onOptionsItemSelected\$class-SelectCostCodeForFragment",
        offset = 2146
      )
  fun `Boolean$branch$if$fun-onOptionsItemSelected$class-SelectCostCodeForFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if$fun-onOptionsItemSelected$class-SelectCostCodeForFragment`
    }
    var tmp0 =
        `State$Boolean$branch$if$fun-onOptionsItemSelected$class-SelectCostCodeForFragment`
    // On the first enabled call the State starts from true, the default for the save branch.
    if (tmp0 == null) {
      tmp0 = liveLiteral(
            "Boolean\$branch\$if\$fun-onOptionsItemSelected\$" +
                "class-SelectCostCodeForFragment",
            `Boolean$branch$if$fun-onOptionsItemSelected$class-SelectCostCodeForFragment`
          )
      `State$Boolean$branch$if$fun-onOptionsItemSelected$class-SelectCostCodeForFragment` = tmp0
    }
    return tmp0.value
  }
  @LiveLiteralInfo(
        key =
            "Boolean\$arg-0\$call-setHasFixedSize\$fun-\$anonymous\$" +
                "\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$" +
                "class-SelectCostCodeForFragment",
        offset = 3241
      )
  fun `Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-SelectCostCodeForFragment`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-SelectCostCodeForFragment`
    }
    var tmp0 =
        `State$Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-SelectCostCodeForFragment`
    // This key is built from three pieces in the annotation and from two pieces here. Both join to
    // the same text.
    if (tmp0 == null) {
      tmp0 = liveLiteral(
            "Boolean\$arg-0\$call-setHasFixedSize\$fun-\$anonymous\$\$arg-0\$call-let\$else\$" +
                "when\$fun-setUpAdapter\$class-SelectCostCodeForFragment",
            `Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-SelectCostCodeForFragment`
          )
      `State$Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-SelectCostCodeForFragment` =
          tmp0
    }
    return tmp0.value
  }
  /**
   * All five State caches start null and are filled only by their getters while live literals are
   * enabled.
   */
  private var `State$Int$class-SelectCostCodeForFragment`: State<Int>? = null
  private var `State$Boolean$arg-0$call-setHasOptionsMenu$fun-onViewCreated$class-SelectCostCodeForFragment`:
      State<Boolean>? =
      null
  private var `State$Boolean$arg-2$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-SelectCostCodeForFragment`:
      State<Boolean>? =
      null
  private var `State$Boolean$branch$if$fun-onOptionsItemSelected$class-SelectCostCodeForFragment`:
      State<Boolean>? =
      null
  private var `State$Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-SelectCostCodeForFragment`:
      State<Boolean>? =
      null
}
