@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.tortavik.lens.camera.views

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// This file shows part of the LiveLiterals class. It holds the live-literal string
// accessors used by the confirm screen: each returns a literal, or the value of its live
// state when live literals are enabled.
internal object LiveLiterals {
  // String literals
  private val `String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment` = "PHOTO_PROCESS"
  /**
   * This has the same value as the line above but its own key. Each call site can change on its
   * own, and folding both into one constant would tie them to a single key.
   */
  private val `String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment` = "PHOTO_PROCESS"
  private val `String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment` = "MENU"
  private val `String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment` = "("
  private val `String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment` = "/"
  private val `String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment` = ")"
  /**
   * The default here is empty. With live literals enabled it is still registered under its own
   * key, so a value set under that key replaces it on the next read.
   */
  private val `String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment` = ""
  private val `String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = "onPhotoProcessingError"
  private val `String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = "onPhotoProcessingFinish"
  private val `String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = "invalidateHUD"

  @LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
  object ConfirmFragmentKt {
    // String literals
    private var `State$String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment`: State<String>? = null
    /**
     * The key must match the string passed to liveLiteral below character for character. The \$
     * escapes keep the dollar signs literal instead of starting string templates, so this key
     * equals the accessor's name.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11949)
    fun `String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment`(): String {
      // With live literals off, no State is created or cached. The accessor costs one flag check
      // and returns the constant.
      if (!isLiveLiteralsEnabled) {
        return `String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment`
      }
      // The field is copied to a local because Kotlin cannot smart-cast a mutable property. The
      // local also keeps the null check and the later .value read on the same reference.
      val state = `State$String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment`
      return if (state == null) {
        // The constant is passed as the initial value. Until something changes this key, the
        // enabled path returns the same string as the disabled path.
        val newState = liveLiteral("String\$arg-0\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", `String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment`)
        // Caching the State means liveLiteral runs only on the first enabled call for this key.
        // Later calls skip that step and read the same State, so a change made to it shows up on
        // the next read.
        `State$String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment` = newState
        newState.value
      } else state.value
    }
    private var `State$String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-0\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12618)
    fun `String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment`(): String {
      // Same order of steps as the accessor above: flag check first, then the cached State, then
      // creation on first use.
      if (!isLiveLiteralsEnabled) {
        return `String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment`
      }
      val state = `State$String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment`
      // A null field means this key has not been read while live literals were enabled. The branch
      // below fills it exactly once per successful first read.
      return if (state == null) {
        val newState = liveLiteral("String\$arg-0\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", `String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment`)
        `State$String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment` = newState
        newState.value
      } else state.value
    }
    private var `State$String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", offset = 37354)
    fun `String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`(): String {
      // When disabled, the fixed value is returned and the State field stays null.
      if (!isLiveLiteralsEnabled) {
        return `String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`
      }
      val state = `State$String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`
      // The null check guards the single creation of this key's State. After it, the else branch
      // serves every call.
      return if (state == null) {
        val newState = liveLiteral("String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", `String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`)
        `State$String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment` = newState
        newState.value
      } else state.value
    }
    /**
     * Entries are ordered by key, not by position in the source file. This one sits at offset
     * 11219, earlier than the entry above it at 37354.
     */
    private var `State$String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$val-text\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkBottom\$class-ConfirmFragment", offset = 11219)
    fun `String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`
      }
      val state = `State$String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`
      return if (state == null) {
        val newState = liveLiteral("String\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$val-text\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkBottom\$class-ConfirmFragment", `String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`)
        `State$String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment` = newState
        newState.value
      } else state.value
    }
    private var `State$String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment`: State<String>? = null
    /**
     * Offset 7344 is the lowest in this group, yet the entry appears fifth because of key
     * ordering.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-title\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7344)
    fun `String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment`
      }
      val state = `State$String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment`
      return if (state == null) {
        val newState = liveLiteral("String\$arg-0\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-title\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment`)
        `State$String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment` = newState
        newState.value
      } else state.value
    }
    private var `State$String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`: State<String>? = null
    /**
     * This literal is at offset 11251, 32 characters after the one at 11219 two entries up. Both
     * keys name the same val-text inside checkBottom.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$val-text\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkBottom\$class-ConfirmFragment", offset = 11251)
    fun `String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`
      }
      val state = `State$String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`
      return if (state == null) {
        val newState = liveLiteral("String\$arg-0\$call-plus\$val-text\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkBottom\$class-ConfirmFragment", `String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`)
        `State$String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment` = newState
        newState.value
      } else state.value
    }
    private var `State$String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`: State<String>? = null
    /**
     * This default sits at offset 37270, 84 characters before the literal at 37354 whose key names
     * the same askConfirm call. The two are kept under separate keys.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", offset = 37270)
    fun `String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`(): String {
      if (!isLiveLiteralsEnabled) {
        // The empty default is returned as is when disabled. Callers receive an empty string,
        // never null, because the return type is non-null String.
        return `String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`
      }
      val state = `State$String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`
      return if (state == null) {
        val newState = liveLiteral("String\$arg-1\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", `String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`)
        `State$String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment` = newState
        newState.value
      } else state.value
    }
    private var `State$String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onImageProcessingError\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", offset = 43707)
    fun `String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`(): String {
      if (!isLiveLiteralsEnabled) {
        // The fixed value is returned without touching the State field.
        return `String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
      }
      val state = `State$String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
      return if (state == null) {
        // The initial value passed here is the constant, so an unchanged key reads back the same
        // text as the disabled path.
        val newState = liveLiteral("String\$arg-1\$call-d\$fun-onImageProcessingError\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", `String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`)
        `State$String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = newState
        newState.value
      } else state.value
    }
    private var `State$String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", offset = 44242)
    fun `String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
      }
      val state = `State$String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
      return if (state == null) {
        // The key string here must stay identical to the one in the @LiveLiteralInfo above.
        // Otherwise the State lookup and the annotation refer to different entries.
        val newState = liveLiteral("String\$arg-1\$call-d\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", `String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`)
        `State$String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = newState
        newState.value
      } else state.value
    }
    private var `State$String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`: State<String>? = null
    /**
     * Offset 43495 comes before the entries above at 43707 and 44242, although this key sorts
     * last. All three keys share the initImageProcessor suffix and differ only in the callback
     * name.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onRefreshBoxView\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", offset = 43495)
    fun `String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
      }
      val state = `State$String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
      return if (state == null) {
        // The first enabled read creates the State from the constant and the next line stores it.
        // Removing the store would repeat this call on every read.
        val newState = liveLiteral("String\$arg-1\$call-d\$fun-onRefreshBoxView\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", `String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`)
        `State$String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = newState
        newState.value
      } else state.value
    }
  }
}
